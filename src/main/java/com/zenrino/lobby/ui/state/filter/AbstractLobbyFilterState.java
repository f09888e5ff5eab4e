/*
 * Manages a lobby's filter tree and sort order for items of type T. It turns the user's checked
 * filters into Guava predicates and a comparator and hands them to a Listener. The filter tree is
 * built from the dynamic filter config as groups and leaves, and each leaf gets a predicate from
 * createPredicate; a fixed four-entry sorting tree covers player count and name in both
 * directions. A leaf's checked state lives on the tree nodes and also as a set of unchecked leaf
 * keys, which is what BaseLobbyFilterSettings restores and saves. View, composite-button and back
 * events recompute state, save it, notify the listener, and leave layout-specific showing and
 * hiding to an orientation state object.
 */
package com.zenrino.lobby.ui.state.filter;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.config.DynaLobbyFiltersConfig;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.vo.filter.BaseFilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterGroupData;
import com.zenrino.lobby.ui.state.filter.vo.filter.FilterTreeNode;
import com.zenrino.lobby.ui.state.filter.vo.filter.SortingData;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.view.IBackButtonPressedListener;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclasses supply the sorting comparators, the config section, the leaf predicates and
 * persistence. The constructor already reaches setupSortingComparators, lobbyFiltersData and
 * createPredicate through setupFilter, so by Java's construction order these run before any
 * subclass field initialisers.
 */
public abstract class AbstractLobbyFilterState<T> implements ILobbyFilterView.Listener, ITopPanelEventListener, IBackButtonPressedListener, FilterCompositeButtonState.Listener {

    /**
     * Receives the panel title, which is null when the panel hides. On every filter or sort change
     * it gets three values: the predicate built from checked leaves, the active comparator (null
     * when no known sort key is set), and the predicate built from every leaf whatever its checked
     * state.
     */
    public interface Listener<T> {
        void onLobbyFilterTitleChanged(String title);
        void onLobbyFilterChanged(Predicate<T> activePredicate, Comparator<T> activeComparator, Predicate<T> completePredicate);
    }

    /**
     * Full-screen layout. Opening a panel refreshes the result count and title, sets the button
     * labels and shows the container animated; back navigation climbs the filter tree before
     * closing.
     */
    private class PortraitFilterState implements IOrientationDependedFilterState {

