/*
 * Holds a weak reference to the most recently created or resumed activity. getCurrentActivity
 * returns null once that activity is collected or destroyed, and the tracker never keeps it alive.
 */
package com.evveza.adreader.activity.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Tracks the activity in the foreground. EvveZaApplication registers it.
 */
public class YYActivityManager implements Application.ActivityLifecycleCallbacks {

    private static final YYActivityManager instance = new YYActivityManager();
    private WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static YYActivityManager getInstance() {
        return instance;
    }

    public Activity getCurrentActivity() {
        return currentActivity.get();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Set on create as well as on resume, so an activity that is still being set up is current
        // before its first resume.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Clears only when the destroyed activity is the current one; destroying an activity in the
     * background leaves the newer one tracked.
     */
    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity.get() == activity) {
            currentActivity = new WeakReference<>(null);
        }
    }
}
