/*
 * Activity state for the ring lobby that reads the brand customization config to build either the
 * portrait lobby view state or the standard one, and takes its title from that view state.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag("LobbyRingActivityId")
public class LobbyRingActivityState extends LobbyBaseActivityState<PGRingLobbyTableEntry>{

	@Override
	public String activityTitle() {
		// The title comes from whichever view state createLobbyViewState built, so it follows the
		// portrait or standard choice made there.
		return lobbyViewState.activityTitle();
	}

	@Override
	protected BaseLobbyViewState<PGRingLobbyTableEntry> createLobbyViewState(PokerGameMoneyType moneyType,PGRingLobbyTableEntry preselectedItem, int uiSessionTag) {
		boolean isPortRingLobbyEnabled = BaseApplicationController.instance().appContext().factoryClub().
				primitiveFactory().getBrandCustomizationConfig().isPortRingLobbyEnabled();
		// The config flag is read on every call, so each newly built view state follows the
		// current brand setting.
		if (isPortRingLobbyEnabled) {
			return PortLobbyRingViewState.createViewState(this, moneyType,preselectedItem);
		} else {
            return LobbyRingViewState.createViewState(this, moneyType,preselectedItem);
		}
	}

	@Override
	public String symbolicId() {
		return "cg_lobby";
	}
	
}
