/*
 * Portrait lobby container for pool entries, acting both as the adapter's item listener and as the
 * pool view-container interface. updateTableList stores the full entry list and builds the buy-in
 * filter choices; onFilterList then rebuilds a filtered list from the game types and buy-in texts
 * held in portBaseFilter, hands it to the listener and lets the base class redraw. The game-type
 * toggle buttons in onClick keep that set consistent and re-filter after every click. Selecting a
 * row stores the entry and position that the play-now button later reports, unless the button is
 * in deposit mode.
 */
package com.zenrino.lobby.pool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ToggleButton;

import com.zenrino.lobby.common.BuyInData;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ff.ui.state.ILobbyPortPoolViewContainer;
import com.zenrino.lobby.ff.vo.PGPoolLobbyEntry;
import com.zenrino.lobby.pool.PortFFLobbyAdapter;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.utils.NumberFormatter;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PortLobbyPoolViewContainer extends PortLobbyBaseViewContainer<PGPoolLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGPoolLobbyEntry>, ILobbyPortPoolViewContainer<PGPoolLobbyEntry> {

    private PGPoolLobbyEntry selectedPGPoolEntry;
    /**
     * Sentinel that stands for "all buy-ins" in selectedbuyInList; it is also the text of the
     * first buy-in filter item.
     */
    public static String DEFAULT_ALL ="0";
    /**
     * Latest full list from updateTableList; null until the first update and again after detach,
     * in which case onFilterList does nothing.
     */
    private List<PGPoolLobbyEntry> unfilteredlist;
    /**
     * Result of the latest filter pass, rebuilt as a new list each time rather than edited in
     * place.
     */
    private List<PGPoolLobbyEntry> filteredTableList;
    private PortLobbyPoolBuyInViewConatiner buyInView;
    /**
     * Shared by onItemSelected, onItemClicked and onPlayNowClickPerform; it is the position
     * reported with the play-now click.
     */
    private int selectedPosition;

    public PortLobbyPoolViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.ff_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGPoolLobbyEntry> getRecyclerViewAdapter() {
        return new PortFFLobbyAdapter(getContext(), this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Short deck has no toggle here, although setFilterBarUi can still check it when a saved
        // filter contains SHORT_DECK.
        filter_shortdeck.setVisibility(GONE);
        buyInView = (PortLobbyPoolBuyInViewConatiner) findViewById(R.id.ptm_lobby_pool_container_buy_in_view);

        // Omaha stays visible when config is null; it is hidden only when a config exists and
        // turns the option off.
        if(config !=null && !config.isFFLobbyFilterOmahaEnabled()){
            filter_omaha.setVisibility(GONE);
        }
        showTableBalanceLimitPopupView();
    }

    @Override
    protected void setFilterBarUi(PortBaseFilter filterData) {
        super.setFilterBarUi(filterData);
        // Maps each saved game type onto its toggle: the three hold'em variants share one button
        // and both Omaha types share another. Types not listed are ignored, and the loop only
        // checks buttons, never unchecks them.
        for (PokerGameType type : filterData.selectedPokerGameType) {
            switch (type) {
                case TEXAS_HOLDEM:
                case EASY_HOLDEM:
                case DOUBLE_HOLDEM:
                    filter_holdem.setChecked(true);
                    break;
                case SHORT_DECK:
                    filter_shortdeck.setChecked(true);
                    break;
                case OMAHA_HI:
                case OMAHA_HI_LOW:
                    filter_omaha.setChecked(true);
                    break;
                case ALL:
                    filter_all.setChecked(true);
                    break;
            }
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
        // Listener is stored with the base type, so it is cast to the pool listener interface;
        // this throws if a listener of another type was set.
        if(listener!=null) {
            ((ILobbyPortPoolViewContainer.Listener)listener).onLobbyViewModeSelected(lobbyViewMode);
        }
    }

    @Override
    protected void onMoreInfoClick() {
        if(listener!=null) {
            ((ILobbyPortPoolViewContainer.Listener)listener).onMoreInfoClick();
        }
    }

    /**
     * Keeps the chosen entry and position for later play-now clicks, refreshes the info panel with
     * it, then reports the selection.
     */
    @Override
    public void onItemSelected(PGPoolLobbyEntry selectedItem, int position) {
        selectedPGPoolEntry = selectedItem;
        selectedPosition = position;
        infoLayout.setInfoData(selectedPGPoolEntry, numberFormatterMap);
        if(listener!=null) {
            listener.onLobbyItemSelected(selectedPosition, selectedPGPoolEntry);
        }
    }

    @Override
    protected boolean isFilterHeaderEnabled() {
        return true;
    }

    @Override
    protected void initFilterSettings() {

    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }

    @Override
    protected void onFilterList() {
        // Skips filtering until a list has arrived, so filter clicks made before the first update
        // have no effect.
        if (unfilteredlist != null) {
            filterTableData(unfilteredlist);
        }
    }

    @Override
    protected void onLobbyFilterChanged() {
    }

    @Override
    protected void showAthPopup() {
    }

    /**
     * Runs one pass over the full list: formats each entry's max buy-in to text, keeps the entry
     * when the predicate accepts it, and records the buy-in of each kept entry. The kept list goes
     * to the listener first and then to the base class UI.
     */
    private void filterTableData(List<PGPoolLobbyEntry> unfilteredlist){
        filteredTableList = new ArrayList<PGPoolLobbyEntry>();
        HashMap<Long, String> buyInListMap = new HashMap<Long, String>();

        PortBaseFilter baseFilter = getPortBaseFilter();
        final Set<String> selectedbuyInList = baseFilter.selectedbuyInList;
        final Set<PokerGameType> selectedPokerGameType = baseFilter.selectedPokerGameType;

        String buyInValue;
        for (PGPoolLobbyEntry aUnfilteredlist : unfilteredlist) {
            boolean isPlayAccount = aUnfilteredlist.getMoneyType() == PokerGameMoneyType.PLAY;
            // Buy-in choices are compared as formatted text, so the formatter here must match the
            // one used when the choices were built in prepareFilterAdapterData.
            NumberFormatter formatter = getNumberFormatterMap().formatterForEntry(aUnfilteredlist.getGameCurrencyCode(), isPlayAccount);
            buyInValue = formatter.format(aUnfilteredlist.getMaxBuyInAmount());

            // A fresh predicate per entry, because it captures that entry's formatted buy-in.
            Predicate<PGPoolLobbyEntry> filter = createFilterPredicate(buyInValue, selectedbuyInList, selectedPokerGameType);
            if (filter.apply(aUnfilteredlist)) {
                filteredTableList.add(aUnfilteredlist);
                // Keyed by amount, so entries with equal max buy-in share one map slot, with the
                // last text written kept.
                buyInListMap.put((long) aUnfilteredlist.getMaxBuyInAmount(), buyInValue);
            }
        }

        // The instanceof check also skips the call when listener is null.
        if (listener instanceof ILobbyPortPoolViewContainer.Listener) {
            ((ILobbyPortPoolViewContainer.Listener) listener).setFilteredFFTableList(filteredTableList, baseFilter);
        }

        prepareUiAfterFilter(buyInListMap, filteredTableList, false);
    }

    /**
     * ORs four cases covering each pairing of "all" or specific buy-in with "all" or specific game
     * type. Example: buy-ins {"0"} and types {ALL} accept every entry; buy-ins {"10"} and types
     * {OMAHA_HI} accept an entry only when its max buy-in formats to "10" and its template poker
     * type is OMAHA_HI. A mixed set such as {"0", "10"} matches through the "all" cases.
     */
    private Predicate<PGPoolLobbyEntry> createFilterPredicate(final String buyInValue, final Set<String> selectedBuyInList, final Set<PokerGameType> selectedPokerGameType) {
        // match anything if we have 'ALL' as filter
        ArrayList<Predicate<PGPoolLobbyEntry>> predicates = new ArrayList<Predicate<PGPoolLobbyEntry>>();

        predicates.add(new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry table) {
                return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(PokerGameType.ALL);
            }
        });

        predicates.add(new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry table) {
                return selectedPokerGameType.contains(PokerGameType.ALL) && selectedBuyInList.contains(buyInValue);
            }
        });

        predicates.add(new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry table) {
                // Reads the poker type through getTemplate().spec, so an entry without a template
                // throws here once a specific type is selected.
                return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(table.getTemplate().spec.pokerType);
            }
        });

        predicates.add(new Predicate<PGPoolLobbyEntry>() {
            @Override
            public boolean apply(PGPoolLobbyEntry table) {
                return selectedBuyInList.contains(buyInValue) && selectedPokerGameType.contains(table.getTemplate().spec.pokerType);
            }
        });
        return Predicates.or(predicates);
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
        setSavedFilterData(lobbyViewMode, portBaseFilter);
    }

    @Override
    public void showDepositButton(boolean shouldShow) {
        depositButtonEnabled = shouldShow;
        if(depositButtonEnabled) {
            playNowBtn.setText(getString(RR_basepokerapp.string.main_menu_deposit_btn));
        }
        else {
            playNowBtn.setText(getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        }
    }

    @Override
    protected void onPlayNowClickPerform() {
        if(listener!=null) {
            if (depositButtonEnabled) {
                listener.onOpenDepositOrCashier();
            } else {
                listener.onLobbyItemClick(selectedPosition, selectedPGPoolEntry);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Each game-type toggle adds its types, removes the others and unchecks their buttons, so
        // the set holds either ALL or specific types. Unchecking an already checked button
        // re-checks it, so one toggle always stays on.
        if(v.getId() == R.id.ptm_lobby_filter_all) {
            if (((ToggleButton) v).isChecked()) {
                portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                // Both Omaha types are removed together, since the Omaha button adds both.
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_holdem.setChecked(false);
                filter_omaha.setChecked(false);
            } else {
                filter_all.setChecked(true);
            }
        }
        else if(v.getId() == R.id.ptm_lobby_filter_holdem) {
            if(((ToggleButton)v).isChecked()) {
                // Only TEXAS_HOLDEM is added here, even though setFilterBarUi also lights this
                // button for other hold'em variants.
                portBaseFilter.selectedPokerGameType.add(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_all.setChecked(false);
                filter_omaha.setChecked(false);
            }
            else {
                filter_holdem.setChecked(true);
            }
        }
        else if(v.getId() == R.id.ptm_lobby_filter_omaha) {
            if(((ToggleButton)v).isChecked()) {
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                filter_all.setChecked(false);
                filter_holdem.setChecked(false);
            }
            else {
                filter_omaha.setChecked(true);
            }
        }
        else if(v.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
            if(listener!=null) {
                listener.hideTopPanelViewTwo(false);
            }
            // Apply only restores the top panel and hides the filter panel; the selection has
            // already been applied by the re-filter after each toggle.
            filterLayout.setVisibility(View.GONE);
        }
        else if(v.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            // Reset restores the default state: ALL checked and both sets holding exactly their
            // "all" entries, ALL and DEFAULT_ALL.
            filter_all.setChecked(true);
            filter_holdem.setChecked(false);
            filter_omaha.setChecked(false);

            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }
        // Runs after every branch, including clicks on views not listed above, so the list
        // reflects the current filter at once.
        onFilterList();
    }

    @Override
    public void updateTableList(List<PGPoolLobbyEntry> list) {
        // Only stores the list and rebuilds the buy-in choices; filtering waits for onFilterList.
        unfilteredlist = list;
        ArrayList<BuyInData> buyInData = prepareFilterAdapterData();
        setFilterAdapterData(buyInData);
    }

    /**
     * Builds one choice per distinct buy-in. The HashSet drops duplicates as judged by BuyInData's
     * equals and hashCode, and the first occurrence is kept in order. Sorting uses BuyInData's
     * natural ordering, and the "all" item is inserted at index 0 afterwards so it stays first. An
     * empty list yields only the "all" item.
     */
    private ArrayList<BuyInData> prepareFilterAdapterData() {
        ArrayList<BuyInData> result = new ArrayList<BuyInData>();
        Set<BuyInData> uniqueBuyInSet = new HashSet<BuyInData>();
        for (int i = 0; i < unfilteredlist.size(); i++) {
            boolean isPlayAccount = unfilteredlist.get(i).getMoneyType() == PokerGameMoneyType.PLAY;
            NumberFormatter formatter = getNumberFormatterMap().formatterForEntry(unfilteredlist.get(i).getGameCurrencyCode(), isPlayAccount);
            BuyInData buyInData = new BuyInData();
            buyInData.buyInText = formatter.format(unfilteredlist.get(i).getMaxBuyInAmount());
            buyInData.buyInValue = unfilteredlist.get(i).getMaxBuyInAmount();
            buyInData.formatter = formatter;
            if (uniqueBuyInSet.add(buyInData)) {
                result.add(buyInData);
            }
        }

        Collections.sort(result);
        BuyInData allItem = new BuyInData();
        // The "all" item carries only its text; value and formatter stay at their defaults.
        allItem.buyInText = DEFAULT_ALL;
        result.add(0, allItem);
        return result;
    }

    @Override
    public void handleHandler(boolean shouldShow) {
    	
    }

    @Override
    public void onItemClicked(PGPoolLobbyEntry item, int position) {
        // Stores only the position, then goes through the base play-now path, which in turn
        // reaches onPlayNowClickPerform.
        selectedPosition = position;
        onPlayNowClick();
    }

    //Sorts
    @Override
    protected void sortLobbyItems(boolean isTournament) {
    }

    @Override
    protected void sortNameLobbyItems(boolean isTournament) {
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isTournament) {
    }

    @Override
    protected void sortTimeLobbyItems(boolean isTournament) {
    }

    /**
     * Drops the buy-in view's listener and the cached lists and selection before the base detach,
     * so the container holds no entries while detached.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (buyInView != null) {
            buyInView.setListener(null);
            buyInView = null;
        }
        selectedPGPoolEntry = null;
        unfilteredlist = null;
        filteredTableList = null;
        super.onDetachedFromWindow();
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGPoolLobbyEntry> list) {
        // Cached configurations go straight into the adapter without passing through
        // filterTableData.
        adapter.updateDataList(list);
    }
}
