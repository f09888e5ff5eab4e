/*
 * Callback for a tourney lobby's more-info button, given the lobby state, a box name, a
 * matched-play flag and whether the player is already registered.
 */
package com.zenrino.customization.delegates;

import com.zenrino.ui.state.PokerActivityState;

public interface ITourneyLobbyDelegate {

    void handleTourneyMoreInfoButtonPressed(PokerActivityState lobbyState, String boxName, boolean isMatchedPlay, boolean alreadyRegisteredInTourney);
}
