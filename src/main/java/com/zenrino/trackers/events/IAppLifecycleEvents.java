/*
 * Callbacks for app resume and pause with the current activity state, and for uninstall.
 */
package com.zenrino.trackers.events;

import com.zenrino.ui.state.PokerActivityState;

public interface IAppLifecycleEvents {
    void onResume(PokerActivityState pokerActivityState);
    void onPause(PokerActivityState pokerActivityState);
    void uninstall();
}
