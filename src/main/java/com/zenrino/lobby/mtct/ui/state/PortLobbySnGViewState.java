/*
 * Runs the sit-and-go lobby and persists its state per money type. Real money uses the rmLobbies
 * settings group and every other type uses pmLobbies. After each entry-list update, the stored
 * view mode and saved filter are replayed into the view, together with the first active sorting
 * choice. Changes from the view flow back the other way: a new view mode or filtered list is
 * written into the settings object. saveMtctSettings stores that object with the current filter
 * config and calls save. The three sort actions build a SortingData with a fixed key and hand it
 * to the filter state.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortSngLobbySettings;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.ui.view.PortLobbySngFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

public class PortLobbySnGViewState extends LobbySngViewState implements ILobbyPortSnGViewContainer.Listener<PGMtctLobbyEntry> {

    private LobbySngActivityState lobbySngActivityState;

    /**
     * A typed reference to the view given to attachToView, kept in this class's own field with the
     * narrower container type.
     */
    protected ILobbyPortSnGViewContainer<PGMtctLobbyEntry> lobbyView;

    public static PortLobbySnGViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,PGMtctLobbyEntry selectedLobbyEntry) {
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        BaseLobbyFilterSettings sngSettings;
        // Any money type other than REAL, null included, reads the pmLobbies group.
        if (moneyType == PokerGameMoneyType.REAL) {
            sngSettings = userSettings.rmLobbies().getSngSettings();
        } else {
            sngSettings = userSettings.pmLobbies().getSngSettings();
        }
        PortLobbySnGViewState sngLobbyState = new PortLobbySnGViewState(activityState, moneyType, sngSettings, selectedLobbyEntry);
        return sngLobbyState;
    }

    public PortLobbySnGViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, BaseLobbyFilterSettings sngSettings, PGMtctLobbyEntry selectedLobbyEntry) {
        super(activityState, moneyType, new PortLobbySngFilterState(activityState.appContext(), moneyType, sngSettings, selectedLobbyEntry));
        // If the activity state is not a LobbySngActivityState, this stays null and
        // hideTopPanelViewTwo does nothing.
        if ((activityState instanceof LobbySngActivityState)) {
            this.lobbySngActivityState = ((LobbySngActivityState)activityState);
        }
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> lobbyView) {
        super.attachToView(lobbyView);

        if (activityState instanceof LobbySngActivityState) {
            this.lobbySngActivityState = (LobbySngActivityState) activityState;
        }

        // Unchecked cast, so the view must implement ILobbyPortSnGViewContainer or a
        // ClassCastException is thrown.
        this.lobbyView = (ILobbyPortSnGViewContainer<PGMtctLobbyEntry>) lobbyView;
    }

    @Override
    protected void updateEntryList(Predicate<PGMtctLobbyEntry> activeEntryPredicate, Comparator<PGMtctLobbyEntry> sortingComparator, Predicate<PGMtctLobbyEntry> discardEntryPredicate) {
        super.updateEntryList(activeEntryPredicate, sortingComparator, discardEntryPredicate);

        // Runs after every list update, not only the first, so the view is re-synced with stored
        // settings each time.
        restoreFilterSetting();
    }

    private void restoreFilterSetting() {
        PortSngLobbySettings portSngLobbySettings = getPortSngLobbySettings();
        // The settings come back null only when there is no session state, because otherwise
        // defaults are created.
        if (lobbyView == null || portSngLobbySettings == null) {
            return;
        }
        lobbyView.lobbyViewModeSelected(portSngLobbySettings.getLobbyViewMode(), portSngLobbySettings.getSavedFilter());

        // Only the first active sorting node is applied. If no node is active, no sort call is
        // made.
        for (FilterTreeNode node : filterState.sortingTree.getChildren()) {
            if (node.data().isActive()) {
                SortingData data = (SortingData) node.data();
                lobbyView.sortViewType(data.getComparatorKey(), data.sortingType());
                break;
            }
        }
    }

    private PortSngLobbySettings getPortSngLobbySettings() {
        SessionState sessionState = activityState.appContext().sessionState();
        if (sessionState == null) {
            return null;
        }
        BaseUserSettings userSettings = sessionState.userSettings();
        PortSngLobbySettings settings;
        if (moneyType == PokerGameMoneyType.REAL) {
            settings = userSettings.rmLobbies().getPortSngLobbySettings();
        } else {
            settings = userSettings.pmLobbies().getPortSngLobbySettings();
        }
        // A newly created default object is not stored until a save path writes it back.
        if (settings == null) {
            settings = new PortSngLobbySettings();
        }
        return settings;
    }

    private void saveMtctSettings(PortSngLobbySettings settings) {
        // The filter config is captured at save time and written together with the lobby settings.
        // save() then persists the whole user settings.
        BaseLobbyFilterSettings sngSettings = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortSngLobbySettings(settings);
            userSettings.rmLobbies().setSngSettings(sngSettings);
        } else {
            userSettings.pmLobbies().setPortSngLobbySettings(settings);
            userSettings.pmLobbies().setSngSettings(sngSettings);
        }
        userSettings.save();
    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode mode) {
        PortSngLobbySettings settings = getPortSngLobbySettings();
        if (settings == null) {
            return;
        }
        settings.setLobbyViewMode(mode);
        saveMtctSettings(settings);
    }


    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredTableList(List<PGMtctLobbyEntry> mtctLobbyEntries, PortBaseFilter filter) {
        // The list is stored before the settings check, so it updates even when there is no
        // session state.
        filteredLobbyEntries = mtctLobbyEntries;
        PortSngLobbySettings settings = getPortSngLobbySettings();
        if (settings == null) {
            return;
        }
        settings.setSavedFilter(filter);
        saveMtctSettings(settings);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterSettingsChanged();
    }


    @Override
    public void hideTopPanelViewTwo(boolean shouldHide) {
        if (lobbySngActivityState != null) {
            lobbySngActivityState.hideTopPanelView(shouldHide);
        }
    }

    @Override
    public void onMoreInfoClick() {
    }

    @Override
    public void initFilterSettings() {
        // Filter initialisation is done by saving the current filter settings through the
        // inherited saveFilterSettings.
        saveFilterSettings();
    }

    @Override
    public void sortByAmount(boolean initial) {
      // The fixed key identifies the amount sort to the filter state. The initial flag is passed
      // through unchanged.
      final SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending),
              "KEY_LOBBY_SORTING_FILTER_AMOUNT", initial, null, false);

      if (null != filterState) {
          filterState.onSortingItemChecked(sortingData);
      }

    }

    @Override
    public void sortByPlayer(boolean initial) {
        // Same pattern as the amount sort, with the players key.
        final SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending),
                "KEY_LOBBY_SORTING_FILTER_PLAYERS", initial, null, false);

        if (null != filterState) {
            filterState.onSortingItemChecked(sortingData);
        }

    }

    @Override
    public void sortByName(boolean initial) {
        // Same pattern, keyed for sorting by name.
        final SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending),
                "KEY_LOBBY_SORTING_FILTER_NAME", initial, null, false);

        if (null != filterState) {
            filterState.onSortingItemChecked(sortingData);
        }

    }

    @Override
    public void detachFromView() {
        // Clears the activity reference and this class's view listener before the base class runs
        // its own detach.
        lobbySngActivityState = null;
        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }
}
