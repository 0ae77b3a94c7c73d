package com.evveza.sea.ad.reader.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.evveza.sea.ad.R;

/**
 * Stand-in for the ad SDK's splash base activity (com.evveza.sea.ad, not available here).
 * It shows the splash layout, and its finish handlers post closeSplash() on the main looper.
 * The splash ad never fills, so onSplashAdLoaded/onSplashAdShown are never called from here.
 */
public class YYAdSplashActivity extends AppCompatActivity {

    private static final String TAG = "YYAdSplash";
    private final Handler finishHandler = new Handler(Looper.getMainLooper());
    private final Runnable closeTask = this::closeSplash;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.yy_ad_splash);
    }

    protected void onSplashAdShown() {
    }

    protected void onSplashAdLoaded() {
    }

    /**
     * Called when the splash ends; the app's splash overrides it to open its home screen.
     */
    public void closeSplash() {
        startAppActivity(null);
    }

    public void removeAllMessage() {
        finishHandler.removeCallbacksAndMessages(null);
    }

    public void startAppActivity(Intent intent) {
        if (intent != null) {
            startActivity(intent);
        }
        finish();
    }

    public void sendFirstFinishHandler() {
        finishHandler.removeCallbacks(closeTask);
        finishHandler.post(closeTask);
    }

    public void sendFinishHandler(long delayMillis) {
        finishHandler.removeCallbacks(closeTask);
        finishHandler.postDelayed(closeTask, Math.max(0, delayMillis));
    }

    /**
     * Loads the splash ad configuration for later launches; no ad network is reached here.
     */
    public void loadSplashAdConfig() {
        Log.d(TAG, "loadSplashAdConfig: no ad configuration");
    }

    /**
     * Requests a splash ad. It never fills: no load or show callback follows.
     */
    public void checkConfigAdLoadSplashAd() {
        Log.d(TAG, "checkConfigAdLoadSplashAd: no fill");
    }

    @Override
    protected void onDestroy() {
        removeAllMessage();
        super.onDestroy();
    }
}
