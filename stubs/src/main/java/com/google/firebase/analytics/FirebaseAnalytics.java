// Stand-in for Firebase Analytics (com.google.firebase.analytics), not served by Maven Central.
// Written from the app's calls (trackers/DroidGoogleTagManagerTracker). It sends nothing; events
// and the user id are kept in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Object[]> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(new Object[] {name, params == null ? null : new Bundle(params)});
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /** Stand-in only: the logged events, oldest first, each as {name, params}. */
    public List<Object[]> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** Stand-in only: the user id last set. */
    public String getUserId() {
        return userId;
    }
}
