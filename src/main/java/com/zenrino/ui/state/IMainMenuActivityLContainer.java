/*
 * Lobby switching contract keyed by game mode and money type. It shows or hides a lobby view,
 * marks the selected mode button and returns the lobby container for a given mode and money pair.
 */
package com.zenrino.ui.state;

import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.AppConsts;

public interface IMainMenuActivityLContainer {

	void updateMyTournamentsClicked();
	void setSelectedStateForButton(AppConsts.GameMode gameMode);
	
	void setVisibleLobbyView (final AppConsts.GameMode gameMode, final PokerGameMoneyType moneyType, final boolean isVisible);

	void showFullScreenSpinsLobby(boolean isShow);

	IBaseLobbyViewContainer getLobbyView(AppConsts.GameMode gameMode, PokerGameMoneyType moneyType);
}