        @Override
        public void onFiltersCompositeButtonPressed() {
            updateFiltersResultCountContainer();
            listener.onLobbyFilterTitleChanged(filtersTree.data().name());
            // The labels depend on the app-wide portrait flag: apply/reset when it is on,
            // show-results/reset-filters when it is off.
            if (BaseApplicationController.instance().appContext().appConfig().isPortraitEnabled()) {
                container.setupResultButton(ResourcesManager.getString(RR_basepokerapp.string.ptm_apply));
                container.setupResetFiltersButton(ResourcesManager.getString(RR_basepokerapp.string.ptm_reset));
            } else {
                container.setupResultButton(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_show_results));
                container.setupResetFiltersButton(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_reset_filters));
            }
            // The second argument is the animate flag, as in hideFiltersContainer(boolean), so the
            // portrait panel slides in.
            container.show(true, true, false);
        }

        @Override
        public void onSortingCompositeButtonPressed() {
            updateFiltersResultCountContainer();
            listener.onLobbyFilterTitleChanged(sortingTree.data().name());
            container.setupResultButton(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_show_sorting_results));
            container.show(true, true, false);
        }

        @Override
        public void updateFiltersTitle() {
            if (listener != null) {
                listener.onLobbyFilterTitleChanged(filtersTree.data().name());
            }
        }

        @Override
        public void hideFiltersContainer() {
            AbstractLobbyFilterState.this.hideFiltersContainer(true);
        }

        @Override
        public void updateFiltersResultCountContainer() {
            // Counts are pushed only once updateFilterResultCount has stored a non-empty format;
            // until then the container keeps whatever it shows.
            if (!StringUtils.isNullOrEmpty(filterResultFormat)) {
                container.updateFilterResultCount(filterResultFormat, activeTournamentsCount, filterResultMaxCount);
            }
        }

        /**
         * Back is consumed only while the panel is visible. Inside a subgroup it goes up one
         * level, and at the root it closes like Done; when the panel is hidden it returns false so
         * the caller handles back.
         */
        @Override
        public boolean onBackButtonPressed() {
            if (container.isVisible()) {
                if (filtersTree.getParent() != null) {
                    onBackButtonClick();
                } else {
                    onDoneButtonClick();
                }
                return true;
            }
            return false;
        }

        @Override
        public void animatedFilterTransitions(boolean show) {
            container.animatedFilterTransitions(show);
        }
    }

    /**
     * Side-by-side layout. The panel shows without animation and without result or reset buttons,
     * the filter title goes to the lobby header, and result counts and transition animations are
     * ignored.
     */
    private class TabletFilterState implements IOrientationDependedFilterState {

        @Override
        public void onFiltersCompositeButtonPressed() {
            container.setupResultButton(null);
            container.setupResetFiltersButton(null);
            container.showFiltersBkg();
            container.show(true, false, true);
        }

        @Override
        public void onSortingCompositeButtonPressed() {
            container.setupResultButton(null);
            container.showSortingBkg();
            container.show(true, false, true);
        }

        @Override
        public void updateFiltersTitle() {
            container.onLobbyHeaderTitleChanged(filtersTree.data().name());
        }

        @Override
        public void hideFiltersContainer() {
            AbstractLobbyFilterState.this.hideFiltersContainer(false);
        }

        @Override
        public void updateFiltersResultCountContainer() {
            // NO OP
        }

        /**
         * Reports back as handled even when the panel is already hidden, so the caller never gets
         * it.
         */
        @Override
        public boolean onBackButtonPressed() {
            if (container.isVisible()) {
                hideFiltersContainer();
            }
            return true;
        }

        @Override
        public void animatedFilterTransitions(boolean show) {
            // NO OP
        }
    }

    /**
     * Starts as a NullableFilterContainer, so calls made before attachToContainer or after
     * detachFromContainer reach a placeholder rather than a real view.
     */
    protected ILobbyFilterView container = new NullableFilterContainer();
    /**
     * True while the filter list is shown and false for the sorting list. The composite button
     * handlers use it to choose between closing the open panel and switching lists.
     */
    private boolean isFilteringMode = false;
    /**
     * Set to true by applySettings when it receives null settings, and to false otherwise.
     */
    protected boolean isSavedFilter = false;

    public static final String GAME_TYPE_SHORTDECK = "Short Deck";
    public static final String GAME_TYPE_HOLDEM = "Hold`em";
    public static final String GAME_TYPE_OMAHA = "Omaha";

    protected final AppContext appContext;

    public final boolean isPortraitEnabled;

    private final DynaLobbyFiltersConfig filtersDataConfig;

    protected final NumberFormatter numberFormatter;

    private final PokerGameMoneyType lobbyMoneyType;

    /**
     * The filter node currently displayed, not always the root; getRoot() reaches the top. Setting
     * it to null makes getFiltersTree rebuild the tree from config.
     */
    private FilterTreeNode filtersTree;
    /**
     * Holds the keys of unchecked leaves: getChildrenNodes marks a leaf checked only when its key
     * is absent, and updateActiveFiltersKeys adds only unchecked leaves. Its size is the count
     * shown on the composite button.
     */
    protected Set<String> activeFiltersKeys;

    /**
     * Filled by the subclass in setupSortingComparators. Its keys should match those used in
     * setupSortingItems, because applySettings ignores a saved sort key that is not in this map.
     */
    protected Map<String, FilterComparator<T>> sortingComparators;
    protected String sortingActiveKey;
    protected boolean sortingAscending;
    /**
     * The sortingComparators entry for sortingActiveKey, reversed when descending, or null when no
     * known key is set.
     */
    private FilterComparator<T> sortingActiveComparator;
    public FilterTreeNode sortingTree;

    /**
     * Built only from checked leaves and rebuilt on every filter change.
     */
    private Predicate<T> activeCompositeFilterPredicate;
    /**
     * Built from every leaf whatever its checked state, and rebuilt only in setupFilter.
     */
    private Predicate<T> completeCompositeFilterPredicate;

    protected Listener<T> listener;

    private IOrientationDependedFilterState orientDependedFilterState;
    private FilterCompositeButtonState filterCompositeButtonState;

    /**
     * The last values from updateFilterResultCount, kept so the portrait panel can show them again
     * each time it opens.
     */
    private long activeTournamentsCount;
    private String filterResultFormat;
    private long filterResultMaxCount;

    /**
     * The money type picks the filter data set and whether amounts are formatted with the
     * configured currency symbol. The portrait state is installed here in every case.
     */
    public AbstractLobbyFilterState(AppContext appContext, PokerGameMoneyType lobbyMoneyType, BaseLobbyFilterSettings filterSettings, T filterPredicateSample) {
        this.appContext = appContext;
        isPortraitEnabled = appContext.appConfig().isPortraitEnabled();
        filtersDataConfig = appContext.appConfig().getDynaFiltersConfig();
        numberFormatter = lobbyMoneyType == PokerGameMoneyType.REAL ? new NumberFormatter(appContext.appConfig().getCurrencySymbol()) : NumberFormatter.EMPTY;
        this.lobbyMoneyType = lobbyMoneyType;
        orientDependedFilterState = new PortraitFilterState();
        filterCompositeButtonState = new FilterCompositeButtonState();
        setupFilter(filterSettings, filterPredicateSample);
    }

    /**
     * Builds all filter and sorting state. With a sample, leaves whose predicate rejects it become
     * unchecked, replacing any saved keys. Order matters: sortingComparators must exist before
     * applySettings checks the saved sort key, activeFiltersKeys must be settled before
     * setupFilterItems reads it to set leaf states, and the tree must exist before the predicates
     * are built.
     */
    private void setupFilter(BaseLobbyFilterSettings filterSettings, T filterPredicateSample) {

        if (filterPredicateSample != null) {
            // An empty set lets getFiltersTree build the first tree with every leaf checked,
            // because getChildrenNodes reads this set while building.
            activeFiltersKeys = new HashSet<>();
            List<String> filterKeys = buildFilterKeysFromSample(filterPredicateSample, getFiltersTree().getRoot());
            if (filterSettings != null) {
                // Keeps the caller's sort and version but replaces the keys with those of every
                // leaf whose predicate does not match the sample.
                filterSettings = new BaseLobbyFilterSettings(filterKeys.toArray(new String[filterKeys.size()]), filterSettings.getSortByKey(), filterSettings.isSortingAscending(), filterSettings.getFiltersVersion());
            } else {
                // Without caller settings, the sample-derived keys carry the current config
                // version, so applySettings accepts them; sorting starts with a null key,
                // ascending.
                filterSettings = new BaseLobbyFilterSettings(filterKeys.toArray(new String[filterKeys.size()]), null, true, filtersDataConfig.getFiltersVersion());
            }
        }

        setupSortingComparators();

        applySettings(filterSettings);
        setupSortingItems();
        sortingActiveComparator = prepareActiveComparator();

        setupFilterItems();
        completeCompositeFilterPredicate = buildCompositeFilterPredicate(getFiltersTree().getRoot(), true);
        activeCompositeFilterPredicate = buildCompositeFilterPredicate(getFiltersTree().getRoot());
    }

    /**
     * Rebuilds the checked-leaf predicate and the comparator from the current tree and sort state,
     * then notifies. The complete predicate stays as setupFilter built it.
     */
    public void notifyFilters() {
        activeCompositeFilterPredicate = buildCompositeFilterPredicate(getFiltersTree().getRoot());
        sortingActiveComparator = prepareActiveComparator();
        notifyLobbyAndUpdateCompositeButton();
    }

    /**
     * Must fill sortingComparators. setupFilter calls it before applySettings reads the map.
     */
    protected abstract void setupSortingComparators();

    /**
     * The config section for this lobby. Every call to defaultFilters, filtersMap and groupsMap
     * reads it again.
     */
    protected abstract DynaLobbyFiltersConfig.LobbyFiltersData lobbyFiltersData();

    /**
     * Picks the real-money or play-money filter set from the lobby's own money type.
     */
    protected DynaLobbyFiltersConfig.DynaLobbyFiltersConfigSet getFiltersDataSet() {
        return lobbyMoneyType.isReal() ? filtersDataConfig.getRealMoneyFilters() : filtersDataConfig.getPlayMoneyFilters();
    }

    private Set<String> defaultFilters() {
        DynaLobbyFiltersConfig.LobbyFiltersData filtersData = lobbyFiltersData();
        return filtersData.getDefaults();
    }

    private HashMap<String, DynaLobbyFiltersConfig.FilterItem> filtersMap() {
        DynaLobbyFiltersConfig.LobbyFiltersData filtersData = lobbyFiltersData();
        return filtersData.getFiltersMap();
    }

    private HashMap<String, DynaLobbyFiltersConfig.FilterGroup> groupsMap() {
        DynaLobbyFiltersConfig.LobbyFiltersData filtersData = lobbyFiltersData();
        return filtersData.getGroupsMap();
    }

    /**
     * Resets activeFiltersKeys from config defaults, then overlays saved keys only when they are
     * present and their version matches the config version, ignoring case. A saved sort is
     * restored only when its key is known.
     */
    protected void applySettings(BaseLobbyFilterSettings filterKeys) {
        Set<String> defaultFilters = defaultFilters();
        activeFiltersKeys = new HashSet<>(defaultFilters);

        // The toggle loop leaves the set holding the symmetric difference of defaults and
        // configured filter keys. Example: filters {A, B, C} and defaults {A} give {B, C}, so only
        // A starts checked.
        for (String key : filtersMap().keySet()) {
            if (!activeFiltersKeys.contains(key)) {
                activeFiltersKeys.add(key);
            } else {
                activeFiltersKeys.remove(key);
            }
        }

        // Null settings stop here, keeping the default selection and whatever the sort fields
        // already hold.
        if (filterKeys == null) {
            isSavedFilter = true;
            return;
        }

        isSavedFilter = false;

        /* if version of saved filters is not similar to current apk's version, user reseted to default filters */
        if (filterKeys != null
                && filterKeys.getActiveFilterKeys() != null
                && filterKeys.getFiltersVersion() != null
                && filterKeys.getFiltersVersion().equalsIgnoreCase(filtersDataConfig.getFiltersVersion())) {

            activeFiltersKeys = new HashSet<>(Arrays.asList(filterKeys.getActiveFilterKeys()));
            // Drops saved keys that no longer name a configured filter, so they neither reach
            // saved settings nor inflate the button count.
            activeFiltersKeys.retainAll(filtersMap().keySet());
        }

        if (filterKeys.getSortByKey() != null && sortingComparators.containsKey(filterKeys.getSortByKey())) {
            sortingActiveKey = filterKeys.getSortByKey();
            sortingAscending = filterKeys.isSortingAscending();
        }

    }

    /**
     * Builds the fixed sorting tree: two keys, each offered ascending and descending, and each
     * SortingData receives the current key and direction. onSortingItemChecked treats the four
     * children as one radio group.
     */
    protected void setupSortingItems() {
        List<FilterTreeNode> sortNodes = new ArrayList<>();
        sortNodes.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_ascending),
                "KEY_LOBBY_SORTING_FILTER_PLAYERS", true, sortingActiveKey, sortingAscending)));
        sortNodes.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_no_of_players_descending),
                "KEY_LOBBY_SORTING_FILTER_PLAYERS", false, sortingActiveKey, sortingAscending)));
        sortNodes.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_ascending),
                "KEY_LOBBY_SORTING_FILTER_NAME", true, sortingActiveKey, sortingAscending)));
        sortNodes.add(new FilterTreeNode(new SortingData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by_alphabetically_descending),
                "KEY_LOBBY_SORTING_FILTER_NAME", false, sortingActiveKey, sortingAscending)));
        sortingTree = new FilterTreeNode(new BaseFilterData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by), ""), sortNodes);
    }

    /**
     * Re-derives the filter state from a sample while keeping the current sort, then notifies.
     * Keys are first computed against the existing tree's predicates, and setupFilter computes
     * them again from the sample before rebuilding the tree.
     */
    public void configureWithSample(T filterSample) {
        List<String> activeFilterKeys = buildFilterKeysFromSample(filterSample, getFiltersTree().getRoot());
        BaseLobbyFilterSettings settings = new BaseLobbyFilterSettings(activeFilterKeys.toArray(new String[activeFilterKeys.size()]), sortingActiveKey, sortingAscending, filtersDataConfig.getFiltersVersion());
        setupFilter(settings, filterSample);
        notifyLobbyAndUpdateCompositeButton();
    }

    /**
     * The listener is called only when set. The composite button is always updated with the
     * unchecked-key count and the sort mode.
     */
    private void notifyLobbyAndUpdateCompositeButton() {
        if (listener != null) {
            listener.onLobbyFilterChanged(activeCompositeFilterPredicate, sortingActiveComparator, completeCompositeFilterPredicate);
        }
        filterCompositeButtonState.setFiltersCount(activeFiltersKeys.size());
        filterCompositeButtonState.setSortingMode(sortingActiveKey, sortingAscending);
    }

    /**
     * Walks the tree depth-first and collects the key of every leaf whose predicate returns false
     * for the sample; group nodes are searched recursively. Those leaves become unchecked, so only
     * filters the sample satisfies stay on.
     */
    private List<String> buildFilterKeysFromSample(T sampleTournament, FilterTreeNode node) {
        List<String> tmpKeys = new ArrayList<>();
        if (node.getChildren() == null) return tmpKeys;
        for (FilterTreeNode childNode : node.getChildren()) {
            if (childNode.isFilter()) { // Is leaf
                FilterData leafData = (FilterData) childNode.data();
                if (!leafData.getPredicate().apply(sampleTournament)) {
                    tmpKeys.add(leafData.key());
                }
            } else {
                tmpKeys.addAll(buildFilterKeysFromSample(sampleTournament, childNode));
            }
        }
        return tmpKeys;
    }

