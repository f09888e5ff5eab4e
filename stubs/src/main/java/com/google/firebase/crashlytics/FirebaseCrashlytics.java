// Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), not served by Maven Central.
// Written from the app's calls (trackers/DroidGoogleTagManagerTracker). It reports nothing; the
// user id is kept in memory.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private volatile String userId;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Stand-in only: the user id last set. */
    public String getUserId() {
        return userId;
    }
}
