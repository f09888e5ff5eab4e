/*
 * Activity state for the live tournament lobby, reusing the main tournament lobby activity but
 * building live-specific view states.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyMtctLiveActivityId")
public class LobbyMtctLiveActivityState extends LobbyMtctActivityState {

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(PokerGameMoneyType moneyType, PGMtctLobbyEntry filter, int startTabId) {
        // Reads the portrait flag directly; in portrait the shared portrait view state opens on
        // the live tab, otherwise the landscape live view state is used.
        if (!appContext().appConfig().isPortraitEnabled()) {
            return LobbyMtctLiveViewState.createViewState(this, moneyType, filter);
        } else {
            return PortLobbyMtctViewState.createViewState(this, moneyType, filter, IMtctLobbyViewContainer.TabType.PARTYPOKER_LIVE);
        }
    }

    @Override
    public String symbolicId() {
        return "mtt_live_lobby";
    }
}