/* Listener methods */

    /* Widget listener */
    @Override
    public void onFiltersCompositeButtonPressed() {
        // Presses are ignored while the panel animates.
        if (container.isAnimated()) {
            return;
        }

        // A second press while the filter list is open closes the panel; if the sorting list is
        // open, it switches to filters instead.
        if (container.isVisible() && isFilteringMode) {
            orientDependedFilterState.hideFiltersContainer();
            return;
        }

        isFilteringMode = true;
        // Opening always starts at the root, however deep the user was before.
        filtersTree = getFiltersTree().getRoot();
        orientDependedFilterState.updateFiltersTitle();
        updateSelectAllCell();
        container.setupFilteringList(filtersTree);
        container.setupButtonTitles(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_done),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_reset_capital),
                ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all));
        // Set before the orientation state shows the panel; hideFiltersContainer clears it again.
        container.setListener(this);
        orientDependedFilterState.onFiltersCompositeButtonPressed();
    }

    @Override
    public void onSortingCompositeButtonPressed() {
        if (container.isAnimated()) {
            return;
        }

        // Mirrors the filter button: a second press while sorting is open closes the panel, and
        // otherwise it switches to sorting.
        if (container.isVisible() && !isFilteringMode) {
            orientDependedFilterState.hideFiltersContainer();
            return;
        }

        isFilteringMode = false;
        updateSelectAllCell();
        orientDependedFilterState.updateFiltersTitle();
        container.setupSortingList(sortingTree);
        container.setupButtonTitles(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_done),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_sort_by), null, null);
        container.setupResetFiltersButton(null);
        container.setListener(this);
        orientDependedFilterState.onSortingCompositeButtonPressed();
    }

    public void setListener(Listener<T> listener) {
        this.listener = listener;
    }

    public Predicate<T> getFilterPredicate() {
        return activeCompositeFilterPredicate;
    }

    public Predicate<T> getCompleteCompositeFilterPredicate() {
        return completeCompositeFilterPredicate;
    }

    public FilterComparator<T> getSortingComparator() {
        return sortingActiveComparator;
    }

    /**
     * Example: key "KEY_LOBBY_SORTING_FILTER_NAME" with sortingAscending false returns that
     * comparator's reverse(). A key missing from sortingComparators yields null.
     */
    private FilterComparator<T> prepareActiveComparator() {
        FilterComparator<T> comparator = sortingActiveKey != null ? sortingComparators.get(sortingActiveKey) : null;
        return comparator != null && !sortingAscending ? comparator.reverse() : comparator;
    }

    /**
     * Binds to the lobby's filter view and composite button and hides the panel without animation.
     * It syncs the button with the current sort and unchecked count, and disables a button whose
     * tree root has no children.
     */
    public void attachToContainer(IBaseLobbyViewContainer lobbyContainer) {
        container = lobbyContainer.getFilterView();
        hideFiltersContainer(false);

        if (lobbyContainer.getFilterCompositeButtonView() != null) {
            filterCompositeButtonState.attachToView(lobbyContainer.getFilterCompositeButtonView());
            filterCompositeButtonState.setListener(this);
            filterCompositeButtonState.setSortingMode(sortingActiveKey, sortingAscending);
            filterCompositeButtonState.setFiltersCount(activeFiltersKeys.size());

            if (filtersTree.getRoot().getChildren() == null) {
                filterCompositeButtonState.disableFiltersButton();
            }

            if (sortingTree.getRoot().getChildren() == null) {
                filterCompositeButtonState.disableSortingButton();
            }
        }
    }

    /**
     * Clears the title and removes this as the container's listener before hiding, so the
     * container holds no listener while hidden.
     */
    private void hideFiltersContainer(boolean animate) {
        if (listener != null) {
            listener.onLobbyFilterTitleChanged(null);
        }
        container.setListener(null);
        container.show(false, animate, false);
    }

    /**
     * Hides through the orientation state (animated in portrait) while the real container is still
     * attached, then swaps in the placeholder.
     */
    public void detachFromContainer() {
        if (filterCompositeButtonState != null) {
            filterCompositeButtonState.detachFromView();
        }
        orientDependedFilterState.hideFiltersContainer();
        container = new NullableFilterContainer();
    }

