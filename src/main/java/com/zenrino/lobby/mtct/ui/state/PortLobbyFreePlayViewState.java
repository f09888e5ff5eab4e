/*
 * Drives the portrait free-to-play tournament lobby. It builds a filter state from stored
 * free-play settings, subscribes to backend lobby updates on resume and drops them on pause, and
 * relays view events to the filter state or to the user settings: sort buttons, filter clicks,
 * view-mode choices and filtered lists. Settings are kept in a real-money or play-money bucket
 * chosen by moneyType, and each save path ends with userSettings.save(). After every entry-list
 * refresh the stored view mode, saved filter and active sort are pushed back into the view, which
 * only happens while a view is attached. detachFromView clears the view and activity references,
 * and attachToView sets them again.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortFreeToPlayLobbySettings;
import com.zenrino.context.state.SessionState;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.LobbyFreePlayFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PortLobbyFreePlayViewState extends LobbyMtctViewState implements
        ILobbyPortFreePlayViewContainer.Listener<PGMtctLobbyEntry> {

    /**
     * Set only when the owning activity state is a LobbyFreePlayActivityState; hideTopPanelViewTwo
     * does nothing while it is null.
     */
    private LobbyFreePlayActivityState lobbyFreePlayActivityState;
    /**
     * Portrait view cast from the view given to attachToView; null while detached, and each use of
     * it here checks for null first.
     */
    protected ILobbyPortFreePlayViewContainer<PGMtctLobbyEntry> lobbyView;

    @SuppressWarnings("unchecked")
    public PortLobbyFreePlayViewState(PokerActivityState activityState, PokerGameMoneyType moneyType,
                                      BaseLobbyFilterSettings settings, PGMtctLobbyEntry lobbyEntry) {
        // The filter state is built from the passed settings, which createViewState leaves null
        // for play money.
        super(activityState, moneyType, new LobbyFreePlayFilterState(activityState.appContext(), moneyType, settings, lobbyEntry));
        // Cleared in detachFromView and not set again by attachToView.
        sampleLobbyEntry = lobbyEntry;
        if (activityState instanceof LobbyFreePlayActivityState) {
            lobbyFreePlayActivityState = (LobbyFreePlayActivityState) activityState;
        }
    }

    public static PortLobbyFreePlayViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry lobbyEntry) {

        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();

        // Stays null unless the money type is REAL, so play-money lobbies start the filter state
        // without stored filter settings.
        BaseLobbyFilterSettings settings = null;

        if (moneyType == PokerGameMoneyType.REAL) {
            settings = userSettings.rmLobbies().getFreePlaySettings();
        }

        return new PortLobbyFreePlayViewState(activityState, moneyType, settings, lobbyEntry);
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> view) {
        super.attachToView(view);
        // detachFromView clears the activity reference, so it is set again here.
        if (activityState instanceof LobbyFreePlayActivityState) {
            lobbyFreePlayActivityState = (LobbyFreePlayActivityState) activityState;
        }
        // Unchecked cast: a view that does not implement ILobbyPortFreePlayViewContainer throws
        // ClassCastException here.
        lobbyView = (ILobbyPortFreePlayViewContainer<PGMtctLobbyEntry>) view;
    }

    @Override
    protected void updateEntryList(Predicate<PGMtctLobbyEntry> filterPredicate, Comparator<PGMtctLobbyEntry> comparator,
                                   Predicate<PGMtctLobbyEntry> viewFilterPredicate) {
        super.updateEntryList(filterPredicate, comparator, viewFilterPredicate);
        // Runs after the parent has rebuilt the list, so the view's mode, saved filter and sort
        // marker match the stored settings again.
        restoreFilterSetting();
    }

    private void restoreFilterSetting() {
        PortFreeToPlayLobbySettings freePlaySettings = getPortFreePlayLobbySettings();
        if (null != lobbyView && null != freePlaySettings) {
            lobbyView.lobbyViewModeSelected(freePlaySettings.getLobbyViewMode(), freePlaySettings.getSavedFilter());

            // Only the first active node is sent to the view because of the break; with children
            // [name inactive, time active, players active], only time is shown.
            for (FilterTreeNode child : filterState.sortingTree.getChildren()) {
                if (child.data().isActive()) {
                    // Assumes every node in the sorting tree carries SortingData.
                    SortingData sortingData = (SortingData) child.data();
                    lobbyView.sortViewType(sortingData.getComparatorKey(), sortingData.sortingType());
                    break;
                }
            }
        }
    }

    /**
     * Returns null only when there is no session. The stored settings of the REAL or play-money
     * bucket are used, or a new default object.
     */
    private PortFreeToPlayLobbySettings getPortFreePlayLobbySettings() {
        SessionState sessionState = activityState.appContext().sessionState();
        if (sessionState == null) {
            return null;
        }
        BaseUserSettings userSettings = sessionState.userSettings();

        PortFreeToPlayLobbySettings freePlaySettings = null;

        if (moneyType == PokerGameMoneyType.REAL) {
            freePlaySettings = userSettings.rmLobbies().getPortFreeToPlaySettings();
        } else {
            freePlaySettings = userSettings.pmLobbies().getPortFreeToPlaySettings();
        }
            // A fresh default object is returned but not stored in the bucket; it is only kept if
            // a caller passes it to saveMtctSettings.
            if (freePlaySettings == null) {
                freePlaySettings = new PortFreeToPlayLobbySettings();
            }
        return freePlaySettings;
    }

    /**
     * Writes the portrait settings and a freshly built filter config into the bucket for the money
     * type, then persists. Unlike saveFilterSettings, it also writes the play-money bucket.
     */
    private void saveMtctSettings(PortFreeToPlayLobbySettings settings) {
        BaseLobbyFilterSettings filterConfig = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortFreeToPlaySettings(settings);
            userSettings.rmLobbies().setFreePlaySettings(filterConfig);
        } else {
            userSettings.pmLobbies().setPortFreeToPlaySettings(settings);
            userSettings.pmLobbies().setFreePlaySettings(filterConfig);
        }
        userSettings.save();
    }

    @Override
    public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode) {
        PortFreeToPlayLobbySettings freePlaySettings = getPortFreePlayLobbySettings();
        if (null == freePlaySettings)
            return;
        // The object is either the stored one or a new default, so the new mode is set on it and
        // then written back through saveMtctSettings.
        freePlaySettings.setLobbyViewMode(lobbyViewMode);
        saveMtctSettings(freePlaySettings);
    }

    @Override
    public void onMoreInfoClick() {

    }

    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredTableList(List<PGMtctLobbyEntry> filteredLobbyEntries, PortBaseFilter baseFilter) {

        // The list is kept even when no settings can be loaded; the early return below only skips
        // saving the filter.
        this.filteredLobbyEntries = filteredLobbyEntries;

        final PortFreeToPlayLobbySettings freePlaySettings = getPortFreePlayLobbySettings();
        if (null == freePlaySettings)
            return;

        freePlaySettings.setSavedFilter(baseFilter);

        saveMtctSettings(freePlaySettings);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterSettingsChanged();
    }

    @Override
    public void hideTopPanelViewTwo(boolean hide) {
        if (lobbyFreePlayActivityState != null) {
            lobbyFreePlayActivityState.hideTopPanelView(hide);
        }
    }

    @Override
    public void sortByTime(boolean ascending) {
        // Builds a sorting item with the time key and the chosen direction and hands it to the
        // filter state as a checked sorting item; the three methods below do the same with the
        // player, amount and name keys.
        SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_ascending), "KEY_LOBBY_SORTING_FILTER_TIME", ascending, null, false);
        if (filterState != null)
            filterState.onSortingItemChecked(sortingData);
    }

    @Override
    public void sortByPlayer(boolean ascending) {
        SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending), "KEY_LOBBY_SORTING_FILTER_PLAYERS", ascending, null, false);
        if (filterState != null)
            filterState.onSortingItemChecked(sortingData);
    }

    @Override
    public void sortByAmount(boolean ascending) {
        SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending), "KEY_LOBBY_SORTING_FILTER_AMOUNT", ascending, null, false);
        if (filterState != null)
            filterState.onSortingItemChecked(sortingData);
    }

    @Override
    public void sortByName(boolean ascending) {
        SortingData sortingData = new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending), "KEY_LOBBY_SORTING_FILTER_NAME", ascending, null, false);
        if (filterState != null)
            filterState.onSortingItemChecked(sortingData);
    }

    @Override
    public void initFilterSettings() {

        // Initialising only persists the current filter config; nothing else is set up here.
        saveFilterSettings();

    }

    @Override
    protected void saveFilterSettings() {
        BaseLobbyFilterSettings filterConfig = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        // Only the real-money bucket receives the config; for play money the save below still runs
        // but writes nothing new from this method.
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setFreePlaySettings(filterConfig);
        }
        userSettings.save();
    }

    @Override
    public void onResume() {
        subscribeForLobbyUpdate();
    }

    @Override
    public void onPause() {
        unSubscribeFromLobbyUpdate();
        if (lobbyView != null) {
            lobbyView.showToast(null);
        }
    }

    @Override
    public void subscribeForLobbyUpdate() {
        // Without a session no updater is created and no timer is scheduled.
        if (activityState.appContext().sessionState() == null) {
            return;
        }

        // The current subscription is dropped before lobbyUpdater is replaced by a new instance
        // below.
        unSubscribeFromLobbyUpdate();

        PokerAppConfig appConfig = activityState.appContext().appConfig();

        ArrayList<Integer> lobbyTabIds = null;
        IPGPokerBackend.Domain lobbyDomain = null;
        // Tab ids and domain are set only for portrait mode with real money; in any other case
        // both stay null when passed to the updater.
        if (appConfig.isPortraitEnabled() && moneyType == PokerGameMoneyType.REAL) {
            lobbyTabIds = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getFreePlay();
            lobbyDomain = IPGPokerBackend.Domain.Real;
        }

        // The updater shares the free-play entry map in LobbyCache.
        lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), lobbyDomain, LobbyCache.getFreePlayCachedEntryMap());

        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);
        lobbyUpdater.startUpdateFreePlay(lobbyTabIds, this);

        // schedule an update in half a second
        periodicUpdateTimerRef = TimerUtils.delayMS(500L, this);
    }

    @Override
    protected void internalHandleLobbyItemClick(int position, PGMtctLobbyEntry lobbyEntry) {
        LobbyDetailsActivityState.LobbyDetailsOpeningData detailsOpeningData = new LobbyDetailsActivityState.LobbyDetailsOpeningData(lobbyEntry, moneyType, false);
        // The concrete details state class is resolved through the factory from the
        // LobbyDetailsActivityState base class.
        Class activityClass = ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
        activityState.startActivityState(activityClass, detailsOpeningData);
        // Tracking runs after the details state has been started, with the tapped entry and its
        // list position.
        Tracker.trackSelectFreePlay(lobbyEntry, position);
    }

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_MOBILE_TOURNAMENTS_FREE_TO_PLAY);
    }

    @Override
    protected String filterResultCountString() {
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tournaments_frmt);
    }

    @Override
    public void detachFromView() {
        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }

        // Both references are cleared before the parent detaches; attachToView sets the activity
        // reference again, but not sampleLobbyEntry.
        this.lobbyFreePlayActivityState = null;
        this.sampleLobbyEntry = null;
        super.detachFromView();
    }

}
