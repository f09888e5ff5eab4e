/*
 * Hosts the SNG jackpot lobby. It chooses a view-state implementation from brand configuration,
 * takes its title from that view state, and sets up the top panel for the spins variant carried in
 * its opening data.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.view.ITopPanelEventListener;

@ActivityIdTag("LobbySngJpActivityId")
public class LobbySngJpActivityState extends LobbyBaseActivityState<PGSngJpLobbyEntry> {

	@Override
	public String symbolicId() {
		return "sngjp_lobby";
	}

	@Override
	public String activityTitle() {
		return lobbyViewState.activityTitle();
	}

	@Override
	protected BaseLobbyViewState<PGSngJpLobbyEntry> createLobbyViewState(
			PokerGameMoneyType moneyType,
			PGSngJpLobbyEntry lastSelectedTableType,int gameId) {
		// With the spins lobby enabled, the port spins state also gets the last selected entry and
		// the request type from opening data. Otherwise LobbySngJpViewState gets only the money
		// type and game id.
		if (BaseApplicationController.instance().appContext().factoryClub().primitiveFactory()
				.getBrandCustomizationConfig().isSpinsLobbyEnabled()) {
			return new LobbyPortSpinsViewState(
				this,
				moneyType,
				lastSelectedTableType,
                    gameId,
				getSpinsRequestType());
		}
		return new LobbySngJpViewState(this, moneyType, gameId);
	}

	private int getSpinsRequestType() {
		// Assumes the opening data is a LobbyBaseActivityState.OpeningData; any other type makes
		// this cast throw.
		return ((LobbyBaseActivityState.OpeningData) getOpeningData()).spinsRequestType;
	}

	@Override
	public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId){
		// The overlay is removed before base handling, and the press is always reported as
		// handled.
		lobbyViewState.removeOverlayView();
		super.onTopPanelButtonPressed(buttonId);
		return true;
	}

	@Override
	public void setupTopPanel(boolean showTopPanelBalance) {
		super.setupTopPanel(showTopPanelBalance);
		if (appConfig() != null) {
			// Request type 0 maps to SPINS and every other value to SPINS_OVERDRIVE; both settings
			// are skipped when there is no app config.
			topPanelState.setRequestType(getSpinsRequestType() == 0
					? SpinsType.SPINS : SpinsType.SPINS_OVERDRIVE);
			topPanelState.showTopPanelLogo(appConfig().showSpinsHeaderLogo());
		}
	}
}
