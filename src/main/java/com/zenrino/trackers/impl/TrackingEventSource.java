package com.zenrino.trackers.impl;

/**
 * Where a tracked page was opened from.
 */
public enum TrackingEventSource {
    MAIN_MENU,
    NATIVE_MENU,
    TOP_PANEL
}
