// Stand-in for the player-metrics SDK (com.gvc.playermetrics.android.sdk), which no registry serves.
// Written from the app's calls (trackers/DroidPlayerMetricTracker). It sends nothing; every event
// is kept in memory with the endpoint it was meant for.
package com.gvc.playermetrics.android.sdk;

import android.app.Application;
import android.content.Context;

import com.gvc.playermetrics.android.sdk.beans.AppEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GVCAndroidLibrary {
    private static GVCAndroidLibrary instance;
    private static Application application;

    private final List<Object[]> registeredEvents = Collections.synchronizedList(new ArrayList<>());

    private GVCAndroidLibrary() {
    }

    public static synchronized void init(Application app) {
        application = app;
    }

    public static synchronized GVCAndroidLibrary getInstance(Context context) {
        if (instance == null) {
            instance = new GVCAndroidLibrary();
        }
        return instance;
    }

    public void registerAppEvent(AppEvent event, String endpointUrl) {
        registeredEvents.add(new Object[] {event, endpointUrl});
    }

    /** Stand-in only: the registered events, oldest first, each as {AppEvent, endpoint URL}. */
    public List<Object[]> getRegisteredEvents() {
        synchronized (registeredEvents) {
            return new ArrayList<>(registeredEvents);
        }
    }

    /** Stand-in only: whether init was called. */
    public static synchronized boolean isInitialised() {
        return application != null;
    }
}
