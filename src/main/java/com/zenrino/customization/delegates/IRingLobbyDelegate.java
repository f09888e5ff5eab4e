/*
 * Callback for a ring lobby's more-info button, given the lobby state and a box name.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IRingLobbyDelegate {
    public void handleRingMoreInfoButtonPressed(PokerActivityState lobbyState, String boxName);
}
