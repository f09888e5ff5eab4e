/*
 * Runs the club games lobby screen, registered under the same activity id as the home game
 * container, and plugs a club-game view state into the shared lobby state logic.
 * createLobbyViewState returns a PortLobbyHomeGamesViewState built for the opening money type and
 * table entry. The activity title is read from the view state held in lobbyViewState.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag(value = "LobbyHomeGameActivityId")
public class LobbyHomeGamesActivityState extends LobbyBaseActivityState<PGHomeGameLobbyTableEntry> {

	public LobbyHomeGamesActivityState() {
		super();
	}

	@Override
	public String symbolicId() {
		return "cg_lobby";
	}

	@Override
	public String activityTitle() {
		return lobbyViewState.activityTitle();
	}

	@Override
	protected BaseLobbyViewState<PGHomeGameLobbyTableEntry> createLobbyViewState(PokerGameMoneyType openingMoneyType, PGHomeGameLobbyTableEntry tableEntry, int entryIndex) {
		BaseApplicationController.instance().appContext().factoryClub().primitiveFactory().getBrandCustomizationConfig();
		return PortLobbyHomeGamesViewState.createViewState(this, openingMoneyType, tableEntry);
	}

	@Override
	public void hideTopPanelView(boolean animationRequired) {
		// The top panel is optional in the container, so hiding is skipped when there is none.
		if (container().getTopPanelContainer() != null)
			container().getTopPanelContainer().hideTopPanelView(animationRequired);
	}

}
