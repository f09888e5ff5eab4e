/*
 * Declares what a spins lobby view must offer, and a listener through which the view sends
 * filtered lists, view-mode choices and more-info clicks back to its state object.
 * LobbyPortSpinsViewState implements that listener and makes these calls on the view.
 */
package com.zenrino.lobby.sngjp.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

public interface ILobbyPortSpinsViewContainer<T> extends IBaseLobbyViewContainer<T> {

	interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
		void setFilteredSpinsTableList(List<PGSngJpLobbyEntry> filteredList, PortBaseFilter savedFilter);
		void onLobbyViewModeSelected(LobbyViewMode savedViewMode);
		void onMoreInfoClick();
	}

	void updateButtonsState();

	void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter lobbySavedFilter);

	void setSpinsRequestType(int spinsRequestType);

	void enableSpinsUltra(boolean enable);

	void showSpinsUltraTitle(boolean show);

    /**
     * LobbyPortSpinsViewState passes the index of an entry in its filtered list here, and also
     * when it auto-selects a pending game.
     */
    void setSelectedListPosition(int pos);
}
