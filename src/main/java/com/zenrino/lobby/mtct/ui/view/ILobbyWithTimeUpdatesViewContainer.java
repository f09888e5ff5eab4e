package com.zenrino.lobby.mtct.ui.view;

/**
 * A lobby view whose shown times (start times, late registration) the state refreshes periodically.
 */
public interface ILobbyWithTimeUpdatesViewContainer {
    void updateTimeInformation();
}
