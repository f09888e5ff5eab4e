/*
 * Describes the lobby view for club games. Beyond the base lobby view, it lets a presenter switch
 * the view mode together with a filter, and refresh the club filter displays from a map of
 * subscribed clubs keyed by integer plus a default club. Its nested Listener receives the view's
 * filter, view-mode and more-info events and the filtered table list.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.HashMap;
import java.util.List;

public interface ILobbyPortHomeGamesviewContainer<T> extends IBaseLobbyViewContainer<T> {

	public interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
		public void onLobbyFilterChanged();
		public void onLobbyFilterClick();
		public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode);
		public void initFilterSettings();
		public void setFilteredRingTableList(List<PGHomeGameLobbyTableEntry> filteredTable, PortBaseFilter filter);
		public void onMoreInfoClick();
	}

	public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter allModesFilterSettings);

	public void updateLobbyClubFilterView(boolean filterEnabled,HashMap<Integer,UserClubs> mSubscribedClubs,UserClubs mDefaultClub);

	public void setClubGameDetails(HashMap<Integer, UserClubs> mSubscribedClubs);

	public void updateClubNameFilterView(UserClubs mDefaultClub);
}
