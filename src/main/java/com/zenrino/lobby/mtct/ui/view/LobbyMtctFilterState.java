/*
 * Filter state for the multi-table tournament lobby, built on the shared tournament filter logic.
 * It reads its filter definitions from the MTT data set and persists the active filter keys into
 * the MTCT lobby settings. A missing sort key falls back to the time key in ascending order.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.view.ITopPanelEventListener;

public class LobbyMtctFilterState extends AbstractLobbyMtctFilterState {

    public LobbyMtctFilterState(AppContext appContext, PokerGameMoneyType lobbyGameMoneyType, BaseLobbyFilterSettings initSettings, PGMtctLobbyEntry settableProperties) {
        super(appContext, lobbyGameMoneyType, initSettings, settableProperties);
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings settings) {
        super.applySettings(settings);
        // set start as default filter for mtct
        if (sortingActiveKey == null) {
            sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_TIME";
            sortingAscending = true;
        }
    }

    @Override
    protected void saveFilterSettings() {
        // Nothing is saved when the MTCT settings are null. The sort key and direction are not
        // written here.
        if (getLobbySettings().getMtctSettings() != null) {
            getLobbySettings().getMtctSettings().setActiveFilterKeys(activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]));
        }
    }

    @Override
    protected DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData() {
        return getFiltersDataSet().getMtt();
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        return false;
    }
}
