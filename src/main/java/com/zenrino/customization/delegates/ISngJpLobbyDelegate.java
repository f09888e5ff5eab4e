/*
 * Callback for the SngJp lobby's more-info button, given the lobby state, a box name and a
 * matched-play flag.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ISngJpLobbyDelegate {

    public void handleSngJpMoreInfoButtonPressed(PokerActivityState lobbyState,  String boxName, boolean isMatchedPlay);
}
