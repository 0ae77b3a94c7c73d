package adcallback;

import android.view.ViewGroup;

import admodel.AdData;

/**
 * Stand-in for the ad SDK's ad callback (com.evveza.sea.ad, not available here). One interface
 * for every ad host; no ad ever fills, so only onError is ever called.
 */
public interface AdCallback {

    ViewGroup getAdContainer();

    void onAdLoaded(AdData adData);

    void onAdShow();

    default void onAdClick() {
    }

    void onAdClose();

    void onError(int code, String msg);

    default void onAdReady() {
    }
}
