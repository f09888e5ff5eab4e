/*
 * Callback for the Sng lobby's more-info button, given the lobby state and a box name.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ISngLobbyDelegate {

    public void handleSngMoreInfoButtonPressed(PokerActivityState lobbyState,  String boxName);
}
