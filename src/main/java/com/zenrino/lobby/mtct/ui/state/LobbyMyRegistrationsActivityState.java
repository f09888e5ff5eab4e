/*
 * Activity state for the page listing the user's tournament registrations; its title comes from
 * the view state, which is a portrait or landscape variant picked from the app config.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.LobbyBaseActivityState;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.poker.vo.PokerGameMoneyType;

@ActivityIdTag(value="LobbyMyRegistrationsActivityId")
public class LobbyMyRegistrationsActivityState extends LobbyBaseActivityState<TournamentRegistrationVo> {

	@Override
	public String activityTitle() {
		return lobbyViewState.activityTitle();
	}

	@Override
	protected BaseLobbyViewState<TournamentRegistrationVo> createLobbyViewState(PokerGameMoneyType moneyType, TournamentRegistrationVo lobbyEntry, int position) {

		if (appContext().appConfig().isPortraitEnabled()) {
			return new PortLobbyMyRegistrationsViewState(this);
		} else {
			return new LobbyMyRegistrationsViewState(this);
		}

	}
	@Override
	public String symbolicId() {
		return "my_tournaments_page";
	}

}
