/*
 * Sets up the MTT lobby filter state on top of PortAbstractLobbyMtctFilterState. It reads filter
 * definitions from the MTT part of the filter data set, saves active filter keys to the MTT
 * settings, and defaults to the time sort key, ascending.
 */
package com.zenrino.lobby.mtct.ui.view;

import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.ui.view.ITopPanelEventListener;

public class PortLobbyMtctFilterState extends PortAbstractLobbyMtctFilterState {

    public PortLobbyMtctFilterState(
            AppContext appContext,
            PokerGameMoneyType moneyTypeFilter,
            BaseLobbyFilterSettings lobbySettings,
            PGMtctLobbyEntry lobbyEntry) {
        super(appContext, moneyTypeFilter, lobbySettings, lobbyEntry);
    }

    @Override
    protected void applySettings(BaseLobbyFilterSettings lobbySettings) {
        super.applySettings(lobbySettings);

        // The default applies only when the base class has left no sort key after applying the
        // settings.
        if (sortingActiveKey == null) {
            sortingActiveKey = "KEY_LOBBY_SORTING_FILTER_TIME";
            sortingAscending = true;
        }
    }

    @Override
    protected void saveFilterSettings() {
        // When the settings have no MTT section, the active keys are not saved.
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
        // Top panel menu presses are not handled here. false is returned for every id.
        return false;
    }

}
