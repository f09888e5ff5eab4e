/*
 * Activity state for the main tournament lobby. When its view state is built, it reads the
 * portrait setting to choose the classic or portrait view state and keeps that choice so the top
 * panel is styled to match. On returning to the top, it resumes the view state.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

@ActivityIdTag("LobbyMtctActivityId")
public class LobbyMtctActivityState extends LobbyBaseActivityState<PGMtctLobbyEntry> {

    /**
     * Set only in createLobbyViewState; until that runs it stays false and setupTopPanel skips the
     * portrait styling.
     */
    private boolean isPortraitTableEnabled = false;

    @Override
    public String activityTitle() {
        return lobbyViewState.activityTitle();
    }

    @Override
    protected BaseLobbyViewState<PGMtctLobbyEntry> createLobbyViewState(PokerGameMoneyType moneyType, PGMtctLobbyEntry filter, int startTabId) {
        isPortraitTableEnabled = appContext().appConfig().isPortraitEnabled();
        if (!isPortraitTableEnabled) {
            return LobbyMtctViewState.createViewState(this, moneyType, filter);
        } else {
            // Portrait lobbies open on the daily specials tab.
            return PortLobbyMtctViewState.createViewState(this, moneyType, filter, IMtctLobbyViewContainer.TabType.DAILY_SPECIALS);
        }
    }

    @Override
    public void setupTopPanel(boolean mtctTopPanel) {
        super.setupTopPanel(mtctTopPanel);
        if (isPortraitTableEnabled) {
            topPanelState.updateBackgroundBlur();
            String backButtonLabel = ResourcesManager.getString(RR_basepokerapp.string.ptm_menu_lobby);
            topPanelState.updateBackButtonLabel(backButtonLabel);
        }
    }

    @Override
    protected void onBecomeTop() {
        super.onBecomeTop();
        // Guards against reaching the top before a view state has been created.
        if (lobbyViewState != null) {
            lobbyViewState.onResume();
        }
    }

    @Override
    public String symbolicId() {
        return "mtt_lobby";
    }
}
