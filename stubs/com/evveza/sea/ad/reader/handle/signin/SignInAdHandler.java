package com.evveza.sea.ad.reader.handle.signin;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import adcallback.AdCallback;

/**
 * Stand-in for the ad SDK's sign-in ad loader (com.evveza.sea.ad, not available here). No ad
 * ever fills: loadAd answers with onError on the main looper, so the dialog shows its no-ad tip.
 */
public class SignInAdHandler {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdCallback callback;

    public SignInAdHandler(int slot, int width, int height) {
    }

    public void setAdListener(AdCallback callback) {
        this.callback = callback;
    }

    public void setCallback(AdCallback callback) {
        setAdListener(callback);
    }

    public void loadAd(Activity activity) {
        handler.post(() -> {
            if (callback != null) {
                callback.onError(-1, "no ad");
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        callback = null;
    }

    public void release() {
        destroy();
    }
}
