/*
 * Callback for a lobby's home-games more-info button, given the lobby state and a box name.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IHomeGamesLobbyDelegate {

    public void handleHomeGamesMoreInfoButtonPressed(PokerActivityState lobbyState,  String boxName);
}
