/*
 * Declares the contract between a portrait SnG lobby view and its controller, with the nested
 * Listener carrying filter, sort, view-mode and info actions back from the view.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

public interface ILobbyPortSnGViewContainer<T> extends IBaseLobbyViewContainer<T> {

    public interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        public void initFilterSettings();
        public void onLobbyFilterChanged();
        public void onLobbyFilterClick();
        public void onLobbyViewModeSelected(LobbyViewMode viewMode);

        /**
         * Sorting offers name, amount and player keys only; unlike the other portrait containers,
         * this Listener has no time sort.
         */
        public void sortByName(boolean reverse);

        public void sortByAmount(boolean reverse);

        public void sortByPlayer(boolean reverse);

        public void onMoreInfoClick();

        public void setFilteredTableList(List<PGMtctLobbyEntry> filteredMttEntries, PortBaseFilter portBaseFilter);
    }

    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter config);

    void sortViewType(String viewType, boolean reverse);
}
