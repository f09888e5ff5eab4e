/*
 * A custom Android view for a spins lobby. It builds on the shared base lobby container, lists
 * entries through a spins adapter and drives a pair of buttons, play-now and play-ultra.
 * updateTableList stores the raw entries and builds the buy-in filter options. Clicks on the
 * game-type toggles and the reset button change the shared portBaseFilter sets and then call
 * onFilterList, which combines four predicates and hands the matching entries to the listener and
 * to prepareUiAfterFilter. Selecting an item stores the entry and sets the button states from its
 * card type, and the play handlers send that entry to the listener with an ultra flag.
 * setSpinsRequestType uses the adapter created in getRecyclerViewAdapter, so that method must have
 * run first.
 */
package com.zenrino.lobby.sngjp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.core.ui.state.ActivityIdTag;
import com.zenrino.core.ui.state.ActivityOrientationTag;
import com.zenrino.lobby.common.BuyInData;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.sngjp.PortSpinsLobbyAdapter;
import com.zenrino.lobby.sngjp.ui.state.ILobbyPortSpinsViewContainer;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.vo.CardType;
import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The container passes itself into the spins adapter in getRecyclerViewAdapter, so the adapter's
 * selection and click callbacks come back to onItemSelected and onItemClicked here.
 */
@ActivityIdTag("LobbySngJpActivityId")
@ActivityOrientationTag(ActivityOrientationTag.Orientation.Native)
public class PortLobbySpinsViewContainer extends PortLobbyBaseViewContainer<PGSngJpLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGSngJpLobbyEntry>,ILobbyPortSpinsViewContainer <PGSngJpLobbyEntry>{

    /**
     * This is the buy-in text that means "no buy-in limit". It is placed first in the buy-in
     * options, added back on reset and checked by the filter predicates.
     */
    public static String DEFAULT_ALL = "0";
    private AppContext mContext;
    /**
     * Assigned only in getRecyclerViewAdapter and set to null on detach, so setSpinsRequestType
     * relies on that method having run.
     */
    PortSpinsLobbyAdapter spinsLobbyAdapter = null;
    protected Button playNowBtn;
    protected Button playUltraBtn;
    /**
     * Compared with the request types of SpinsType.SPINS and SPINS_OVERDRIVE to pick the button
     * layout and the background drawable.
     */
    private int spinsRequestType;
    public int gameId;
    private ConstraintLayout fullLayout;
    private boolean spinsUltraEnabled;
    /**
     * Holds the raw list from the last updateTableList call. It stays null until that first call,
     * which is why onFilterList checks it before filtering.
     */
    private List<PGSngJpLobbyEntry> unfilteredlist;
    /**
     * A new list is built on every filtering pass and handed to the listener, so earlier results
     * are never changed.
     */
    private List<PGSngJpLobbyEntry> filteredTableList;
    /**
     * Set only by onItemClicked, then reported with the selected entry by onItemSelected and by
     * both play handlers.
     */
    private int selectedPosition;
    /**
     * Null until the first selection, and both play handlers return without doing anything while
     * it is null.
     */
    private PGSngJpLobbyEntry selectedSngJpEntry;
    private LinearLayout spinsAndUltraContainer;
    private View buttonSpaceView;
    /**
     * Passed to infoLayout.setInfoData each time an item is selected.
     */
    private boolean showSpinsUltraTitle;

    public PortLobbySpinsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        // The base inflation runs first. The short-deck toggle is then hidden, because onClick
        // handles only the all, hold'em and omaha toggles.
        super.onFinishInflate();
        this.filter_shortdeck.setVisibility(GONE);
        playNowBtn = findViewById(R.id.ptm_common_lobby_play_now_btn);
        playUltraBtn = findViewById(R.id.ptm_common_lobby_play_ultra_btn);
        spinsAndUltraContainer = findViewById(R.id.ptm_common_lobby_play_btn_ll);
        fullLayout = findViewById(R.id.fullLayout);
        buttonSpaceView = findViewById(R.id.button_space_view);

        playNowBtn.setOnClickListener(view -> onPlayNowClick());
        playUltraBtn.setOnClickListener(view -> onPlayUltraClick());
        // The ultra button starts hidden, and updateButtonsState shows it again only when the tab
        // mode is 3 or 2.
        playUltraBtn.setVisibility(GONE);