/* Container listener */

    @Override
    public void onDoneButtonClick() {
        // Done and Show Results both just close the panel; filter changes are already applied as
        // each item is toggled.
        orientDependedFilterState.hideFiltersContainer();
    }

    @Override
    public void onShowResultsButtonClick() {
        orientDependedFilterState.hideFiltersContainer();
    }

    /**
     * Moves up one level. The portrait back handler calls this only when the current node has a
     * parent.
     */
    @Override
    public void onBackButtonClick() {
        filtersTree = filtersTree.getParent();
        orientDependedFilterState.animatedFilterTransitions(false);
        updateSelectAllCell();
        container.setupFilteringList(filtersTree);
        orientDependedFilterState.updateFiltersTitle();
        container.updateUI();
    }

    private String getFiltersTitle() {
        if (filtersTree.getParent() != null) {
            return filtersTree.data().name();
        }
        return filtersTree.data().name();
    }

    @Override
    public void onResetButtonClick() {
        resetToDefaults(getFiltersTree());
    }

    /**
     * Sets every direct child of the current node, which suits leaf levels where the select-all
     * cell is shown. Any group flags set here are recomputed from their children by updateAll.
     */
    @Override
    public void onSelectAllButtonClick(boolean active) {
        for (FilterTreeNode childNode : filtersTree.getChildren()) {
            childNode.data().setActive(active);
        }
        updateAll();
    }

    /* Filter data item listener */
    @Override
    public void onFilterGroupButtonClick(FilterTreeNode tree) {
        // Moves into the tapped group. The title goes to the listener first, then the orientation
        // state sets it again (portrait via the listener, tablet via the header).
        filtersTree = tree;
        if (listener != null) {
            listener.onLobbyFilterTitleChanged(getFiltersTitle());
        }
        orientDependedFilterState.animatedFilterTransitions(true);
        orientDependedFilterState.updateFiltersTitle();
        updateSelectAllCell();
        container.setupFilteringList(filtersTree);
        container.updateUI();
    }

    /**
     * Reloads unchecked keys from the saved ring-game settings, rebuilds the tree, notifies, and
     * shows the root list.
     */
    public void onLobbyFilterSettingsChanged() {
        refreshCachedFilters();
        notifyFilters();
        container.setupFilteringList(filtersTree);
    }

    private void refreshCachedFilters() {
        // use current menu mode
        filtersTree = null;
        final LobbiesSettings lobbiesSettings = getLobbySettings();
        // The settings follow the main menu's money mode through getLobbySettings, not
        // lobbyMoneyType.
        activeFiltersKeys = new HashSet<>(Arrays.asList(lobbiesSettings.getRingSettings().getActiveFilterKeys()));
        filtersTree = getFiltersTree().getRoot();
    }

    /**
     * Same flow as onLobbyFilterSettingsChanged, but reads the home-game lobby settings.
     */
    public void onLobbyFilterHomeGameSettingsChanged() {
        refreshHomeGameCachedFilters();
        notifyFilters();
        container.setupFilteringList(filtersTree);
    }

    private void refreshHomeGameCachedFilters() {
        // use current menu mode
        filtersTree = null;
        final LobbiesSettings lobbiesSettings = getLobbySettings();
        activeFiltersKeys = new HashSet<>(Arrays.asList(lobbiesSettings.getHomeGameLobbySettings().getActiveFilterKeys()));
        filtersTree = getFiltersTree().getRoot();
    }

    @Override
    public void onFilterItemChecked(FilterData data) {
        data.setActive(!data.isActive());
        updateAll();
    }

    /**
     * Recomputes everything from the leaf flags: unchecked keys, group flags and subtitles, the
     * select-all cell and the checked predicate. saveFilterSettings runs after activeFiltersKeys
     * is rebuilt, so buildFilterConfig then reflects the new selection; the listener and button
     * are updated last.
     */
    private void updateAll() {
        activeFiltersKeys.clear();
        FilterTreeNode root = filtersTree.getRoot();
        updateActiveFiltersKeys(root);
        updateFilterGroupsData(root);
        updateSelectAllCell();
        activeCompositeFilterPredicate = buildCompositeFilterPredicate(root);
        container.updateUI();
        saveFilterSettings();
        notifyLobbyAndUpdateCompositeButton();
    }

    /**
     * Called at the end of every updateAll, after the new state has been computed.
     */
    protected abstract void saveFilterSettings();

    /**
     * Returns the real-money or play-money lobbies according to the main menu mode in the
     * session's user settings.
     */
    protected LobbiesSettings getLobbySettings() {
        BaseUserSettings settings = BaseApplicationController.instance().appContext().sessionState().userSettings();
        return settings.isMainMenuInRealMoneyMode() ? settings.rmLobbies() : settings.pmLobbies();
    }

    /**
     * Radio behaviour across the four sorting entries. The filter tree is untouched, so the
     * listener gets the new comparator with unchanged predicates.
     */
    @Override
    public void onSortingItemChecked(SortingData data) {
        for (FilterTreeNode tree : sortingTree.getChildren()) {
            tree.data().setActive(false);
        }
        data.setActive(true);
        sortingActiveKey = data.getComparatorKey();
        sortingAscending = data.sortingType();
        sortingActiveComparator = prepareActiveComparator();
        container.updateUI();
        notifyLobbyAndUpdateCompositeButton();
    }

    /**
     * Snapshot for persistence: the unchecked keys (null if the set was never created), the sort
     * state, and the config's current version, which applySettings later requires to match.
     */
    public BaseLobbyFilterSettings buildFilterConfig() {
        String[] keys = activeFiltersKeys != null ? activeFiltersKeys.toArray(new String[activeFiltersKeys.size()]) : null;
        return new BaseLobbyFilterSettings(keys, sortingActiveKey, sortingAscending, appContext.appConfig().getDynaFiltersConfig().getFiltersVersion());
    }

    /**
     * Builds the filter tree from the config group named "root", falling back to an empty group
     * when it is absent. The top node uses localized titles and the config root's OR flag, and
     * group flags and subtitles are computed at once.
     */
    private void setupFilterItems() {
        DynaLobbyFiltersConfig.FilterGroup rootFilters = groupsMap().get("root");
        if (rootFilters == null) {
            rootFilters = new DynaLobbyFiltersConfig.FilterGroup();
        }

        FilterTreeNode dummyRoot = new FilterTreeNode(new FilterGroupData(ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters_capital),
                ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_filters),
                rootFilters.isOrGroup()),
                getChildrenNodes(rootFilters.getName()));
        filtersTree = dummyRoot;
        updateFilterGroupsData(filtersTree.getRoot());
    }

    /**
     * Builds the tree lazily; code that nulls filtersTree relies on this. It returns the current
     * node, not always the root, so callers use getRoot().
     */
    private FilterTreeNode getFiltersTree() {
        if (filtersTree == null) {
            setupFilterItems();
        }

        return filtersTree;
    }

    /**
     * Returns null for an unknown group name and an empty list for a group with neither subgroups
     * nor filters. Subgroups take precedence over filters. Filter names missing from the filter
     * map are skipped. A leaf is checked unless its key is in activeFiltersKeys, is flagged
     * default when config defaults contain it, and has children only if a group shares its name.
     */
    private List<FilterTreeNode> getChildrenNodes(String filterGroupName) {
        List<FilterTreeNode> listNodes = new ArrayList<>();
        DynaLobbyFiltersConfig.FilterGroup group = groupsMap().get(filterGroupName);
        if (group == null) {
            return null;
        }

        if (group.getGroups() != null && group.getGroups().length > 0) {
            for (String groupName : group.getGroups()) {
                DynaLobbyFiltersConfig.FilterGroup subGroup = groupsMap().get(groupName);
                String name = appContext.appConfig().getLocalisedString(subGroup.getName());
                listNodes.add(new FilterTreeNode(new FilterGroupData(name, groupName, subGroup.isOrGroup()), getChildrenNodes(groupName)));
            }
        } else if (group.getFilters() != null && group.getFilters().length > 0) {
            for (String filterName : group.getFilters()) {
                if (filtersMap().get(filterName) == null) continue;
                Predicate<T> predicate = createPredicate(filtersMap().get(filterName).getRules());

                String name = appContext.appConfig().getLocalisedString(filterName);

                boolean active = !activeFiltersKeys.contains(filterName);
                FilterData filterData = new FilterData<>(name, filterName, predicate, active, defaultFilters().contains(filterName));
                listNodes.add(new FilterTreeNode(filterData, getChildrenNodes(filterName)));
            }
        }

        return listNodes;
    }

    /**
     * Adds the key of each unchecked leaf depth-first. Checked leaves fall to the recursive call,
     * which returns at once when they have no children. The caller clears the set first.
     */
    private void updateActiveFiltersKeys(FilterTreeNode node) {
        if (node.getChildren() == null) return;

        for (FilterTreeNode childNode : node.getChildren()) {
            if (childNode.isFilter() && !childNode.data().isActive()) {
                activeFiltersKeys.add(childNode.data().key());
            } else {
                updateActiveFiltersKeys(childNode);
            }
        }
    }

    /**
     * Post-order, so child groups are settled before the parent reads them. A group is active when
     * at least one child is active, and its subtitle comes from getSubName.
     */
    private void updateFilterGroupsData(FilterTreeNode node) {
        if (node.isFilter() || node.getChildren() == null) {
            return;
        }
        boolean atLeastOneActive = false;
        for (FilterTreeNode childNode : node.getChildren()) {
            updateFilterGroupsData(childNode);
            if (childNode.data().isActive()) {
                atLeastOneActive = true;
            }
        }
        FilterGroupData groupfilter = (FilterGroupData) node.data();
        groupfilter.setActive(atLeastOneActive);
        groupfilter.setSubName(getSubName(node.getChildren()));
    }

    /**
     * Example: children A checked, B unchecked, C checked give "A, C" after the trailing ", " is
     * cut. All checked gives the "all" string and none gives "none selected"; an empty list hits 0
     * == 0 and shows "all".
     */
    private String getSubName(List<FilterTreeNode> children) {
        String subName;
        if (children == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        int activeCount = 0;
        for (FilterTreeNode childNode : children) {
            if (childNode.data().isActive()) {
                activeCount++;
                sb.append(childNode.data().name());
                sb.append(", ");
            }
        }

        if (activeCount == children.size()) {
            subName = ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all);
        } else if (activeCount == 0) {
            subName = ResourcesManager.getString(RR_basepokerapp.string.lobby_filters_sorting_none_selected);
        } else {
            subName = sb.toString();
            subName = subName.substring(0, subName.length() - 2);
        }
        return subName;
    }

    /**
     * Stores the values. The portrait state pushes them to the container when the format is
     * non-empty, and the tablet state ignores them.
     */
    public void updateFilterResultCount(String filteredSpinsTitle, long activeTournamentsCount, long maxTournamentsCount) {
        this.activeTournamentsCount = activeTournamentsCount;
        this.filterResultFormat = filteredSpinsTitle;
        this.filterResultMaxCount = maxTournamentsCount;
        orientDependedFilterState.updateFiltersResultCountContainer();
    }

