/*
 * Drives the home-games lobby screen. It attaches to a view container, hands it the session's club
 * details, and stores view mode, saved filter and filter config in the user settings, using the
 * real-money or play-money lobby group chosen by moneyType. On resume it registers a fresh
 * PGPokerHomeGamesLobbyImpl as a backend message handler for all known club ids and subscribes to
 * club changes, and on pause it removes both. Table lists from the updater go to the base class's
 * handleLobbyDataUpdate, and a club change rebuilds the lobby subscription. Clicking an entry asks
 * the GamesManager to start the game, then either opens a table activity state or shows an error
 * dialog.
 */
package com.zenrino.lobby.home_games.ui.state;

import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortHomeGamesLobbySettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.data.pg.LobbyConverterUtils;
import com.zenrino.lobby.home_games.model.PGPokerHomeGamesLobbyImpl;
import com.zenrino.lobby.home_games.ui.view.PortLobbyHomeGamesFilterState;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.manager.GamesManager;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Listens to three sources at once: the view container for user actions, the lobby updater for
 * table lists, and the club-message component for club changes.
 */
public class PortLobbyHomeGamesViewState extends BaseLobbyViewState<PGHomeGameLobbyTableEntry> implements
        ILobbyPortHomeGamesviewContainer.Listener<PGHomeGameLobbyTableEntry>,
        PGPokerHomeGamesLobbyImpl.Listener,
        PGCommonSessionMessagesHandlerComponent.UserClubUpdateListener {

    /**
     * Set by casting the container in attachToView and nulled in detachFromView; most callers
     * null-check it because callbacks can arrive before attach or after detach.
     */
    protected ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry> lobbyView;

    /**
     * Non-null only between subscribeForLobbyUpdate and unSubscribeFromLobbyUpdate; subscribing
     * always clears the previous one first, so at most one is registered with the backend.
     */
    private PGPokerHomeGamesLobbyImpl lobbyUpdater;
    /**
     * Holds the handle returned by subscribeForUserClubUpdate; it is used only to tell whether a
     * club subscription exists.
     */
    private IComponent clubUpdatesMessageHandler;
    /**
     * Set only when the owning activity state is a LobbyHomeGamesActivityState; otherwise it stays
     * null and hideTopPanelViewTwo does nothing.
     */
    private LobbyHomeGamesActivityState lobbyHomeGamesActivityState;

    public static PortLobbyHomeGamesViewState createViewState(final PokerActivityState pokerActivityState,
                                                              final PokerGameMoneyType moneyType, PGHomeGameLobbyTableEntry tableEntry) {
        final BaseUserSettings userSettings = pokerActivityState.appContext().sessionState().userSettings();
        // REAL reads the home-game filter settings from rmLobbies; any other money type reads them
        // from pmLobbies.
        final BaseLobbyFilterSettings baseLobbyFilterSettings = (moneyType == PokerGameMoneyType.REAL ? userSettings.rmLobbies().getHomeGameLobbySettings() : userSettings.pmLobbies().getHomeGameLobbySettings());
        return new PortLobbyHomeGamesViewState(pokerActivityState, moneyType, baseLobbyFilterSettings, tableEntry);

    }

    public PortLobbyHomeGamesViewState(final PokerActivityState pokerActivityState, PokerGameMoneyType moneyType,
                                       final BaseLobbyFilterSettings filterSettings, final PGHomeGameLobbyTableEntry lobbyEntry) {
        // The base class gets a filter state built from the stored filter settings and the given
        // entry, plus the string resource shown when no table matches.
        super(pokerActivityState,
                moneyType,
                new PortLobbyHomeGamesFilterState(pokerActivityState.appContext(), moneyType, filterSettings, lobbyEntry),
                RR_basepokerapp.string.lobby_no_table_found);
        if (pokerActivityState instanceof LobbyHomeGamesActivityState) {
            this.lobbyHomeGamesActivityState = (LobbyHomeGamesActivityState) pokerActivityState;
        }
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGHomeGameLobbyTableEntry> view) {
        super.attachToView(view);
        // The cast requires the container to implement ILobbyPortHomeGamesviewContainer; any other
        // container type throws ClassCastException here.
        this.lobbyView = (ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry>) view;

        if ((activityState.appContext() != null) && (activityState.appContext().appConfig() != null)) {
            if (lobbyView != null) {
                // The more-info menu is shown only when the portal key resolves to a non-empty
                // URL; a null or empty result hides it.
                String url = ToolBox.resolveUrl(activityState.appContext(), "portal:homeclubgames-more-info-url");
                boolean showMoreInfo = !Strings.isNullOrEmpty(url);
                lobbyView.showLobbyInfoMenu(showMoreInfo);
            }
        }
        // setClubDetails calls lobbyView without a null check, so this method expects a non-null
        // view.
        setClubDetails();

    }

    /**
     * Passes the session's club details map, keyed by club id, to the view.
     */
    private void setClubDetails() {
        if (activityState != null && activityState.appContext().sessionState() != null) {

            HashMap<Integer, UserClubs> detailsMap = activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
            lobbyView.setClubGameDetails(detailsMap);
        }
    }

    @Override
    protected Comparator<PGHomeGameLobbyTableEntry> getDiscardSortingComparator() {
        // Supplies no comparator for discarded entries.
        return null;
    }

    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> getDiscardPredicate() {
        return null;
    }

    @Override
    protected Predicate<PGHomeGameLobbyTableEntry> getFilterLessPredicate() {
        // Accepts every entry, so the unfiltered listing includes all tables.
        return new Predicate<PGHomeGameLobbyTableEntry>() {
            @Override
            public boolean apply(final PGHomeGameLobbyTableEntry pgJackpotSNGTableEntry) {
                return true;
            }
        };
    }

    @Override
    protected void updateEntryList(Predicate<PGHomeGameLobbyTableEntry> filteringPredicate, Comparator<PGHomeGameLobbyTableEntry> sortingComparator, Predicate<PGHomeGameLobbyTableEntry> discardPredicate) {
        super.updateEntryList(filteringPredicate, sortingComparator, discardPredicate);
        // After the base class rebuilds the list, the saved view mode and filter are pushed back
        // to the view, so each refresh reflects the stored settings.
        restoreFilterSetting();
    }

    private void restoreFilterSetting() {
        final PortHomeGamesLobbySettings portHomeGameLobbySetting = getPortHomeGamesLobbySetting();
        if (lobbyView != null) {
            lobbyView.lobbyViewModeSelected(portHomeGameLobbySetting.getLobbyViewMode(), portHomeGameLobbySetting.getSavedFilter());
        }
    }

    /**
     * Adds the club id of every club in the session's club map to portBaseFilter.clubIds. It does
     * nothing when there is no activity or session state, and returns nothing.
     */
    private void getDefaultClubsIds(PortBaseFilter portBaseFilter) {
        if (activityState != null && activityState.appContext().sessionState() != null) {

            HashMap<Integer, UserClubs> detailsMap = activityState.appContext().sessionState().backendDataState().getClubDetailsMap();

            Set<Map.Entry<Integer, UserClubs>> entrySet = detailsMap.entrySet();
            for (Map.Entry<Integer, UserClubs> entry : entrySet) {
                UserClubs club = entry.getValue();
                portBaseFilter.clubIds.add(club.getClubId());
            }
        }
    }


    @Override
    public void onLobbyViewModeSelected(LobbyViewMode lobbyViewMode) {
        // Read-modify-write: fetch the current settings, which already have default clubs filled
        // in, change only the mode, then persist.
        final PortHomeGamesLobbySettings portHomeGamesLobbySetting = getPortHomeGamesLobbySetting();
        portHomeGamesLobbySetting.setLobbyViewMode(lobbyViewMode);
        saveHomeGamesSettings(portHomeGamesLobbySetting);
    }

    /**
     * Writes the settings into the real or play lobby group by moneyType. save() then persists the
     * whole user settings object.
     */
    private void saveHomeGamesSettings(PortHomeGamesLobbySettings portHomeGamesLobbySetting) {
        final BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortHomeGameLobbySettings(portHomeGamesLobbySetting);
        } else {
            userSettings.pmLobbies().setPortHomeGameLobbySettings(portHomeGamesLobbySetting);
        }
        userSettings.save();
    }


    /**
     * Returns the stored settings, or a fresh default when none exist, and fills an empty saved
     * filter with all session club ids. For example, an empty filter with clubs 4 and 9 in the
     * session becomes {4, 9}. This method never calls save(); persisting is left to its callers.
     */
    private PortHomeGamesLobbySettings getPortHomeGamesLobbySetting() {
        final BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        PortHomeGamesLobbySettings portHomeGameLobbySettings = moneyType == PokerGameMoneyType.REAL ?
                userSettings.rmLobbies().getPortHomeGameLobbySettings() : userSettings.pmLobbies().getPortHomeGameLobbySettings();

        if (portHomeGameLobbySettings == null)
            portHomeGameLobbySettings = new PortHomeGamesLobbySettings();

        PortBaseFilter savedFilter = portHomeGameLobbySettings.getSavedFilter();

        // Assumes the saved filter and its clubIds are non-null. A filter that already lists clubs
        // is left untouched, even if the session knows more clubs.
        if (savedFilter.clubIds.size() == 0) {
            getDefaultClubsIds(savedFilter);
            portHomeGameLobbySettings.setSavedFilter(savedFilter);
        }
        return  portHomeGameLobbySettings;
    }

    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredRingTableList(List<PGHomeGameLobbyTableEntry> entries, PortBaseFilter filter) {
        // Keeps the view's filtered list in the inherited field and persists the filter, so
        // restoreFilterSetting reapplies it after the next list update.
        filteredLobbyEntries = entries;
        final PortHomeGamesLobbySettings portHomeGamesLobbySetting = getPortHomeGamesLobbySetting();
        portHomeGamesLobbySetting.setSavedFilter(filter);
        saveHomeGamesSettings(portHomeGamesLobbySetting);
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterHomeGameSettingsChanged();
    }

    @Override
    public void onMoreInfoClick() {
        // The delegate receives null as its second argument.
        activityState.appContext().factoryClub().primitiveFactory().getHomeGameLobbyDelegate().
                handleHomeGamesMoreInfoButtonPressed(activityState, null);
    }

    @Override
    public void initFilterSettings() {
        // Persists the filter config built from the current filter state as soon as the view asks
        // for initial settings.
        saveFilterSettings();
    }

    @Override
    public void hideTopPanelViewTwo(boolean show) {
        // Passes the flag through unchanged. It is a no-op when the owning state is not a
        // LobbyHomeGamesActivityState.
        if (lobbyHomeGamesActivityState != null) {
            lobbyHomeGamesActivityState.hideTopPanelView(show);
        }
    }


    @Override
    protected void saveFilterSettings() {
        // This writes the HomeGameLobbySettings slot, which is separate from the
        // PortHomeGameLobbySettings slot that holds view mode and saved filter.
        BaseLobbyFilterSettings baseLobbyFilterSettings = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setHomeGameLobbySettings(baseLobbyFilterSettings);
        } else {
            userSettings.pmLobbies().setHomeGameLobbySettings(baseLobbyFilterSettings);
        }
        userSettings.save();
    }

    @Override
    public void onPause() {
        // Stops both the table-list stream and club updates, so nothing reaches the screen while
        // it is paused.
        unSubscribeFromLobbyUpdate();
        unsubscribeFromClubLobbyUpdate();

        if (lobbyView != null) {
            lobbyView.showToast(null);
        }
    }

    @Override
    public void onResume() {
        subscribeForLobbyUpdate();
        subscribeForClubLobbyUpdate();
    }

    private void subscribeForLobbyUpdate() {
        // Tearing down first means a repeated call, on resume or after a club update, never leaves
        // two updaters registered.
        unSubscribeFromLobbyUpdate();

        HashMap<Integer, UserClubs> portClubDetailsHashMap = activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
        IPGPokerBackend.Domain backEndDomain;
        ArrayList<Integer> clubIds;
        // Both branches take every key of the club map as the club id list; only the backend
        // domain differs, Real for REAL and Play otherwise.
        if (moneyType == PokerGameMoneyType.REAL) {
            clubIds = new ArrayList<Integer>(portClubDetailsHashMap.keySet());
            backEndDomain = IPGPokerBackend.Domain.Real;
        } else {
            clubIds = new ArrayList<Integer>(portClubDetailsHashMap.keySet());
            backEndDomain = IPGPokerBackend.Domain.Play;
        }


        // The updater is registered with the backend before startUpdate, and this state is passed
        // as the listener that receives homeGameLobbyWasUpdated.
        lobbyUpdater = new PGPokerHomeGamesLobbyImpl(backEndDomain,portClubDetailsHashMap);
        activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);

        lobbyUpdater.startUpdate(clubIds, this);
    }

    private void unSubscribeFromLobbyUpdate() {
        if (lobbyUpdater == null) {
            return;
        }
        // Stops the updater before unregistering it. Nulling the field makes later calls return
        // early.
        lobbyUpdater.stopUpdate();
        activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
        lobbyUpdater = null;
    }

    @Override
    public void homeGameLobbyWasUpdated(List<PGHomeGameLobbyTableEntry> list) {
        handleLobbyDataUpdate(list);
    }

    @Override
    protected void internalHandleLobbyItemClick(int index, PGHomeGameLobbyTableEntry clickedTabelEntry) {

        GamesManager gameManager = activityState.appContext().sessionState().gameManager();

        final boolean isPortrait = activityState.appContext().appConfig().isPortraitEnabled();

       // Converts the lobby entry into a home-game table entry and passes the orientation flag and
       // the entry's club id along with it.
       GamesManager.Result launchTableResult = gameManager.startHomeGame(LobbyConverterUtils.toHomeGameTableEntry(clickedTabelEntry), isPortrait, clickedTabelEntry.getClubId());

        // ALREADY_ADDED counts as success, so clicking a table that is already running opens its
        // table state with the returned id instead of showing an error.
        boolean couldLaunchTable = launchTableResult.errorCode == GamesManager.ErrorCode.OK
                || launchTableResult.errorCode == GamesManager.ErrorCode.ALREADY_ADDED;

        if (couldLaunchTable) {
            // When portrait is enabled the portrait table state class is started; otherwise the
            // plain TableActivityState is started.
            final Class<? extends TableActivityState> tableStateClass = isPortrait ? PortTableActivityState.class : TableActivityState.class;
            TableActivityState.OpeningData openingData = new TableActivityState.OpeningData(launchTableResult.uniqueGameTableId);
            activityState.startActivityState(BaseActivityStateFactory.stateForBaseClass(tableStateClass), openingData);
        } else {
            // Only GAME_LIMIT_EXCEEDED gets the table-limit message; every other failing code
            // shows the general technical error text.
            if (launchTableResult.errorCode == GamesManager.ErrorCode.GAME_LIMIT_EXCEEDED) {
                final BasicMessagePopupPresenter okDialog = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                        ResourcesManager.getString(RR_basepokerapp.string.lobby_max_table_number_reached_generic));
                activityState.showDialog(okDialog);
            } else {
                final BasicMessagePopupPresenter okDialog = BasicMessagePopupPresenter.okDialog(ResourcesManager.getString(RR_basepokerapp.string.common_error),
                        ResourcesManager.getString(RR_basepokerapp.string.sng_jp_general_technical_error_message));
                activityState.showDialog(okDialog);
            }
        }

    }

    @Override
    protected String filterResultCountString() {
        // Returns the format string for the tables result count.
        return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tables_frmt);
    }

    private void subscribeForClubLobbyUpdate() {
        // The component is looked up by its string name. If it is not registered, no subscription
        // is made and clubUpdatesMessageHandler stays null.
        final PGCommonSessionMessagesHandlerComponent userClubsMessageHandlerComponent = (PGCommonSessionMessagesHandlerComponent) activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
        if (userClubsMessageHandlerComponent != null) {
            clubUpdatesMessageHandler = userClubsMessageHandlerComponent.subscribeForUserClubUpdate(this);
        }
    }


    private void unsubscribeFromClubLobbyUpdate() {
        // Acts only when a handle exists. The handle is cleared even when the component can no
        // longer be found.
        if (clubUpdatesMessageHandler != null) {
            final PGCommonSessionMessagesHandlerComponent userClubsMessageHandlerComponent = (PGCommonSessionMessagesHandlerComponent) activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
            if (userClubsMessageHandlerComponent != null) {
                userClubsMessageHandlerComponent.unsubscribeForUserClubUpdate();
            }
            clubUpdatesMessageHandler = null;
        }
    }

    @Override
    public void onUserClubUpdated(PGCommonSessionMessagesHandlerComponent userClubsMessageHandlerComponent, boolean isClubDeleted, UserClubs userClubs) {
        // The view is updated with the current club map and the changed club, and whether that
        // club was deleted.
        if (activityState != null && activityState.appContext().sessionState() != null) {
            HashMap<Integer, UserClubs> clubHashMap = activityState.appContext().sessionState().backendDataState().getClubDetailsMap();
            if (lobbyView != null) {
                lobbyView.updateLobbyClubFilterView(isClubDeleted, clubHashMap, userClubs);
            }
        }
        // Resubscribing rebuilds the updater's club id list from the map's current keys, so the
        // lobby follows added or removed clubs.
        subscribeForLobbyUpdate();
    }

    @Override
    public void onClubNameApproved(PGCommonSessionMessagesHandlerComponent userClubsMessageHandlerComponent, UserClubs userClubs) {
        // Only the name shown in the club filter changes, so the lobby subscription is not rebuilt
        // here.
        if (lobbyView != null) {
            lobbyView.updateClubNameFilterView(userClubs);
        }
    }

    @Override
    public void detachFromView() {
        // Drops the activity link and the lobby updater. The club handle is only forgotten here;
        // the component's unsubscribe call runs in onPause.
        lobbyHomeGamesActivityState = null;
        unSubscribeFromLobbyUpdate();

        clubUpdatesMessageHandler = null;
        if (lobbyView != null) {
            // The listener is removed before the reference is dropped, so the view no longer calls
            // back into this state.
            lobbyView.setListener(null);
            lobbyView = null;
        }
        super.detachFromView();
    }

    @Override
    public String activityTitle() {
        // Returns a fixed title string, not a resource lookup.
        return "Club Games";
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId buttonId) {
        // Returns false for every top-panel button id.
        return false;
    }

}
