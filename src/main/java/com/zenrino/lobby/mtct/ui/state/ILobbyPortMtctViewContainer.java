/*
 * Declares the contract for a portrait tournament lobby view and its controller. The controller
 * prepares the view with a money type, a starting tab and tournament segments, then sets the view
 * mode and sort. The nested Listener carries filter, sort, view-mode and info actions back, plus
 * the filtered tournament list.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.List;

public interface ILobbyPortMtctViewContainer<T> extends IBaseLobbyViewContainer<T> {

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

        void setFilteredMtctTableList(List<PGMtctLobbyEntry> filteredMttEntries, PortBaseFilter portBaseFilter);
    }

    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter config);

    /**
     * Takes the segments as the tab source, along with the tab to open first and whether the lobby
     * shows real or play money.
     */
    public void prepareLobby(PokerGameMoneyType moneyType, IMtctLobbyViewContainer.TabType tabType, ArrayList<PokerAppConfig.TourneySegment> segments);

    public void setTabConfig(ArrayList<PokerAppConfig.TourneySegment> segments);

    void sortViewType(String viewType, boolean reverse);
}
