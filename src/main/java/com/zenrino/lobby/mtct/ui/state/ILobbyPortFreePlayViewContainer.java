/*
 * Declares the contract between a portrait free-play lobby view and its controller. The view is
 * told which display mode and sort to show, and it reports user actions back through the nested
 * Listener.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;

import java.util.List;

public interface ILobbyPortFreePlayViewContainer<T> extends IMtctLobbyViewContainer {

    public interface Listener<T> extends IBaseLobbyViewContainer.Listener<T> {
        public void initFilterSettings();
        public void onLobbyFilterChanged();
        public void onLobbyFilterClick();
        public void onLobbyViewModeSelected(LobbyViewMode viewMode);

        void sortByName(boolean reverse);

        void sortByAmount(boolean reverse);

        void sortByPlayer(boolean reverse);

        void sortByTime(boolean reverse);

        public void onMoreInfoClick();

        /**
         * Delivers the entries left after filtering together with the filter that produced them,
         * so both can be shown in step.
         */
        void setFilteredTableList(List<PGMtctLobbyEntry> filteredMttEntries, PortBaseFilter filterSummary);
    }

    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter config);

    void sortViewType(String viewType, boolean reverse);
}
