/*
 * Shows the portrait lobby list of PGMtctLobbyEntry items and passes user actions to a listener
 * that must also be an ILobbyPortFreePlayViewContainer.Listener, since most callbacks cast it to
 * that type. The raw entries arrive through updateTableList and wait until onFilterList runs.
 * filterTableData then copies them, builds buy-in header labels, and hands both to the listener
 * and to the base class's prepareUiAfterFilter. The list shown on screen arrives separately
 * through updateLobbyWithCachedConfigurations. Each sort click first records its direction and
 * sort type in the shared portBaseFilter and then notifies the listener.
 */
package com.zenrino.lobby.mtct.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.mtct.PortMtctLobbyAdapter;
import com.zenrino.lobby.mtct.ui.state.ILobbyPortFreePlayViewContainer;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.ui.container.IMtctLobbyViewContainer;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PortLobbyFreePlayViewContainer extends PortLobbyBaseViewContainer<PGMtctLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGMtctLobbyEntry>,
    ILobbyPortFreePlayViewContainer<PGMtctLobbyEntry>, IMtctLobbyViewContainer, ILobbyWithTimeUpdatesViewContainer
{
    /**
     * Set by onItemSelected and reported by the play-now handlers together with selectedPosition.
     */
    private PGMtctLobbyEntry selectedPgMtctLobbyEntry;
    /**
     * Set only in onItemClicked, so a play-now report can pair this click position with an entry
     * chosen through onItemSelected.
     */
    private int selectedPosition;
    private PortLobbyBaseFilterView filterView;
    /**
     * Raw list from updateTableList; onFilterList does nothing while this is null.
     */
    private List<PGMtctLobbyEntry> unfilteredlist;
    private List<PGMtctLobbyEntry> filteredTableList;

    public PortLobbyFreePlayViewContainer(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        // Runs after the base inflation, which is expected to have set up filterIV.
        updateViewsBasedOnMode();
        filterIV.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The cast happens only after the null check, so a click with no listener does
                // nothing.
                if (listener != null) {
                    ((ILobbyPortFreePlayViewContainer.Listener)listener).onLobbyFilterClick();
                }
            }
        });
    }

    @Override
    protected int getBackgroundResourceId()
    {
        // Zero gives the base class no background resource id.
        return 0;
    }

    /**
     * Only the time and player sort options are turned on; buy-in, name, info, filter header and
     * play-now are off.
     */
    @Override
    protected boolean isTimeSortOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isPlayerSortOptionEnabled() {
        return true;
    }

    @Override
    protected boolean isBuyInSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isNameSortOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isInfoOptionEnabled() {
        return false;
    }

    @Override
    protected boolean isFilterHeaderEnabled() {
        return false;
    }

    @Override
    protected boolean isPlayNowButtonEnabled()
    {
        return false;
    }

    /**
     * Empty bodies here and in the other no-op overrides mean the free-play view ignores these
     * callbacks.
     */
    @Override
    public void handleHandler(boolean visible)
    {
    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The filter layout is inflated on first request. Detaching clears the reference, so the
        // next call after a detach looks up the layout already attached before inflating one.
        if (filterView == null) {
            filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
        }
        if (filterView == null) {
            loadAndAttachFilterView();
        }
        return filterView;
    }

    private void loadAndAttachFilterView() {
        // Passing true for attachToRoot adds the inflated layout inside this container. That call
        // returns the container itself, not the new layout, so the filter view is then found by
        // its id.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }

    @Override
    protected PortLobbyCommonAdapter<PGMtctLobbyEntry> getRecyclerViewAdapter() {
        return new PortMtctLobbyAdapter(getContext(), this);
    }

    @Override
    protected void showAthPopup() {
    }

    @Override
    protected void onPlayNowClick() {
        if (listener != null)
        {
            // This is the same report that onPlayNowClickPerform sends.
            listener.onLobbyItemClick(selectedPosition, selectedPgMtctLobbyEntry);
        }
    }

    @Override
    protected void onPlayNowClickPerform()
    {
        if (listener != null)
        {
            listener.onLobbyItemClick(selectedPosition, selectedPgMtctLobbyEntry);
        }
    }

    @Override
    protected void onFilterList()
    {
        if (unfilteredlist != null)
        {
            filterTableData(unfilteredlist);
        }
    }

    @Override
    protected void onMoreInfoClick() {
    }

    @Override
    protected void onPlayUltraClick() {
    }

    @Override
    protected void onLobbyFilterChanged() {
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).onLobbyFilterChanged();
        }
    }

    @Override
    protected void updateLobbyType(LobbyViewMode type) {
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).onLobbyViewModeSelected(type);
        }
    }

    @Override
    protected void sortLobbyItems(boolean fromMinToMax)
    {
        // The direction and active sort are stored in portBaseFilter before the listener check, so
        // the filter records the choice even when there is no listener.
        portBaseFilter.isFromMinToMax = fromMinToMax;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.AMOUNT;
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).sortByAmount(fromMinToMax);
        }
    }

    @Override
    protected void sortTimeLobbyItems(boolean isTimeSortFromMinToMax)
    {
        portBaseFilter.isFromTime = isTimeSortFromMinToMax;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.TIME;
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).sortByTime(isTimeSortFromMinToMax);
        }
    }

    @Override
    protected void sortPlayerLobbyItems(boolean isFromMinToMax)
    {
        portBaseFilter.isFromPlayer = isFromMinToMax;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.PLAYERS;
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).sortByPlayer(isFromMinToMax);
        }
    }

    @Override
    protected void sortNameLobbyItems(boolean fromMinToMax)
    {
        portBaseFilter.isFromName = fromMinToMax;
        portBaseFilter.activatedSort = PortBaseFilter.SortType.NAME;
        if (listener != null)
        {
            ((ILobbyPortFreePlayViewContainer.Listener)listener).sortByName(fromMinToMax);
        }
    }

    @Override
    public void lobbyViewModeSelected(LobbyViewMode type, PortBaseFilter portBaseFilter)
    {
        // This passes the container's own portBaseFilter field, not the argument of the same name.
        setSavedFilterData(type, this.portBaseFilter);
    }

    @Override
    public void sortViewType(String type, boolean isDescending)
    {
        // Every sort control is deselected first, so at most one ends up highlighted. A type that
        // matches none of the keys leaves all of them cleared.
        playersSortCB.setSelected(false);
        timeSortCB.setSelected(false);
        nameSortCB.setSelected(false);
        sortCB.setSelected(false);
        // Keys are matched as substrings in the order players, amount, time, name, and the first
        // match wins. For example, a type containing both the players key and the time key
        // highlights only the players control.
        if (type.contains("KEY_LOBBY_SORTING_FILTER_PLAYERS"))
        {
            playersSortCB.setSelected(true);
            // isDescending sets the checked state of the control that was selected.
            playersSortCB.setChecked(isDescending);
        }
        else if (type.contains("KEY_LOBBY_SORTING_FILTER_AMOUNT"))
        {
            sortCB.setSelected(true);
            sortCB.setChecked(isDescending);
        }
        else if (type.contains("KEY_LOBBY_SORTING_FILTER_TIME"))
        {
            timeSortCB.setSelected(true);
            timeSortCB.setChecked(isDescending);
        }
        else if (type.contains("KEY_LOBBY_SORTING_FILTER_NAME"))
        {
            nameSortCB.setSelected(true);
            nameSortCB.setChecked(isDescending);
        }
    }

    @Override
    protected void initFilterSettings()
    {
        ((ILobbyPortFreePlayViewContainer.Listener)listener).initFilterSettings();
    }

    @Override
    public void onClick(View v)
    {
    }

    @Override
    public void updateTableList(List<PGMtctLobbyEntry> t)
    {
        // The list is only stored here; nothing is filtered or shown until onFilterList.
        unfilteredlist = t;
    }

    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGMtctLobbyEntry> tableList)
    {
        filteredTableList = tableList;
        // This list goes straight to the adapter, so it is what the user sees.
        adapter.updateDataList(filteredTableList);
    }

    @Override
    public void onItemSelected(PGMtctLobbyEntry tableDetails, int position)
    {
        selectedPgMtctLobbyEntry = tableDetails;
    }

    @Override
    public void onItemClicked(PGMtctLobbyEntry mtctEntry, int position) {
        this.selectedPosition = position;
        // Unlike the play-now handlers, this sends the clicked entry and its position directly.
        listener.onLobbyItemClick(selectedPosition, mtctEntry);
    }


    private void filterTableData(final List<PGMtctLobbyEntry> dataList)
    {
        // Maps each buy-in amount to its formatted text. Entries with equal buy-ins share one key,
        // so two entries with buy-in 100 give one header entry.
        HashMap<Long, String> headerMap = new HashMap<Long, String>();
        filteredTableList = new ArrayList<PGMtctLobbyEntry>();

        for (PGMtctLobbyEntry entry : dataList) {
            // The formatter is chosen by the entry's currency code and by whether the entry is
            // play money.
            String buyIn = getNumberFormatterMap().formatterForEntry(
                    entry.getGameCurrencyCode(), entry.getMoneyType() == PokerGameMoneyType.PLAY).format(entry.getBuyIn());

            // Every entry is kept, so the filtered list holds the same entries in the same order
            // as dataList.
            filteredTableList.add(entry);
            headerMap.put(entry.getBuyIn(), buyIn);
        }
        ((ILobbyPortFreePlayViewContainer.Listener)listener).setFilteredTableList(filteredTableList, getPortBaseFilter());
        // prepareUiAfterFilter receives the original dataList, not the copy made above.
        prepareUiAfterFilter(headerMap, dataList, false);
    }

    @Override
    public void updateTimeInformation() {
        ((PortMtctLobbyAdapter)adapter).updateTimeInformation();
    }

    @Override
    public void setMtctSwitchButtonVisible(boolean visible) {
    }

    @Override
    public void setMtctSwitchButtonTitles(String title1, String title2) {
    }

    @Override
    public void setMtctSwitchSelectedButton(int selectedButton) {
    }

    @Override
    protected void onDetachedFromWindow()
    {
        // The cached entries and the filter view reference are cleared before the base detach
        // runs. After re-attachment, onFilterList is a no-op until a new list arrives, and
        // getFilterView looks the filter view up again.
        selectedPgMtctLobbyEntry = null;
        unfilteredlist = null;
        filteredTableList = null;
        filterView = null;
        super.onDetachedFromWindow();
    }
}
