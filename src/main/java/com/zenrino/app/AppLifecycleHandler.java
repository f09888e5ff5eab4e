package com.zenrino.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Handles application states lifecycle.
 */
public class AppLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    // Caution!, In the case of multiple activity applications, at the time of onActivityPaused() method call of current activity
    // onActivityResumed() of next activity might not have called yet.
    private static WeakReference<Activity> activityRef = new WeakReference<>(null);

    /**
     * True only while an activity has resumed and not yet paused, stopped or been destroyed.
     * Between one activity's pause and the next one's resume, this briefly returns false.
     */
    public static boolean isApplicationVisible() {
        return activityRef.get() != null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Only the tracked activity may clear the reference, so a late pause from the previous
        // activity leaves the newly resumed one in place.
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activityRef.get() == activity) {
            activityRef.clear();
        }
    }
}
