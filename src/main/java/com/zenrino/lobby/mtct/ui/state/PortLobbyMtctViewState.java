/*
 * Backs a tournament lobby screen with three tabs (daily specials, promo and live), using the
 * user's stored settings for the current tab and money type. It builds the filter state from the
 * tab's stored filter config and writes the view mode, saved filter and filter config back to user
 * settings whenever the view reports a change. The class is the attached view's listener:
 * attachToView stores and prepares the view, each updateEntryList re-applies the stored view mode,
 * saved filter and active sort to it, and detachFromView drops the view and activity references.
 * currentTab decides which settings slot every read and write uses; the constructor sets it and
 * onMtctTabClick changes it. REAL money goes through rmLobbies and every other money type through
 * pmLobbies.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.PortMtctLiveLobbySettings;
import com.zenrino.context.settings.vo.user.PortMtctLobbySettings;
import com.zenrino.context.settings.vo.user.PortMtctPowerFestLobbySetting;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.mtct.ui.view.PortLobbyMtctFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.utils.LoggerD;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

public class PortLobbyMtctViewState extends LobbyMtctViewState implements ILobbyPortMtctViewContainer.Listener<PGMtctLobbyEntry> {

    /**
     * Set by attachToView and cleared by detachFromView. restoreFilterSetting sends nothing to the
     * view while this is null.
     */
    protected ILobbyPortMtctViewContainer<PGMtctLobbyEntry> lobbyView;

    /**
     * Holds the activity state only when it is a LobbyMtctActivityState, otherwise null.
     * hideTopPanelViewTwo ignores calls while it is null.
     */
    private LobbyMtctActivityState lobbyMtctActivityState;

    /**
     * Selects the settings slot for all reads and writes. When it is null, restoreFilterSetting,
     * onLobbyViewModeSelected, saveFilterSettings and onResume return without doing anything, and
     * setFilteredMtctTableList keeps the list but saves nothing.
     */
    private IMtctLobbyViewContainer.TabType currentTab;

    /**
     * Picks the stored filter config for the money type and tab. For REAL, DAILY_SPECIALS uses the
     * mtct settings, PARTYPOKER_LIVE uses the live settings, and any other tab, PROMO_TAB or null
     * included, uses the powerfest settings. For any other money type only DAILY_SPECIALS and
     * PROMO_TAB are accepted; PARTYPOKER_LIVE or null throws a RuntimeException, so no state is
     * created.
     */
    public static PortLobbyMtctViewState createViewState(final PokerActivityState as, PokerGameMoneyType type, PGMtctLobbyEntry sampleLobEntry, IMtctLobbyViewContainer.TabType tabType) {

        BaseUserSettings userSettings = as.appContext().sessionState().userSettings();
        BaseLobbyFilterSettings filterConfig;

        if (type == PokerGameMoneyType.REAL) {
            if (tabType == IMtctLobbyViewContainer.TabType.DAILY_SPECIALS) {
                filterConfig = userSettings.rmLobbies().getMtctSettings();
            } else {
                if (tabType == IMtctLobbyViewContainer.TabType.PARTYPOKER_LIVE) {
                    filterConfig = userSettings.rmLobbies().getMtctLiveSettings();
                } else {
                    filterConfig = userSettings.rmLobbies().getMtctPowerfestSettings();
                }
            }

        } else {
            if (tabType == IMtctLobbyViewContainer.TabType.DAILY_SPECIALS) {
                filterConfig = userSettings.pmLobbies().getMtctSettings();
            } else {
                if (tabType == IMtctLobbyViewContainer.TabType.PROMO_TAB) {
                    filterConfig = userSettings.pmLobbies().getMtctPowerfestSettings();
                } else {
                    throw new RuntimeException("No Play Money for POKER LIVE Tournaments");
                }
            }
        }
        return new PortLobbyMtctViewState(as, type, filterConfig, sampleLobEntry, tabType);
    }

    /**
     * The filter state is built from the given config and sample entry inside the super call,
     * before the sample entry and tab are stored. The activity reference is kept only when the
     * activity state has the tournament activity type.
     */
    public PortLobbyMtctViewState(final PokerActivityState as,
                                  PokerGameMoneyType type,
                                  BaseLobbyFilterSettings gameConfigSettings,
                                  PGMtctLobbyEntry sampleLobEntry,
                                  IMtctLobbyViewContainer.TabType tabType) {
        super(as, type, new PortLobbyMtctFilterState(as.appContext(), type, gameConfigSettings, sampleLobEntry));
        this.sampleLobbyEntry = sampleLobEntry;
        this.currentTab = tabType;
        if (as instanceof LobbyMtctActivityState) {
            lobbyMtctActivityState = (LobbyMtctActivityState) as;
        }
    }

    @Override
    public void attachToView(IBaseLobbyViewContainer<PGMtctLobbyEntry> view) {
        super.attachToView(view);
        // detachFromView clears the activity reference, so it is set again here.
        if (activityState instanceof LobbyMtctActivityState) {
            lobbyMtctActivityState = (LobbyMtctActivityState) activityState;
        }
        // Unchecked cast. A view that does not implement ILobbyPortMtctViewContainer fails here
        // with a ClassCastException after super.attachToView has already run.
        this.lobbyView = (ILobbyPortMtctViewContainer<PGMtctLobbyEntry>) view;
        // Passes the money type, the tab from construction or the last tab click, and the app
        // config's segmented control config.
        lobbyView.prepareLobby(moneyType, currentTab, activityState.appContext().appConfig().getTourneySegmentedControlConfig());
    }

    /**
     * The superclass refresh runs first and restoreFilterSetting second, so after every entry list
     * update the view again shows the tab's stored view mode, saved filter and sort.
     */
    @Override
    protected void updateEntryList(Predicate<PGMtctLobbyEntry> filterPredicate, Comparator<PGMtctLobbyEntry> comparator, Predicate<PGMtctLobbyEntry> relatedEntryInfoProvider) {
        super.updateEntryList(filterPredicate, comparator, relatedEntryInfoProvider);
        restoreFilterSetting();
    }

    // Re-applies the stored view mode, saved filter and the active sorting of the current tab to the view.
    private void restoreFilterSetting() {
        // A null tab would make the enum switch below throw a NullPointerException, so it returns
        // early.
        if (currentTab == null) {
            return;
        }
        switch (currentTab) {

            case DAILY_SPECIALS:
                // Only this tab's getter can return null (when session state is missing), which is
                // why this branch also checks the settings.
                PortMtctLobbySettings lobbySettings = getPortMtctLobbySettings();
                if (lobbyView != null && lobbySettings != null) {
                    this.lobbyView.lobbyViewModeSelected(lobbySettings.getLobbyViewMode(), lobbySettings.getSavedFilter());
                    // Only the first active child of the sorting tree is sent to the view, and the
                    // loop stops there. If no child is active, no sort call is made.
                    for (FilterTreeNode node : this.filterState.sortingTree.getChildren()) {
                        if (node.data().isActive()) {
                            // The cast assumes every sorting tree child carries SortingData.
                            // sortingType is the direction flag passed on together with the
                            // comparator key.
                            SortingData sortingData = ((SortingData) node.data());
                            String key = sortingData.getComparatorKey();
                            boolean sortType = sortingData.sortingType();
                            this.lobbyView.sortViewType(key, sortType);
                            break;
                        }
                    }
                }
                break;
            case PROMO_TAB:
                PortMtctPowerFestLobbySetting powerFestLobSettings = getPortMtctPowerFestLobbySettings();
                if (lobbyView != null) {
                    // getPortMtctPowerFestLobbySettings never returns null, so only the view is
                    // checked.
                    this.lobbyView.lobbyViewModeSelected(powerFestLobSettings.getLobbyViewMode(), powerFestLobSettings.getSavedFilter());
                    for (FilterTreeNode node : this.filterState.sortingTree.getChildren()) {
                        if (node.data().isActive()) {
                            SortingData sortingData = ((SortingData) node.data());
                            String key = sortingData.getComparatorKey();
                            boolean sortType = sortingData.sortingType();
                            this.lobbyView.sortViewType(key, sortType);
                            break;
                        }
                    }
                }
                break;
            case PARTYPOKER_LIVE:
                PortMtctLiveLobbySettings liveLobSettings = getPortMtctLiveLobbySettings();
                if (lobbyView != null) {
                    // Same restore as the daily specials branch, but it reads the live settings
                    // slot.
                    this.lobbyView.lobbyViewModeSelected(liveLobSettings.getLobbyViewMode(), liveLobSettings.getSavedFilter());
                    for (FilterTreeNode node : this.filterState.sortingTree.getChildren()) {
                        if (node.data().isActive()) {
                            SortingData sortingData = ((SortingData) node.data());
                            String key = sortingData.getComparatorKey();
                            boolean sortType = sortingData.sortingType();
                            this.lobbyView.sortViewType(key, sortType);
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Returns null only when session state is missing. Otherwise it returns the stored settings
     * for the money type, or a new default object if none is stored; that new object is persisted
     * only when a save helper runs.
     */
    private PortMtctLobbySettings getPortMtctLobbySettings() {
        PortMtctLobbySettings portMtctLobbySettings;
        if (activityState.appContext().sessionState() == null) {
            LoggerD.d("Session state is missing");
            return null;
        }
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            portMtctLobbySettings = userSettings.rmLobbies().getPortMtctLobbySettings();
        } else {
            portMtctLobbySettings = userSettings.pmLobbies().getPortMtctLobbySettings();
        }
        if (portMtctLobbySettings == null) {
            portMtctLobbySettings = new PortMtctLobbySettings();
        }
        return portMtctLobbySettings;
    }

    /**
     * Same lookup as getPortMtctLobbySettings without the session-state guard. It returns either
     * the stored powerfest settings or a new default object, and never null.
     */
    private PortMtctPowerFestLobbySetting getPortMtctPowerFestLobbySettings() {
        PortMtctPowerFestLobbySetting powerfestLobbySettings;
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            powerfestLobbySettings = userSettings.rmLobbies().getPortLobMtctPowerfstbySettings();
        } else {
            powerfestLobbySettings = userSettings.pmLobbies().getPortLobMtctPowerfstbySettings();
        }
        if (powerfestLobbySettings == null) {
            powerfestLobbySettings = new PortMtctPowerFestLobbySetting();
        }
        return powerfestLobbySettings;
    }

    /**
     * Live counterpart of the getters above. A missing stored value is replaced by a new default
     * object, so it never returns null.
     */
    private PortMtctLiveLobbySettings getPortMtctLiveLobbySettings() {
        PortMtctLiveLobbySettings liveLobbySettings;
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            liveLobbySettings = userSettings.rmLobbies().getPortMtctLiveLobbySettings();
        } else {
            liveLobbySettings = userSettings.pmLobbies().getPortMtctLiveLobbySettings();
        }
        if (liveLobbySettings == null) {
            liveLobbySettings = new PortMtctLiveLobbySettings();
        }
        return liveLobbySettings;
    }

    /**
     * Writes the view-level settings and a freshly built filter config from filterState into the
     * same money type's daily specials slots, then save() persists both together.
     */
    private void saveMtctSettings(PortMtctLobbySettings settings) {
        BaseLobbyFilterSettings filterConfig = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortMtctLobbySettings(settings);
            userSettings.rmLobbies().setMtctSettings(filterConfig);
        } else {
            userSettings.pmLobbies().setPortMtctLobbySettings(settings);
            userSettings.pmLobbies().setMtctSettings(filterConfig);
        }
        userSettings.save();
    }

    /**
     * Powerfest counterpart of saveMtctSettings. It writes both the view-level settings and the
     * rebuilt filter config to the powerfest slots before saving.
     */
    private void saveMtctPowerFestSettings(PortMtctPowerFestLobbySetting settings) {
        BaseLobbyFilterSettings filterConfig = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortLobMtctPowerfstbySettings(settings);
            userSettings.rmLobbies().setMtctPowerfestSettings(filterConfig);
        } else {
            userSettings.pmLobbies().setPortLobMtctPowerfstbySettings(settings);
            userSettings.pmLobbies().setMtctPowerfestSettings(filterConfig);
        }
        userSettings.save();
    }

    /**
     * Live counterpart of saveMtctSettings. Both live slots are written before the single save()
     * call.
     */
    private void saveMtctLiveSettings(PortMtctLiveLobbySettings settings) {
        BaseLobbyFilterSettings filterConfig = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            userSettings.rmLobbies().setPortMtctLiveLobbySettings(settings);
            userSettings.rmLobbies().setMtctLiveSettings(filterConfig);
        } else {
            userSettings.pmLobbies().setPortMtctLiveLobbySettings(settings);
            userSettings.pmLobbies().setMtctLiveSettings(filterConfig);
        }
        userSettings.save();
    }


    @Override
    public void onMoreInfoClick() {
    }

    /**
     * Loads the current tab's settings, changes only the view mode and saves. Saving also rewrites
     * that tab's filter config from the current filterState. For daily specials, missing session
     * state means nothing is saved.
     */
    @Override
    public void onLobbyViewModeSelected(LobbyViewMode viewMode) {
        if (currentTab == null) {
            return;
        }
        switch (currentTab) {

            case DAILY_SPECIALS:
                PortMtctLobbySettings mtctLobbySettings = getPortMtctLobbySettings();
                if (mtctLobbySettings != null) {
                    mtctLobbySettings.setLobbyViewMode(viewMode);
                    saveMtctSettings(mtctLobbySettings);
                }
                break;
            case PROMO_TAB:
                PortMtctPowerFestLobbySetting powerFestLobbySetting = getPortMtctPowerFestLobbySettings();
                powerFestLobbySetting.setLobbyViewMode(viewMode);
                saveMtctPowerFestSettings(powerFestLobbySetting);
                break;
            case PARTYPOKER_LIVE:
                PortMtctLiveLobbySettings liveLobbySetting = getPortMtctLiveLobbySettings();
                liveLobbySetting.setLobbyViewMode(viewMode);
                saveMtctLiveSettings(liveLobbySetting);
                break;
        }
    }

    /**
     * Only delegates to filterState; no settings are written here.
     */
    @Override
    public void onLobbyFilterClick() {
        filterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void setFilteredMtctTableList(List<PGMtctLobbyEntry> lobbyEntries, PortBaseFilter savedFilter) {
        // The list is stored before the tab check, so it is kept even when currentTab is null.
        this.filteredLobbyEntries = lobbyEntries;

        // The saved filter below goes to the current tab's slot. The matching save helper also
        // rewrites the tab's filter config.
        if (currentTab == null) {
            return;
        }
        switch (currentTab) {
            case DAILY_SPECIALS:
                PortMtctLobbySettings mtctLobbySettings = getPortMtctLobbySettings();
                if (mtctLobbySettings != null) {
                    mtctLobbySettings.setSavedFilter(savedFilter);
                    saveMtctSettings(mtctLobbySettings);
                }
                break;
            case PROMO_TAB:
                PortMtctPowerFestLobbySetting powerFestLobbySetting = getPortMtctPowerFestLobbySettings();
                powerFestLobbySetting.setSavedFilter(savedFilter);
                saveMtctPowerFestSettings(powerFestLobbySetting);

                break;
            case PARTYPOKER_LIVE:
                PortMtctLiveLobbySettings liveLobSetting = getPortMtctLiveLobbySettings();
                liveLobSetting.setSavedFilter(savedFilter);
                saveMtctLiveSettings(liveLobSetting);

                break;
        }
    }

    @Override
    public void onLobbyFilterChanged() {
        filterState.onLobbyFilterSettingsChanged();
    }

    /**
     * Forwards only while the activity reference is set. After detachFromView it stays null until
     * the next attachToView.
     */
    @Override
    public void hideTopPanelViewTwo(boolean hideTopPanelView) {
        if (lobbyMtctActivityState != null)
            lobbyMtctActivityState.hideTopPanelView(hideTopPanelView);
    }

    /**
     * Persists the current filter config for the tab and leaves the view mode and saved filter as
     * stored.
     */
    @Override
    public void initFilterSettings() {
        saveFilterSettings();
    }

    /**
     * Unlike the per-tab save helpers, this writes only the filter config slot for the current
     * money type and tab. save() runs for every non-null tab.
     */
    @Override
    protected void saveFilterSettings() {

        if (currentTab == null) {
            return;
        }
        BaseLobbyFilterSettings filterSettings = filterState.buildFilterConfig();
        BaseUserSettings userSettings = activityState.appContext().sessionState().userSettings();
        if (moneyType == PokerGameMoneyType.REAL) {
            switch (currentTab) {
                case DAILY_SPECIALS:
                    userSettings.rmLobbies().setMtctSettings(filterSettings);
                    break;
                case PROMO_TAB:
                    userSettings.rmLobbies().setMtctPowerfestSettings(filterSettings);
                    break;
                case PARTYPOKER_LIVE:
                    userSettings.rmLobbies().setMtctLiveSettings(filterSettings);
                    break;
            }
        } else {
            switch (currentTab) {
                case DAILY_SPECIALS:
                    userSettings.pmLobbies().setMtctSettings(filterSettings);
                    break;
                case PROMO_TAB:
                    userSettings.pmLobbies().setMtctPowerfestSettings(filterSettings);
                    break;
                case PARTYPOKER_LIVE:
                    userSettings.pmLobbies().setMtctLiveSettings(filterSettings);
                    break;
            }
        }
        userSettings.save();
    }

    /**
     * The label always uses the ascending string resource whatever ascendingOrder is; the
     * direction travels only in the boolean. With a null filterState nothing happens.
     */
    @Override
    public void sortByAmount(boolean ascendingOrder) {
        SortingData sortingData = new SortingData(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_stakes_ascending),
                "KEY_LOBBY_SORTING_FILTER_AMOUNT",
                ascendingOrder, null, false);

        if (filterState != null) {
            filterState.onSortingItemChecked(sortingData);
        }
    }

    /**
     * Same pattern as sortByAmount, with the time comparator key.
     */
    @Override
    public void sortByTime(boolean ascendingOrder) {
        SortingData sortingData = new SortingData(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_time_ascending),
                "KEY_LOBBY_SORTING_FILTER_TIME",
                ascendingOrder, null, false);

        if (filterState != null) {
            filterState.onSortingItemChecked(sortingData);
        }
    }

    /**
     * Same pattern as sortByAmount, with the players comparator key.
     */
    @Override
    public void sortByPlayer(boolean ascendingOrder) {
        SortingData sortingData = new SortingData(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending),
                "KEY_LOBBY_SORTING_FILTER_PLAYERS",
                ascendingOrder, null, false);

        if (filterState != null) {
            filterState.onSortingItemChecked(sortingData);
        }
    }

    /**
     * Same pattern as sortByAmount, with the name comparator key.
     */
    @Override
    public void sortByName(boolean ascendingOrder) {
        SortingData sortingData = new SortingData(
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending),
                "KEY_LOBBY_SORTING_FILTER_NAME",
                ascendingOrder, null, false);

        if (filterState != null) {
            filterState.onSortingItemChecked(sortingData);
        }
    }


    /**
     * Each branch rebuilds the filter state and subscribes for its tab's updates before currentTab
     * changes, so those calls still see the previous tab in currentTab. A null tabType throws a
     * NullPointerException from the enum switch.
     */
    @Override
    public void onMtctTabClick(IMtctLobbyViewContainer.TabType tabType) {
        switch (tabType) {
            case DAILY_SPECIALS:
                createMtctFilterState();
                subscribeForLobbyUpdate();
                currentTab = tabType;
                break;
            case PROMO_TAB:
                createMtctPowerfestFilterState();
                subscribeForMtctPowerfestLobbyUpdate();
                currentTab = tabType;
                break;
            case PARTYPOKER_LIVE:
                createMtctLiveFilterState();
                subscribeForMtctLiveLobbyUpdate();
                currentTab = tabType;
                break;
        }

    }

    /**
     * Resubscribes for the current tab only when lobbyUpdater is null. If an updater already
     * exists, or the tab is null, nothing happens.
     */
    @Override
    public void onResume() {
        if (currentTab != null && lobbyUpdater == null) {
            switch (currentTab) {
                case DAILY_SPECIALS:
                    subscribeForLobbyUpdate();
                    break;
                case PROMO_TAB:
                    subscribeForMtctPowerfestLobbyUpdate();
                    break;
                case PARTYPOKER_LIVE:
                    subscribeForMtctLiveLobbyUpdate();
                    break;
            }
        }
    }

    /**
     * Clears the view's listener before dropping the view reference, and clears the activity
     * reference that attachToView sets again. The superclass detach runs last, after both
     * references are null.
     */
    @Override
    public void detachFromView() {
        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }
        lobbyMtctActivityState = null;
        super.detachFromView();
    }

}
