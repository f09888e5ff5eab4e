package com.zenrino.trackers.impl;

import com.zenrino.context.AppContext;

/**
 * A usage tracker registered in the app state. Tracker.setup hands it the event families it
 * implements when it is enabled.
 */
public interface IAppUsageTracker {
    boolean isEnabled();

    void onConfigUpdated(AppContext appContext);
}