        // If the layout has no spacer view, a placeholder View is created that is never attached,
        // so the visibility calls in updateButtonsState have an object to act on.
        if(buttonSpaceView == null) {
            buttonSpaceView = new View(getContext());
        }
    }

    //Sets whether spins ultra is available
    @Override
    public void enableSpinsUltra(boolean spinsUltraEnabled){
        this.spinsUltraEnabled = spinsUltraEnabled;
    }

    @Override
    public void setSpinsRequestType(int spinsType) {
        spinsRequestType = spinsType;
        // This throws if getRecyclerViewAdapter has not yet created spinsLobbyAdapter.
        spinsLobbyAdapter.setSpinsType(spinsType);

        // The field is stored before this check because getBackgroundResourceId reads it. The
        // background is only changed when the new lobby is off.
        if (fullLayout != null && (!GlobalUtilsKt.isNewLobbyEnabled())) {
            fullLayout.setBackgroundResource(getBackgroundResourceId());
        }
    }

    @Override
    public void showSpinsUltraTitle(boolean enabled) {
        showSpinsUltraTitle = enabled;
    }

    @Override
    public void updateButtonsState() {

        // A spins branch applies only when the new buy-in flow is on or the deposit button is off.
        // Tab mode 3 shows both buttons and the spacer, mode 2 shows only the ultra button, and
        // any other mode shows a single play-now button with the ultra style. For example, SPINS
        // with the deposit button off and tab mode 2 hides play-now and the spacer and shows
        // ultra.
        if (spinsRequestType == SpinsType.SPINS.getRequestType() && (GlobalUtilsKt.isNewSpinsBuyInEnabled() || !depositButtonEnabled)) {
            if (GlobalUtilsKt.getSngJackpotTabMode() == 3) {
                playNowBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_spins));
                playNowBtn.setBackgroundResource(R.drawable.selector_play_spins_action_button);
                playUltraBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_ultra));
                playUltraBtn.setVisibility(VISIBLE);
                playNowBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(VISIBLE);
            } else if (GlobalUtilsKt.getSngJackpotTabMode() == 2) {
                playUltraBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_ultra));
                playNowBtn.setVisibility(GONE);
                playUltraBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(GONE);
            } else {
                playNowBtn.setTextAppearance(getContext(), R.style.lobby_common_playultra_button);
                playNowBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setVisibility(GONE);
                playNowBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(GONE);
            }
        } else if (spinsRequestType == SpinsType.SPINS_OVERDRIVE.getRequestType() && (GlobalUtilsKt.isNewSpinsBuyInEnabled() || !depositButtonEnabled)) {
            if (GlobalUtilsKt.getSngJackpotExpoTabMode() == 3) {
                playNowBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_spins));
                playNowBtn.setBackgroundResource(R.drawable.selector_play_spins_action_button);
                playUltraBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_ultra));
                playUltraBtn.setVisibility(VISIBLE);
                playNowBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(VISIBLE);
            } else if (GlobalUtilsKt.getSngJackpotExpoTabMode() == 2) {
                playUltraBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setText(ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_jp_play_ultra));
                playNowBtn.setVisibility(GONE);
                playUltraBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(GONE);
            } else {
                playNowBtn.setTextAppearance(getContext(), R.style.lobby_common_playultra_button);
                playNowBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
                playUltraBtn.setVisibility(GONE);
                playNowBtn.setVisibility(VISIBLE);
                buttonSpaceView.setVisibility(GONE);
            }
        } else {
            playNowBtn.setTextAppearance(getContext(), R.style.lobby_common_playultra_button);
            playNowBtn.setBackgroundResource(R.drawable.selector_play_ultra_action_button);
            playUltraBtn.setVisibility(GONE);
            playNowBtn.setVisibility(VISIBLE);
            buttonSpaceView.setVisibility(GONE);
        }
    }

    @Override
    protected void setplayNowVisibility() {
        // The base class's visibility hook goes through updateButtonsState, so both follow the
        // same request-type and tab-mode rules.
        updateButtonsState();
    }

    /**
     * This method will be used to set UI of filter
     */
    @Override
    protected void setFilterBarUi(PortBaseFilter portBaseFilter) {
        super.setFilterBarUi(portBaseFilter);
        // Each selected type only checks its toggle and never unchecks one. The three hold'em
        // variants share one toggle, the two omaha variants share another, and types not listed
        // are ignored.
        Set<PokerGameType> selectedType = portBaseFilter.selectedPokerGameType;
        for(PokerGameType type : selectedType)
        {
            switch(type) {
                case ALL:
                    filter_all.setChecked(true);
                    break;
                case DOUBLE_HOLDEM:
                case TEXAS_HOLDEM:
                case EASY_HOLDEM:
                    filter_holdem.setChecked(true);
                    break;
                case SHORT_DECK:
                    filter_shortdeck.setChecked(true);
                    break;
                case OMAHA_HI_LOW:
                case OMAHA_HI:
                    filter_omaha.setChecked(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected int getBackgroundResourceId() {
        // Only SPINS gets spins_bg; every other request type, overdrive included, gets the expo
        // background.
        if (SpinsType.SPINS.getRequestType() == spinsRequestType) {
            return R.drawable.spins_bg;
        }
        return R.drawable.expo_spins_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGSngJpLobbyEntry> getRecyclerViewAdapter() {
        // Each call creates a new adapter with the current request type and replaces the field
        // reference to the old one.
        spinsLobbyAdapter = new PortSpinsLobbyAdapter(getContext(), this, spinsRequestType);
        return spinsLobbyAdapter;
    }

    @Override
    protected void onPlayNowClickPerform() {
        // Nothing happens until an item has been selected and a listener is set.
        if(selectedSngJpEntry == null || listener == null)
            return;
        // When the deposit button is active under the old buy-in flow, play-now opens the deposit
        // or cashier screen instead of joining. Otherwise the ultra flag is cleared so the
        // listener sees a regular join.
        if (depositButtonEnabled && !GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
            listener.onOpenDepositOrCashier();
        } else {
            selectedSngJpEntry.setUltraClicked(false);
            listener.onLobbyItemClick(selectedPosition, selectedSngJpEntry);
        }
    }

    @Override
    protected void onPlayUltraClickPerform() {
        if(selectedSngJpEntry == null || listener == null)
            return;

        // The flag is set on the shared selected entry before it is sent, so the entry shows
        // whichever play button was pressed last.
        selectedSngJpEntry.setUltraClicked(true);
        listener.onLobbyItemClick(selectedPosition, selectedSngJpEntry);
    }

    @Override
    public void showDepositButton(boolean enabled) {
        // The flag is always stored so later calls to updateButtonsState and onPlayNowClickPerform
        // can read it. The play-now button is relabelled as a deposit button and the ultra button
        // hidden only under the old buy-in flow.
        depositButtonEnabled = enabled;
        if (enabled && (!GlobalUtilsKt.isNewSpinsBuyInEnabled())) {
            playUltraBtn.setVisibility(GONE);
            playNowBtn.setText(getString(RR_basepokerapp.string.main_menu_deposit_btn));
            enableButton(playNowBtn,false);
        }
    }

    @Override
    public void onItemSelected(PGSngJpLobbyEntry sngJpEntry, int pos) {
        selectedSngJpEntry = sngJpEntry;
        // Card types for both modes enable both buttons. Ultra-only types enable ultra and disable
        // play-now. Any other type enables play-now and disables ultra, and both sides of the
        // config check give that same final state.
        if ((selectedSngJpEntry.getCardType() == CardType.SPINS_BOTH || selectedSngJpEntry.getCardType() == CardType.SPINS_EXPO_BOTH)) {
            enableButton(playUltraBtn,true);
            enableButton(playNowBtn,false);
        } else if ((selectedSngJpEntry.getCardType() == CardType.SPINS_ULTRA || selectedSngJpEntry.getCardType() == CardType.SPINS_EXPO_ULTRA)) {
                enableButton(playUltraBtn,true);
                disableButton(playNowBtn,false);
        } else {
            if(BaseApplicationController.instance().appContext() != null
                    && BaseApplicationController.instance().appContext().appConfig() != null
                    && BaseApplicationController.instance().appContext().appConfig().isExpoSpinsEnabledFromDynacon()){
                disableButton(playUltraBtn,true);
                enableButton(playNowBtn,false);
            }else{
                enableButton(playNowBtn,false);
                disableButton(playUltraBtn,true);
            }
        }

        // The position sent to the listener is the one stored by onItemClicked, not the pos
        // argument.
        infoLayout.setInfoData(selectedSngJpEntry, numberFormatterMap, showSpinsUltraTitle);
        listener.onLobbyItemSelected(selectedPosition, selectedSngJpEntry);

    }

    /**
     * Sets the button as enabled and pressed, and picks the ultra or spins text style from
     * isUltra.
     */
    private void enableButton(Button button, boolean isUltra) {
        button.setEnabled(true);
        button.setPressed(true);

        if (isUltra) {
            button.setTextAppearance(getContext(), R.style.lobby_common_playultra_button);
        } else {
            button.setTextAppearance(getContext(), R.style.lobby_common_playspins_button);
        }
    }

    /**
     * isUltra selects the disabled text colour, which is applied after the text style so the style
     * does not replace it.
     */
    private void disableButton(Button button, boolean isUltra) {
        button.setEnabled(false);
        button.setPressed(false);

        if (isUltra) {
            playUltraBtn.setTextAppearance(getContext(), R.style.lobby_common_playspins_button);
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_common_playultra_button_text_disabled));
        } else {
            playNowBtn.setTextAppearance(getContext(), R.style.lobby_common_playspins_button);
            button.setTextColor(ContextCompat.getColor(getContext(), R.color.ptm_lobby_common_playspins_button_text_disabled));
        }
    }


    @Override
    public void onItemClicked(PGSngJpLobbyEntry sngJpEntry, int pos) {
        // Only the position is stored here; the entry arrives through onItemSelected.
        selectedPosition = pos;
    }


    @Override
    public void updateTableList(List<PGSngJpLobbyEntry> tableList) {
        // The list is kept as passed and the buy-in options are rebuilt, but the table is not
        // filtered again here.
        unfilteredlist = tableList;
        setFilterAdapterData(prepareFilterAdapterData());
    }

    /**
     * Builds one option per distinct final buy-in, removing repeats through the HashSet by
     * BuyInData equality. For example, final buy-ins of 500, 100 and 500 give two options, which
     * are sorted and then preceded by the "all" option.
     */
    private ArrayList<BuyInData> prepareFilterAdapterData() {
        ArrayList<BuyInData> buyInDataList = new ArrayList<>();
        Set<BuyInData> buyInDataSet = new HashSet<>();

        for (int i = 0; i < unfilteredlist.size(); i++) {
            // The play-money flag and the currency code choose the formatter that gives the option
            // its text.
            boolean isPlayMoney = (unfilteredlist.get(i).getMoneyType() == PokerGameMoneyType.PLAY);
            NumberFormatter formatter = getNumberFormatterMap().formatterForEntry(unfilteredlist.get(i).getGameCurrencyCode(), isPlayMoney);

            BuyInData buyInData = new BuyInData();

            long finalBuyIn = unfilteredlist.get(i).getFinalBuyIn();
            buyInData.buyInText = formatter.format(finalBuyIn);
            buyInData.buyInValue = finalBuyIn;
            buyInData.formatter = formatter;

            if (buyInDataSet.add(buyInData)) {
                buyInDataList.add(buyInData);
            }

        }
        // The list is sorted before the "all" option is inserted, so that option stays first
        // whatever the sort order is.
        Collections.sort(buyInDataList);

        BuyInData buyInDataSelected = new BuyInData();
        buyInDataSelected.buyInText = DEFAULT_ALL;
        buyInDataList.add(0, buyInDataSelected);
        return buyInDataList;
    }


    @Override
    protected void onFilterList() {
        // There is nothing to filter before the first updateTableList call.
        if (unfilteredlist != null) {
            filterTableData(unfilteredlist);
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode){
        // The cast needs the listener to implement the spins Listener; any other listener type
        // throws ClassCastException.
        if(listener!= null){
            ((ILobbyPortSpinsViewContainer.Listener) listener).onLobbyViewModeSelected(lobbyViewMode);
        }
    }

    @Override
    protected void onMoreInfoClick() {
        if (listener != null) {
            ((ILobbyPortSpinsViewContainer.Listener) listener).onMoreInfoClick();
        }
    }

    /**
     * All four sort options are off, and the matching sort methods below do nothing.
     */
    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isTimeSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled() {
        return true;
    }

    @Override
    protected void initFilterSettings() { }


    @Override
    protected boolean isFilterHeaderEnabled() {
        return true;
    }


    @Override
    protected boolean isInfoOptionEnabled() {
        return true;
    }

    @Override
    protected void sortLobbyItems(boolean isIncreasingOrder) {

    }

    @Override
    protected void sortNameLobbyItems(boolean isIncreasingOrder) {

    }

    @Override
    protected void sortPlayerLobbyItems(boolean isIncreasingOrder) {

    }

    @Override
    protected void sortTimeLobbyItems(boolean isIncreasingOrder) {

    }

    @Override
    protected void onLobbyFilterChanged() {

    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGSngJpLobbyEntry> data) {
        // Cached data goes straight to the adapter without passing through the current filters.
        adapter.updateDataList(data);
    }

    @Override
    public void onClick(View view) {
        // The three toggles act like a radio group. Checking one adds its types and removes the
        // others, and unchecking a checked toggle checks it again so one stays on. For example,
        // tapping omaha while all is on adds OMAHA_HI_LOW and OMAHA_HI and removes TEXAS_HOLDEM
        // and ALL.
        if (view.getId() == R.id.ptm_lobby_filter_all) {
            if (((ToggleButton) view).isChecked()) {
                portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_holdem.setChecked(false);
                filter_omaha.setChecked(false);
            } else {
                filter_all.setChecked(true);
            }
        } else if(view.getId() == R.id.ptm_lobby_filter_holdem) {
            if (((ToggleButton) view).isChecked()) {
                portBaseFilter.selectedPokerGameType.add(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.OMAHA_HI);
                filter_all.setChecked(false);
                filter_omaha.setChecked(false);
            } else {
                filter_holdem.setChecked(true);
            }
        } else if(view.getId() == R.id.ptm_lobby_filter_omaha){
            if (((ToggleButton) view).isChecked()) {
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI_LOW);
                portBaseFilter.selectedPokerGameType.add(PokerGameType.OMAHA_HI);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.TEXAS_HOLDEM);
                portBaseFilter.selectedPokerGameType.remove(PokerGameType.ALL);
                filter_all.setChecked(false);
                filter_holdem.setChecked(false);
            } else {
                filter_omaha.setChecked(true);
            }
        } else if(view.getId() == R.id.ptm_lobby_common_filter_apply_btn){
            if(listener!= null )
                listener.hideTopPanelViewTwo(false);

            filterLayout.setVisibility(View.GONE);
        } else if(view.getId() == R.id.ptm_lobby_common_filter_reset_btn){
            filter_all.setChecked(true);
            filter_holdem.setChecked(false);
            filter_omaha.setChecked(false);
            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }
        // Runs after every click, including views that match none of the branches, so the table
        // always follows the current filter sets.
        onFilterList();
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
        setSavedFilterData(lobbyViewMode,portBaseFilter);
    }

    @Override
    public void setSelectedListPosition(int position) {
        // The item is marked as selected at once, but the scroll waits 200 ms. The null checks
        // inside the delayed tasks cover the case where the view was detached in the meantime.
        adapter.setSelectedItem(position);

        switch (lobbyViewMode) {
            case CAROUSAL:
                ThreadUtils.performOnMainThreadWithDelay(() -> {
                    if (infiniteScrollAdapter != null) {
                        infiniteScrollAdapter.setInfiniteScrollPosition(position);
                    }
                }, 200L);
                break;
            case GRID:
                ThreadUtils.performOnMainThreadWithDelay(() -> {
                    if (gridRV != null) {
                        gridRV.scrollToPosition(position);
                    }
                }, 200L);
                break;
            default:
                break;
        }
    }

    @Override
    public void handleHandler(boolean append) {
    }

    /**
     * Each entry's buy-in text is its buy-in plus tourney fee, formatted with its currency
     * formatter and compared as a string with the selected buy-in texts. Each entry that matches
     * is kept, and buyInMap maps its summed amount to that text; the same amount seen twice simply
     * writes the same text again.
     */
    private void filterTableData(List<PGSngJpLobbyEntry> remoteGameList) {
        filteredTableList = new ArrayList<>();
        HashMap<Long, String> buyInMap = new HashMap<Long, String>();

        Set<String> buyInSet = portBaseFilter.selectedbuyInList;
        Set<PokerGameType> pokerGameTypes = portBaseFilter.selectedPokerGameType;

        for (PGSngJpLobbyEntry item : remoteGameList) {
            final Predicate<PGSngJpLobbyEntry> filterPredicate;
            boolean isPlayMoney = (item.getMoneyType() == PokerGameMoneyType.PLAY);
            NumberFormatter formatter = numberFormatterMap.formatterForEntry((item.getGameCurrencyCode()), isPlayMoney);

           final String buyInText = formatter.format(item.getBuyIn() + item.getTourneyFee());
            filterPredicate = createFilterPredicate(buyInText, buyInSet, pokerGameTypes);
            if (filterPredicate.apply(item)) {
                filteredTableList.add(item);
                buyInMap.put(item.getBuyIn() + item.getTourneyFee(), buyInText);//buyInMap preparation
            }
        }

        // The filtered list is sent only to a listener that implements the spins Listener, and the
        // UI update below runs either way.
        if(listener instanceof ILobbyPortSpinsViewContainer.Listener )
            ((ILobbyPortSpinsViewContainer.Listener) listener).setFilteredSpinsTableList(filteredTableList, portBaseFilter);
        prepareUiAfterFilter(buyInMap, filteredTableList, false);
    }



    /**
     * The result is an OR of four cases: all types with all buy-ins, all types with one buy-in,
     * one type with all buy-ins, and one type with one buy-in. For example, with buyInSet {"0"}
     * and types {OMAHA_HI, OMAHA_HI_LOW}, the first two cases fail because ALL is missing, and the
     * third passes an entry whose spec pokerType is OMAHA_HI.
     */
    private Predicate<PGSngJpLobbyEntry> createFilterPredicate(final String buyInText, final Set<String> buyInSet, final Set<PokerGameType> pokerGameTypes) {

        List<Predicate<PGSngJpLobbyEntry>> predList = new ArrayList<>();

        final Predicate<PGSngJpLobbyEntry> predicate0 = new Predicate<PGSngJpLobbyEntry>() {
            @Override
            public boolean apply(PGSngJpLobbyEntry entry ) {
                // This case ignores the entry, so when both "all" values are selected every entry
                // passes.
                return buyInSet.contains(DEFAULT_ALL) && pokerGameTypes.contains(PokerGameType.ALL);
            }
        };

        predList.add(predicate0);

        final Predicate<PGSngJpLobbyEntry> predicate1 = new Predicate<PGSngJpLobbyEntry>() {
            @Override
            public boolean apply(PGSngJpLobbyEntry entry ) {
                return pokerGameTypes.contains(PokerGameType.ALL) && buyInSet.contains(buyInText);
            }
        };

        predList.add(predicate1);

        final Predicate<PGSngJpLobbyEntry> predicate5 = new Predicate<PGSngJpLobbyEntry>() {
            @Override
            public boolean apply(PGSngJpLobbyEntry entry) {
                return buyInSet.contains(DEFAULT_ALL) && pokerGameTypes.contains(entry.getSpec().pokerType);
            }
        };

        predList.add(predicate5);

        final Predicate<PGSngJpLobbyEntry> predicate6 = new Predicate<PGSngJpLobbyEntry>() {
            @Override
            public boolean apply(PGSngJpLobbyEntry entry) {
                return buyInSet.contains(buyInText) && pokerGameTypes.contains(entry.getSpec().pokerType);
            }
        };

        predList.add(predicate6);

        return Predicates.or(predList);
    }

    @Override
    protected void showAthPopup() {
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the button listeners and drops the references to the buttons, adapters and grid
        // before the base class detaches. After this, updateButtonsState and the click handlers
        // would hit these nulls, so they must not run.
        mContext = null;
        fullLayout = null;
        if(playNowBtn != null){
            playNowBtn.setOnClickListener(null);
            playNowBtn = null;
        }
        if(playUltraBtn != null){
            playUltraBtn.setOnClickListener(null);
            playUltraBtn = null;
        }
        if(spinsLobbyAdapter != null){
            spinsLobbyAdapter = null;
        }
        gridRV = null;
        if(adapter != null){
            adapter = null;
        }
        super.onDetachedFromWindow();
    }
}
