/*
 * Callback for opening chat.
 */
package com.zenrino.trackers.events;

public interface IChatEvents {
    void openChat();
}
