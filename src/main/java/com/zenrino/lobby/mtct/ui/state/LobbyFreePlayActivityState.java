/*
 * Activity state for the free-play tournament lobby: it always builds the portrait free-play view
 * state and gives the top panel a blurred background and a lobby back label.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbyFreePlayActivityId")
public class LobbyFreePlayActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry> {

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(PokerGameMoneyType moneyType, PGMtctLobbyEntry filter, int startTabId) {
        return PortLobbyFreePlayViewState.createViewState(this, moneyType, filter);
    }

    @Override
    public String symbolicId() {
        return "mtt_free_tile";
    }

    @Override
    public void setupTopPanel(boolean mtctTopPanel) {
        // Base setup runs first, so the blur and label below override it.
        super.setupTopPanel(mtctTopPanel);
        topPanelState.updateBackgroundBlur();
        String backButtonLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
        topPanelState.updateBackButtonLabel(backButtonLabel);
    }
}
