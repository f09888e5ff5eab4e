/*
 * A lobby panel for home-game tables. It keeps the raw list from updateTableList and filters it on
 * two axes. The first is the poker game family, read from the active filter keys in the stored
 * home-game lobby settings. The second is the set of club ids in portBaseFilter.clubIds, which the
 * club toggle buttons in clubNameLyt edit. Each filter change, from onClick or
 * clubNameFilterListener, goes through onFilterList into filterTableData, which builds
 * filteredTableList and a buy-in text map, passes the list to the home-games listener and calls
 * prepareUiAfterFilter. sortLobbyItems then orders filteredTableList by stake and pushes it to the
 * adapter.
 */
package com.zenrino.lobby.home_games.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.home_games.ui.state.ILobbyPortHomeGamesviewContainer;
import com.zenrino.lobby.home_games.ui.view.PortHomeGameLobbyAdapter;
import com.zenrino.lobby.home_games.vo.PGHomeGameLobbyTableEntry;
import com.zenrino.lobby.home_games.vo.UserClubs;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Serves as its own adapter listener, so row selection and clicks from PortHomeGameLobbyAdapter
 * arrive here. Callbacks specific to home games cast the inherited listener to
 * ILobbyPortHomeGamesviewContainer.Listener.
 */
public class PortLobbyHomeGameViewContainer extends PortLobbyBaseViewContainer<PGHomeGameLobbyTableEntry> implements
		PortLobbyCommonAdapter.LobbyAdapterListener<PGHomeGameLobbyTableEntry>, ILobbyPortHomeGamesviewContainer<PGHomeGameLobbyTableEntry> {

    /**
     * Set only by onItemClicked, while selectedPGRingEntry is set only by onItemSelected.
     * onPlayNowClickPerform therefore sends a position and an entry that may come from different
     * events.
     */
    private int selectedPosition;
    private PGHomeGameLobbyTableEntry selectedPGRingEntry;
	/**
	 * Rebuilt by filterTableData, replaced outright by updateLobbyWithCachedConfigurations, and
	 * sorted in place by sortLobbyItems. It is null until one of those runs, and again after
	 * detach.
	 */
	private List<PGHomeGameLobbyTableEntry> filteredTableList;
	/**
	 * Holds the list passed to updateTableList by reference. onFilterList does nothing while it is
	 * null.
	 */
	private List<PGHomeGameLobbyTableEntry> unfilteredlist;
    /**
     * Club id to club data. Feeds the club toggle labels and tags, and the default club ids in
     * setDefaultFilterData.
     */
    private HashMap<Integer, UserClubs> clubDetailsMap;
    /**
     * Created lazily by getFilterView through loadAndAttachFilterView.
     */
    private PortLobbyBaseFilterView filterView;
    private LinearLayout gameLimitFilterLyt;
    /**
     * Each child is a ToggleButton whose tag is an Integer club id. When createClubNameFilters
     * builds the row, the first child is tagged ALL, and clubNameFilterListener treats index 0 as
     * that select-all toggle.
     */
    private LinearLayout clubNameLyt;

    public PortLobbyHomeGameViewContainer(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after super.onFinishInflate, so the inherited views such as changerIV and filterIV
        // are present before they are hidden or given listeners.
        updateViewsBasedOnMode();
        changerIV.setVisibility(View.INVISIBLE);
        gameLimitFilterLyt = (LinearLayout) findViewById(R.id.game_limit_filter_type);
        clubNameLyt = (LinearLayout) findViewById(R.id.club_name_parent_lyt);
        gameLimitFilterLyt.setVisibility(View.GONE);
        filterIV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast assumes any listener set on this container implements the home-games
                // Listener.
                if (listener != null) {
                    ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyFilterClick();
                }
            }
        });
    }

    @Override
    protected boolean isFilterHeaderEnabled() {
        return true;
    }

    private void createClubNameFilters() {
            // Only a non-empty map produces toggles; a null or empty map hides the row. New
            // buttons are appended to whatever the row already holds.
            if (clubDetailsMap != null && clubDetailsMap.size() > 0) {
                ToggleButton toggleButton_all = (ToggleButton) LayoutInflater.from(getContext()).inflate(
                        R.layout.toggle_button_club_name, clubNameLyt, false);
                toggleButton_all.setText(ResourcesManager.getString(RR_basepokerapp.string.spins_filter_all));
                // Added before the club buttons so the select-all toggle lands at index 0, where
                // clubNameFilterListener and setFilterBarUi expect it.
                toggleButton_all.setTag(ALL);
                toggleButton_all.setOnClickListener(clubNameFilterListener);
                clubNameLyt.addView(toggleButton_all);

                Set<Map.Entry<Integer, UserClubs>> set = clubDetailsMap.entrySet();
                Iterator<Map.Entry<Integer, UserClubs>> iterator = set.iterator();

                // One toggle per map entry, in HashMap iteration order rather than sorted by club
                // id.
                for (; iterator.hasNext();) {
                    ToggleButton toggleButton = (ToggleButton) LayoutInflater.from(getContext()).inflate(
                            R.layout.toggle_button_club_name, clubNameLyt, false);
                    UserClubs clubData = (UserClubs) iterator.next().getValue();
                    toggleButton.setText(clubData.getClubName());
                    toggleButton.setTag(clubData.getClubId());
                    toggleButton.setOnClickListener(clubNameFilterListener);
                    clubNameLyt.addView(toggleButton);
                }
                clubNameLyt.setVisibility(View.VISIBLE);
            } else {
                clubNameLyt.setVisibility(View.GONE);
            }
    }

    @Override
    protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
        super.setFilterBarUi(portBaseFilter);
        Set<String> keys = null;

        BaseLobbyFilterSettings filterSettings = getFilterSettings();

        // Clears all four family toggles first, so the states set below depend only on the current
        // keys.
        resetAllFilters();

        if (filterSettings != null) {
            keys = new HashSet<String>(Arrays.asList(filterSettings.getActiveFilterKeys()));
        } else {
            keys = new HashSet<String>();
        }

        // A family toggle is checked when its key is absent from the active keys. Example: keys
        // {"Omaha"} leave Hold'em and Short Deck checked and Omaha unchecked, so All ends
        // unchecked.
        boolean isHoldem = !keys.contains("Hold`em");
        filter_holdem.setChecked(isHoldem);

        boolean isOMaha = !keys.contains("Omaha");
        filter_omaha.setChecked(isOMaha);

        boolean isShortDeck = !keys.contains("Short Deck");
        filter_shortdeck.setChecked(isShortDeck);

        boolean isAll = filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked();
        filter_all.setChecked(isAll);

        // A club toggle is checked when its id is in clubIds. If ALL is in clubIds, every toggle
        // is checked, including the select-all toggle.
        for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
            int id = (Integer) clubNameLyt.getChildAt(i).getTag();
            if (portBaseFilter.clubIds.contains(id) || portBaseFilter.clubIds.contains(ALL)) {
                ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(true);
            } else {
                ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(false);
            }
        }
    }

    /**
     * Unchecks all four family toggles without touching the stored keys.
     */
    private void resetAllFilters() {
        filter_holdem.setChecked(false);
        filter_omaha.setChecked(false);
        filter_shortdeck.setChecked(false);
        filter_all.setChecked(false);
    }

    @Override
    protected void showAthPopup() {
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.cash_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGHomeGameLobbyTableEntry> getRecyclerViewAdapter() {
        // Passes this container as the adapter's listener, which routes onItemSelected and
        // onItemClicked back here.
        return new PortHomeGameLobbyAdapter(getContext(), this);
    }

    @Override
    protected void onPlayNowClickPerform() {
        // Uses whatever position and entry were stored last. Before any selection the entry is
        // still null and is sent as null.
        if (listener != null) {
            listener.onLobbyItemClick(selectedPosition, selectedPGRingEntry);
        }
    }

    @Override
    public void onItemSelected(final PGHomeGameLobbyTableEntry pgRingEntry, final int position) {
        // Only updates the info panel; the position is not stored here.
        selectedPGRingEntry = pgRingEntry;
        infoLayout.setInfoData(selectedPGRingEntry, numberFormatterMap);
    }

    @Override
    public void onItemClicked(final PGHomeGameLobbyTableEntry pgRingEntry, final int position) {
        // Stored so a later Play Now click can reuse this position.
        selectedPosition = position;
        if (listener != null) {
            listener.onLobbyItemClick(selectedPosition, pgRingEntry);
        }
    }

    @Override
    protected void onFilterList() {
        // Filtering waits until a table list has arrived through updateTableList.
        if (null != unfilteredlist)
            filterTableData(unfilteredlist);
    }

    @Override
    protected void onLobbyFilterChanged() {
        if (listener != null) {
            ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyFilterChanged();
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode mode) {
        if (listener != null) {
            ((ILobbyPortHomeGamesviewContainer.Listener) listener).onLobbyViewModeSelected(mode);
        }
    }

    @Override
    protected void sortLobbyItems(final boolean isFromMinToMax) {
        // Stores the direction in portBaseFilter so it persists beyond this sort.
        portBaseFilter.isFromMinToMax = isFromMinToMax;
        Collections.sort(filteredTableList, new Comparator<PGHomeGameLobbyTableEntry>() {
            @Override
            public int compare(PGHomeGameLobbyTableEntry e1, PGHomeGameLobbyTableEntry e2) {
                // The sort key is the small blind, but fixed-limit tables use their lower stake
                // limit. Example: a no-limit table with small blind 50 against a fixed-limit table
                // with lower limit 100 gives 50 - 100 = -50 ascending, so the no-limit table comes
                // first.
                long buyin1 = e1.getSmallBlind();
                long buyin2 = e2.getSmallBlind();
                if (e1.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    buyin1 = e1.getStakesLowerLimit();
                }
                if (e2.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    buyin2 = e2.getStakesLowerLimit();
                }
                // The descending order swaps the operands instead of negating the result.
                return (int) (isFromMinToMax ? (buyin1 - buyin2) : (buyin2 - buyin1));
            }
        });
        // Hands the reordered list to the adapter for display.
        adapter.updateDataList(filteredTableList);
    }

    @Override
    protected void sortTimeLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void sortNameLobbyItems(boolean isFromMinToMax) {
    }

    @Override
    protected void onMoreInfoClick() {
        if (listener != null) {
            ((ILobbyPortHomeGamesviewContainer.Listener) listener).onMoreInfoClick();
        }

    }

    @Override
    protected void initFilterSettings() {
        if (listener != null) {
            ((ILobbyPortHomeGamesviewContainer.Listener) listener).initFilterSettings();
        }
    }

    @Override
    public void handleHandler(boolean handle) {
        // NO_OP
    }

    @Override
    public void updateTableList(List<PGHomeGameLobbyTableEntry> list) {
        unfilteredlist = list;
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
        setSavedFilterData(lobbyViewMode, portBaseFilter);
    }

    @Override
    protected void setDefaultFilterData() {
        // The default filter selects ALL plus every known club id. It expects clubDetailsMap to
        // have been set through setClubGameDetails or updateLobbyClubFilterView.
        super.setDefaultFilterData();
        portBaseFilter.clubIds.add(ALL);
        Set<Map.Entry<Integer, UserClubs>> set = clubDetailsMap.entrySet();
        Iterator<Map.Entry<Integer, UserClubs>> iterator = set.iterator();

        for (; iterator.hasNext();) {
            UserClubs clubData = (UserClubs) iterator.next().getValue();
            portBaseFilter.clubIds.add(clubData.getClubId());
        }
    }

    @Override
    public void setClubGameDetails(HashMap<Integer, UserClubs> clubDetailsMap) {
        this.clubDetailsMap = clubDetailsMap;
        // Builds toggles into clubNameLyt, which onFinishInflate assigns, so inflation must finish
        // before this call.
        createClubNameFilters();
    }

    @Override
    public ILobbyFilterView getFilterView() {
        if (filterView == null) {
            // The first call inflates and attaches the filter layout; later calls return the same
            // view.
            loadAndAttachFilterView();
        }
        return filterView;
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGHomeGameLobbyTableEntry> list) {
        // Takes the given list as already filtered without running filterTableData, then sorts it
        // in the direction shown by sortCB.
        filteredTableList = list;
        sortLobbyItems(sortCB.isChecked());
    }

    private void loadAndAttachFilterView() {
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // attachToRoot true adds the inflated layout as a child of this container, so findViewById
        // on this finds its filter view.
        layoutInflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }

    private BaseLobbyFilterSettings getFilterSettings() {
        // Real-money and play-money lobbies keep separate settings; the main menu mode picks which
        // one is used.
        BaseUserSettings baseSettings = BaseApplicationController.instance().appContext().sessionState()
                .userSettings();
        LobbiesSettings lobbiesSettings;
        if (baseSettings.isMainMenuInRealMoneyMode()) {
            lobbiesSettings = baseSettings.rmLobbies();
        } else {
            lobbiesSettings = baseSettings.pmLobbies();
        }
        if ( null == lobbiesSettings.getHomeGameLobbySettings()) {
            // When no home-game settings exist yet, the listener is asked to create them and the
            // value is read again. Without a listener the result stays null, and every caller then
            // falls back to an empty key set.
            initFilterSettings();
        }
        return lobbiesSettings.getHomeGameLobbySettings();
    }

    /**
     * Includes a family's game types when its key is absent from the active keys.
     * PokerGameType.ALL is added only when all three keys are absent. Example: keys {"Short Deck"}
     * yield the three Hold'em types and the two Omaha types, with neither SHORT_DECK nor ALL.
     */
    private Set<PokerGameType> getPokerGameTypes() {
        Set<String> keys = null;
        Set<PokerGameType> set = new HashSet<PokerGameType>();
        BaseLobbyFilterSettings filterSettings = getFilterSettings();

        if (filterSettings != null) {
            keys = new HashSet<String>(Arrays.asList(filterSettings.getActiveFilterKeys()));
        } else {
            keys = new HashSet<String>();
        }

        boolean isHoldEm = keys.contains("Hold`em");
        if (!isHoldEm) {
            set.add(PokerGameType.TEXAS_HOLDEM);
            set.add(PokerGameType.EASY_HOLDEM);
            set.add(PokerGameType.DOUBLE_HOLDEM);
        }

        boolean isOmaha = keys.contains("Omaha");
        if (!isOmaha) {
            set.add(PokerGameType.OMAHA_HI_LOW);
            set.add(PokerGameType.OMAHA_HI);
        }

        boolean isShortDeck = keys.contains("Short Deck");
        if (!isShortDeck) {
            set.add(PokerGameType.SHORT_DECK);
        }

        if (!isHoldEm && !isOmaha && !isShortDeck) {
            set.add(PokerGameType.ALL);
        }

        return set;
    }

    private void filterTableData(List<PGHomeGameLobbyTableEntry> tableList) {
        // Maps a raw buy-in amount to its formatted text. Two tables with the same amount share
        // one entry, and the later text wins.
        final HashMap<Long, String> buyInCurrencyMap = new HashMap<Long, String>();
        filteredTableList = new ArrayList<PGHomeGameLobbyTableEntry>();
        Set<PokerGameType> selectedPokerGameType = getPokerGameTypes();
        Set<Integer> activeClubKeys = portBaseFilter.clubIds;
        for (final PGHomeGameLobbyTableEntry tableListEntry : tableList) {
            // The formatter depends on the entry's currency code and on whether it is play money.
            final boolean isPlayMoney = tableListEntry.getMoneyType() == PokerGameMoneyType.PLAY;
            final NumberFormatter formatter = getNumberFormatterMap().formatterForEntry(
                    tableListEntry.getGameCurrencyCode(), isPlayMoney);
            // Formatted for every entry, including entries the predicate rejects.
            final String buyInText = formatter.format(tableListEntry.getMaxBuyIn());
            // The combined predicate is rebuilt for each entry from the same two sets, so every
            // entry is judged by identical rules.
            if (createGameTypeFilterPredicate(selectedPokerGameType, activeClubKeys).apply(tableListEntry)) {
                filteredTableList.add(tableListEntry);
                // Fixed-limit tables are keyed by minimum buy-in; all other tables by maximum
                // buy-in.
                if (tableListEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    final String buyInText2 = formatter.format(tableListEntry.getMinBuyIn());
                    buyInCurrencyMap.put(tableListEntry.getMinBuyIn(), buyInText2);
                } else {
                    buyInCurrencyMap.put(tableListEntry.getMaxBuyIn(), buyInText);
                }
            }
        }

        // An instanceof check rather than a null check, so listeners of other types receive no
        // filtered list.
        if (listener instanceof ILobbyPortHomeGamesviewContainer.Listener) {
            ((ILobbyPortHomeGamesviewContainer.Listener) listener).setFilteredRingTableList(filteredTableList,
                    getPortBaseFilter());
        }
        // The buy-in map and filtered list go to the base class to refresh the UI, with the flag
        // set to true.
        prepareUiAfterFilter(buyInCurrencyMap, filteredTableList, true);
    }

    /**
     * An entry passes only if both predicates hold. PokerGameType.ALL in the type set, or ALL in
     * the club ids, makes that predicate accept every entry.
     */
    private Predicate<PGHomeGameLobbyTableEntry> createGameTypeFilterPredicate(final Set<PokerGameType> selectedPokerGameType, final Set<Integer> activeClubKeys) {
        final ArrayList<Predicate<PGHomeGameLobbyTableEntry>> result = new ArrayList<Predicate<PGHomeGameLobbyTableEntry>>();

        result.add(new Predicate<PGHomeGameLobbyTableEntry>() {

            @Override
            public boolean apply(PGHomeGameLobbyTableEntry homeGameEntry) {
                return selectedPokerGameType.contains(homeGameEntry.getPokerGameType())
                        || selectedPokerGameType.contains(PokerGameType.ALL);
            }
        });

        result.add(new Predicate<PGHomeGameLobbyTableEntry>() {

            @Override
            public boolean apply(PGHomeGameLobbyTableEntry homeGameEntry) {
                return activeClubKeys.contains(homeGameEntry.getClubId()) || activeClubKeys.contains(ALL);
            }
        });

        return Predicates.and(result);
    }

    @Override
    public void onClick(View view) {
        Set<String> keys = null;
        // Reads the keys into a mutable copy, changes it according to the clicked view, and writes
        // it back below.
        BaseLobbyFilterSettings filterSettings = getFilterSettings();

        if (filterSettings != null) {
            keys = new HashSet<String>(Arrays.asList(filterSettings.getActiveFilterKeys()));
        } else {
            keys = new HashSet<String>();
        }
        if (view.getId() == R.id.ptm_lobby_filter_all) {
            // The All toggle copies its own state to the three family toggles and adds or removes
            // all three keys together.
            boolean allFlag = (((ToggleButton) view).isChecked());
            filter_omaha.setChecked(allFlag);
            filter_shortdeck.setChecked(allFlag);
            filter_holdem.setChecked(allFlag);
            if (allFlag) {
                keys.add("Hold`em");
                keys.add("Omaha");
                keys.add("Short Deck");
            } else {
                keys.remove("Hold`em");
                keys.remove("Omaha");
                keys.remove("Short Deck");
            }
        } else if (view.getId() == R.id.ptm_lobby_filter_holdem) {
            // Checking a family adds its key; unchecking removes it and always unchecks All.
            if (((ToggleButton) view).isChecked()) {
                keys.add("Hold`em");
            } else {
                keys.remove("Hold`em");
                filter_all.setChecked(false);
            }

        } else if (view.getId() == R.id.ptm_lobby_filter_omaha) {
            if (((ToggleButton) view).isChecked()) {
                keys.add("Omaha");
            } else {
                keys.remove("Omaha");
                filter_all.setChecked(false);
            }

        } else if (view.getId() == R.id.ptm_lobby_filter_shortdeck) {
            if (((ToggleButton) view).isChecked()) {
                keys.add("Short Deck");
            } else {
                keys.remove("Short Deck");
                filter_all.setChecked(false);
            }

        } else if (view.getId() == R.id.ptm_lobby_common_filter_apply_btn) {

            if (listener != null) {
                // Apply leaves the keys unchanged, restores the top panel and hides the filter
                // panel. The code below still saves the keys and filters again.
                listener.hideTopPanelViewTwo(false);
            }

            filterLayout.setVisibility(View.GONE);

        } else if (view.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            // Reset unchecks the families, removes all three keys and resets the game type and
            // buy-in selections to ALL and DEFAULT_ALL. All is set checked here, but the check
            // below turns it off again because the three families are now unchecked.
            filter_all.setChecked(true);
            filter_holdem.setChecked(false);
            filter_omaha.setChecked(false);
            filter_shortdeck.setChecked(false);
            keys.removeAll(Arrays.asList("Hold`em", "Omaha", "Short Deck"));
            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }

        // The All toggle is always recomputed from the three family toggles, whatever view was
        // clicked.
        boolean isAllChecked = true;
        if (filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked()) {
            isAllChecked = true;
        } else {
            isAllChecked = false;
        }
        filter_all.setChecked(isAllChecked);
        // Without stored settings, the edited keys are dropped, but the lobby is still notified
        // and the list filtered again.
        if (filterSettings != null) {
            filterSettings.setActiveFilterKeys(keys.toArray(new String[keys.size()]));
        }
        // The listener is notified of the change before the list is filtered again.
        onLobbyFilterChanged();
        onFilterList();
    }

    @Override
    public void setNoEntryText(String noEntryText) {
        noTableFoundTextView.setText(noEntryText);
    }

    /**
     * Keeps portBaseFilter.clubIds in step with the club toggles, treating the toggle tagged ALL
     * as select-all. Unlike onClick, it filters again without calling onLobbyFilterChanged.
     */
    View.OnClickListener clubNameFilterListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // The tag is an Integer club id, or ALL for the select-all toggle.
            int clubId = (Integer) view.getTag();
            if (((ToggleButton) view).isChecked()) {
                portBaseFilter.clubIds.add(clubId);
                // Checking select-all checks every toggle and adds every tag, ALL included, to
                // clubIds.
                if (clubId == ALL) {
                    for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
                        ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(true);
                        clubId = (Integer) clubNameLyt.getChildAt(i).getTag();
                        portBaseFilter.clubIds.add(clubId);
                    }
                } else {
                    boolean isAllChecked = true;
                    // Starts at index 1 to skip the select-all toggle. Unchecked clubs lose their
                    // ids, and select-all is turned on only when every club is checked. Example:
                    // with three clubs and one still unchecked, that club's id is removed and ALL
                    // is not added.
                    for (int i = 1; i < clubNameLyt.getChildCount(); i++) {
                        if (!((ToggleButton) clubNameLyt.getChildAt(i)).isChecked()) {
                            clubId = (Integer) clubNameLyt.getChildAt(i).getTag();
                            isAllChecked = false;
                            portBaseFilter.clubIds.remove(clubId);
                        }
                    }
                    if (isAllChecked) {
                        ((ToggleButton) clubNameLyt.getChildAt(0)).setChecked(true);
                        portBaseFilter.clubIds.add(ALL);
                    }
                }
            } else {
                // Unchecking select-all unchecks every toggle and removes every tag from clubIds.
                if (clubId == ALL) {
                    for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
                        ((ToggleButton) clubNameLyt.getChildAt(i)).setChecked(false);
                        clubId = (Integer) clubNameLyt.getChildAt(i).getTag();
                        portBaseFilter.clubIds.remove(clubId);
                    }
                } else {
                    // Unchecking one club removes its id and turns select-all off, removing ALL as
                    // well.
                    portBaseFilter.clubIds.remove(clubId);
                    ((ToggleButton) clubNameLyt.getChildAt(0)).setChecked(false);
                    portBaseFilter.clubIds.remove(ALL);
                }
            }
            onFilterList();
        }
    };

    @Override
    public void updateLobbyClubFilterView(boolean flag, HashMap<Integer, UserClubs> map, UserClubs userClub) {
        // The map is replaced even when the row is absent or userClub is null and no view changes.
        clubDetailsMap = map;
        if (clubNameLyt != null && userClub != null) {
            // When flag is true, a toggle for the added club is appended at the end of the row.
            // Otherwise toggles whose tag matches the club id are removed.
            if (flag) {
                ToggleButton toggleButton = (ToggleButton) LayoutInflater.from(getContext()).inflate(
                        R.layout.toggle_button_club_name, clubNameLyt, false);
                toggleButton.setText(userClub.getClubName());
                toggleButton.setTag(userClub.getClubId());
                toggleButton.setOnClickListener(clubNameFilterListener);
                clubNameLyt.addView(toggleButton);
            } else {
                for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
                    // The Integer tag is unboxed, so the ids are compared by value, not by
                    // reference.
                    if ((Integer) clubNameLyt.getChildAt(i).getTag() == userClub.getClubId()) {
                        clubNameLyt.removeViewAt(i);
                    }
                }
            }

        }
    }

    @Override
    public void updateClubNameFilterView(UserClubs userClub) {
        if (clubNameLyt != null) {
            for (int i = 0; i < clubNameLyt.getChildCount(); i++) {
                // Only the label of each matching toggle changes; its checked state and the filter
                // stay as they are.
                if ((Integer) clubNameLyt.getChildAt(i).getTag() == userClub.getClubId()) {
                    ((ToggleButton) clubNameLyt.getChildAt(i)).setText(userClub.getClubName());
                }
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // unfilteredlist is the same object passed to updateTableList, so clearing it also empties
        // that list for any other holder.
        selectedPGRingEntry = null;
        if (unfilteredlist != null) {
            unfilteredlist.clear();
            unfilteredlist = null;
        }
        if (filteredTableList != null) {
            filteredTableList.clear();
            filteredTableList = null;
        }
        if (clubNameLyt != null) {
            // Walks backwards so each removal leaves the indices still to visit unchanged, and
            // detaches click listeners before removing the buttons.
            for (int i = clubNameLyt.getChildCount() - 1; i >= 0; i--) {
                if (clubNameLyt.getChildAt(i) != null) {
                    clubNameLyt.getChildAt(i).setOnClickListener(null);
                    clubNameLyt.removeViewAt(i);
                }
            }
            clubNameLyt = null;
        }
        if (gameLimitFilterLyt != null) {
            gameLimitFilterLyt.setOnClickListener(null);
            gameLimitFilterLyt = null;
        }

        if (clubDetailsMap != null) {
            clubDetailsMap.clone();
            clubDetailsMap = null;
        }

        if (filterView != null) {
            filterView = null;
        }

        // Cleared before super.onDetachedFromWindow, after every button that referenced it has
        // been removed.
        clubNameFilterListener = null;
        super.onDetachedFromWindow();
    }

}
