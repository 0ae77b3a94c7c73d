/*
 * Ad callback that also exposes its host ViewGroup and a close hook.
 */
package app.ads.view;

import android.view.ViewGroup;

import adcallback.AdCallback;

public interface AdContainer extends AdCallback {

    ViewGroup getContainerView();

    void onAdClose();
}