/* Aux methods */

    private void updateSelectAllCell() {
        // The select-all cell shows only in filtering mode when the current node's first child is
        // a leaf. It is checked when no child there is unchecked.
        if (isFilteringMode && filtersTree.getFirstChild() != null && filtersTree.getFirstChild().isFilter()) {
            boolean containsUnchekedItem = false;
            for (FilterTreeNode node : filtersTree.getChildren()) {
                if (!node.data().isActive()) {
                    containsUnchekedItem = true;
                    break;
                }
            }
            container.showSelectAllCell(true, !containsUnchekedItem);
        } else {
            container.showSelectAllCell(false, false);
        }
    }

    /**
     * Turns a config leaf's rules into its predicate. It is called once per leaf whenever the tree
     * is built.
     */
    protected abstract Predicate<T> createPredicate(DynaLobbyFiltersConfig.Rule[] rules);

    /**
     * Each OR-group child contributes the OR of its children; a leaf or AND-group child
     * contributes the same but joins the AND list. All OR-group results are ORed together and
     * ANDed with the rest. Example: AND group G1 with checked leaves a and b, plus OR groups G2
     * and G3, gives (a || b) && (G2 || G3). In Guava an empty or() is false and an empty and() is
     * true, so a group with no checked leaves matches nothing.
     */
    private Predicate<T> buildCompositeFilterPredicate(FilterTreeNode node) {
        List<Predicate<T>> andPredicates = new ArrayList<>();
        List<Predicate<T>> orPredicates = new ArrayList<>();
        if (!node.isFilter() && node.getChildren() != null) {
            for (FilterTreeNode childNode : node.getChildren()) {
                boolean isOrGroup = false;
                if (!childNode.isFilter()) {
                    FilterGroupData groupData = (FilterGroupData) childNode.data();
                    isOrGroup = groupData.isOrGroup();
                }

                if (isOrGroup) {
                    orPredicates.add(Predicates.or(getOrPredicates(childNode)));
                } else {
                    andPredicates.add(Predicates.or(getOrPredicates(childNode)));
                }
            }
        }

        if (!orPredicates.isEmpty()) {
            andPredicates.add(Predicates.or(orPredicates));
        }

        return Predicates.and(andPredicates);
    }

    /**
     * Uses the same AND/OR combination as the one-argument overload, but takes its leaves from
     * getOrPredicates(node, boolean), which ignores checked state.
     */
    private Predicate<T> buildCompositeFilterPredicate(FilterTreeNode node, boolean showOnlyActive) {
        List<Predicate<T>> andPredicates = new ArrayList<>();
        List<Predicate<T>> orPredicates = new ArrayList<>();
        if (!node.isFilter() && node.getChildren() != null) {
            for (FilterTreeNode childNode : node.getChildren()) {
                boolean isOrGroup = false;
                if (!childNode.isFilter()) {
                    FilterGroupData groupData = (FilterGroupData) childNode.data();
                    isOrGroup = groupData.isOrGroup();
                }

                if (isOrGroup) {
                    orPredicates.add(Predicates.or(getOrPredicates(childNode, showOnlyActive)));
                } else {
                    andPredicates.add(Predicates.or(getOrPredicates(childNode, showOnlyActive)));
                }
            }
        }

        if (!orPredicates.isEmpty()) {
            andPredicates.add(Predicates.or(orPredicates));
        }

        return Predicates.and(andPredicates);
    }

    /**
     * Adds every leaf's predicate whatever its checked flag. Each leaf is copied into a new node
     * marked active, so the tree's own node and flag stay unchanged. Subgroups recurse.
     */
    private List<Predicate<T>> getOrPredicates(FilterTreeNode node, boolean showOnlyActive) {
        List<Predicate<T>> orPredicates = new ArrayList<>();
        for (FilterTreeNode childNode : node.getChildren()) {
            if (childNode.isFilter()) {
                childNode = new FilterTreeNode(new FilterData(childNode.data().name(), childNode.data().key(),
                        ((FilterData) childNode.data()).getPredicate(), true, childNode.data().isDefault()));
                FilterData leaf = ((FilterData) childNode.data());
                if (leaf.getPredicate() != null) {
                    orPredicates.add(leaf.getPredicate());
                }
            } else {
                orPredicates.add(buildCompositeFilterPredicate(childNode, showOnlyActive));
            }
        }
        return orPredicates;
    }

    /**
     * Adds only checked leaves that have a predicate. Subgroups recurse through the one-argument
     * builder, so nested groups follow the same AND/OR rules.
     */
    private List<Predicate<T>> getOrPredicates(FilterTreeNode node) {
        List<Predicate<T>> orPredicates = new ArrayList<>();
        for (FilterTreeNode childNode : node.getChildren()) {
            if (childNode.isFilter()) {
                FilterData leaf = ((FilterData) childNode.data());
                if (leaf.isActive() && leaf.getPredicate() != null) {
                    orPredicates.add(leaf.getPredicate());
                }
            } else {
                orPredicates.add(buildCompositeFilterPredicate(childNode));
            }
        }
        return orPredicates;
    }

    /**
     * Checks default leaves and unchecks all others, recursing into groups. updateAll runs at the
     * end of every call, recursive ones included.
     */
    private void resetToDefaults(FilterTreeNode node) {
        for (FilterTreeNode childNode : node.getChildren()) {
            if (childNode.isFilter()) {
                if (childNode.data().isDefault()) {
                    childNode.data().setActive(true);
                } else {
                    childNode.data().setActive(false);
                }
            } else {
                resetToDefaults(childNode);
            }
        }
        updateAll();
    }

// Top panel listener

    @Override
    public boolean onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId button) {
        // Reacts only to the top panel back button. For other buttons it returns false without
        // consulting the orientation state.
        return button == ITopPanelEventListener.TopPanelButtonId.BACK_BUTTON
                && orientDependedFilterState.onBackButtonPressed();
    }

    /**
     * The hardware back key follows the same orientation-specific path as the top panel back
     * button.
     */
    @Override
    public boolean onBackPressed() {
        return orientDependedFilterState.onBackButtonPressed();
    }

    /**
     * Layout-specific behaviour behind the shared handlers. The constructor installs the portrait
     * implementation.
     */
    private interface IOrientationDependedFilterState {

        void onFiltersCompositeButtonPressed();

        void onSortingCompositeButtonPressed();

        void updateFiltersTitle();

        void hideFiltersContainer();

        void updateFiltersResultCountContainer();

        boolean onBackButtonPressed();

        void animatedFilterTransitions(boolean show);
    }
}
