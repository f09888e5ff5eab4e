package com.zenrino.trackers;

import com.zenrino.context.AppContext;

/**
 * Front that spreads tracking events over the registered usage trackers; set up again whenever
 * the config is updated.
 */
public interface ITrackerPortal {
    void setup(AppContext context);
}
