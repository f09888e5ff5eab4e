/*
 * Callback for a pool lobby's more-info button, given the lobby state and a box name.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface IPoolLobbyDelegate {

    public void handlePoolMoreInfoButtonPressed(PokerActivityState lobbyState, String boxName);
}
