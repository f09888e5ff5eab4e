/*
 * Declares the contract between a portrait ring lobby view and its owner: the owner is told of
 * view-mode changes along with a filter, and the view reports user actions and filtered table
 * lists back through its listener.
 */
package com.zenrino.lobby.ring.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;

import java.util.List;

public interface ILobbyPortRingViewContainer<T> extends IBaseLobbyViewContainer<T> {

    public interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        void onLobbyViewModeSelected(LobbyViewMode viewMode);
        void showAthPopup();
        void onLobbyFilterClick();
        void initFilterSettings ();
        /**
         * Carries the filtered tables together with the table-type filter that produced them.
         */
        void setFilteredRingTableList (List<PGRingLobbyTableEntry> filteredTableList, PortBaseFilter tableTypeFilter);
        void onLobbyFilterChanged ();
        void onMoreInfoClick();
    }

    void lobbyViewModeSelected (LobbyViewMode lobbyViewMode, PortBaseFilter filter);
}
