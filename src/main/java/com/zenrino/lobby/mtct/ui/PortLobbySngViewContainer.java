/*
 * Shows sit-and-go lobby entries in a list and passes the user's filter, sort, view-mode and item
 * actions on to a listener, cast to ILobbyPortSnGViewContainer.Listener for every call beyond
 * onLobbyItemClick. updateTableList only stores the raw list. onFilterList then runs
 * filterTableData, which builds a buy-in label map and hands the list and current filter to the
 * listener. updateLobbyWithCachedConfigurations replaces what the adapter shows. Each sort method
 * writes its direction and sort type into the inherited portBaseFilter before notifying.
 * onDetachedFromWindow drops the cached lists, the selection and the filter view.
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
import com.zenrino.lobby.mtct.PortLobbySngAdapter;
import com.zenrino.lobby.mtct.ui.state.ILobbyPortSnGViewContainer;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PortLobbySngViewContainer extends PortLobbyBaseViewContainer<PGMtctLobbyEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGMtctLobbyEntry>, ILobbyPortSnGViewContainer<PGMtctLobbyEntry> {
	
	
	/**
	 * Written only by onItemSelected and read by onPlayNowClickPerform, while selectedPosition is
	 * written only by onItemClicked.
	 */
	private PGMtctLobbyEntry selectedPgMtctLobbyEntry;
    private int selectedPosition;
    /**
     * Raw list from updateTableList; it is null before the first update and after detach, and then
     * onFilterList does nothing.
     */
    private List<PGMtctLobbyEntry> unfilteredlist;
    
    /**
     * Rebuilt by filterTableData with every entry of the raw list in the same order, or replaced
     * directly by updateLobbyWithCachedConfigurations.
     */
    private List<PGMtctLobbyEntry> filteredTableList;
    private PortLobbyBaseFilterView filterView;
    
	public PortLobbySngViewContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        
        updateViewsBasedOnMode();
        
        // The listener is cast to ILobbyPortSnGViewContainer.Listener here, so a listener of
        // another type throws ClassCastException on click.
        filterIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    ((ILobbyPortSnGViewContainer.Listener)listener).onLobbyFilterClick();
                }
            }
        });
    }
	
	@Override
	public ILobbyFilterView getFilterView() {
        // The filter view is inflated on first request and added to this container. Detaching
        // clears the reference, so the next call looks up the attached child before inflating.
        if(filterView == null) {
            filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
        }
        if(filterView == null) {
            loadAndAttachFilterView();
        }
        return filterView;
    }
	
	private void loadAndAttachFilterView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, the inflated layout becomes a child of this container, so the
        // findViewById that follows can find it by id.
        inflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }
	
	/**
     * Overriden methods
     */
	@Override
	protected int getBackgroundResourceId() {
		return 0;
	}
	
	@Override
    protected PortLobbyCommonAdapter<PGMtctLobbyEntry> getRecyclerViewAdapter() {
		// Passing this registers the container as the adapter's LobbyAdapterListener, so
		// selections and clicks come back through onItemSelected and onItemClicked.
		return new PortLobbySngAdapter(getContext(), this);
	}

	@Override
	protected void onPlayNowClickPerform() {
		if (listener != null) 
			listener.onLobbyItemClick(selectedPosition, selectedPgMtctLobbyEntry);
	}
	
	@Override
    protected void onFilterList() {
		if (unfilteredlist != null) 
			filterTableData(unfilteredlist);
	}
	
	@Override
    protected void onLobbyFilterChanged() {
		if (listener != null) 
			((ILobbyPortSnGViewContainer.Listener)listener).onLobbyFilterChanged();
    }
	
	@Override
    protected void updateLobbyType(LobbyViewMode lobbyViewMode) {
		if (listener != null)
			((ILobbyPortSnGViewContainer.Listener)listener).onLobbyViewModeSelected(lobbyViewMode);
    }
	
	@Override
    protected void showAthPopup() {
	}
	
	@Override
    protected void onMoreInfoClick() {
	}
	
	/**
	 * Time sorting is reported as disabled, matching the empty sortTimeLobbyItems; player, buy-in
	 * and name sorting are enabled.
	 */
	@Override
    protected boolean isTimeSortOptionEnabled()  { return false; }

    @Override
    protected boolean isPlayerSortOptionEnabled() { return true; }

    @Override
    protected boolean isBuyInSortOptionEnabled() { return true; }

    @Override
    protected boolean isFilterHeaderEnabled() { return false; }

    @Override
    protected boolean isPlayNowButtonEnabled()  { return false; }

    @Override
    protected boolean isInfoOptionEnabled() { return false; }

    @Override
    protected boolean isNameSortOptionEnabled() { return true; }
	
	@Override
    public void handleHandler(boolean isActive) {
    }
	
	@Override
	protected void sortLobbyItems(final boolean fromMinToMax) {
		// Each sort keeps its own direction field (isFromMinToMax, isFromPlayer, isFromName), and
		// activatedSort records which of them is the active one.
		portBaseFilter.isFromMinToMax = fromMinToMax;
		portBaseFilter.activatedSort = PortBaseFilter.SortType.AMOUNT;
		
		if (listener != null)
			((ILobbyPortSnGViewContainer.Listener)listener).sortByAmount(fromMinToMax);
	}
	
	@Override
	protected void sortTimeLobbyItems(final boolean fromSoonToLate) {
    }
	
	@Override
	protected void sortPlayerLobbyItems(final boolean fromMinToMax) {
		portBaseFilter.isFromPlayer = fromMinToMax;
		portBaseFilter.activatedSort = PortBaseFilter.SortType.PLAYERS;
		
		if (listener != null) 
			((ILobbyPortSnGViewContainer.Listener)listener).sortByPlayer(fromMinToMax);
	}
	
	@Override
	protected void sortNameLobbyItems(final boolean fromAtoZ) {
		portBaseFilter.isFromName = fromAtoZ;
		portBaseFilter.activatedSort = PortBaseFilter.SortType.NAME;
		
		if (listener != null) 
			((ILobbyPortSnGViewContainer.Listener)listener).sortByName(fromAtoZ);
	}
	
	@Override
    protected void initFilterSettings() {
		if (listener != null)
			((ILobbyPortSnGViewContainer.Listener)listener).initFilterSettings();
    }
	
	@Override
	public void updateTableList(List<PGMtctLobbyEntry> entries) {
		// Only stores the list; nothing is shown until onFilterList runs filterTableData on it.
		unfilteredlist = entries;
	}
	
	@Override
	protected void updateLobbyWithCachedConfigurations(List<PGMtctLobbyEntry> entries) {
		// Bypasses filterTableData: the given list goes to the adapter as is.
		filteredTableList = entries;
		adapter.updateDataList(filteredTableList);
	}
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	public void lobbyViewModeSelected(LobbyViewMode lobbyViewMode, PortBaseFilter portBaseFilter) {
		setSavedFilterData(lobbyViewMode, portBaseFilter);
    }
	
	@Override
	public void sortViewType(String sortViewType, boolean isFromMinToMax) {
		// Every sort checkbox is deselected first, so at most one is marked active afterwards; if
		// no key matches, all stay deselected.
		playersSortCB.setSelected(false);
        timeSortCB.setSelected(false);
        nameSortCB.setSelected(false);
        sortCB.setSelected(false);
        
		// Matching uses contains, so the first key found as a substring wins, tested in the order
		// players, amount, time, name; a null sortViewType throws NullPointerException.
		if (sortViewType.contains("KEY_LOBBY_SORTING_FILTER_PLAYERS")) {
			playersSortCB.setSelected(true);
			playersSortCB.setChecked(isFromMinToMax);
		}
		else if (sortViewType.contains("KEY_LOBBY_SORTING_FILTER_AMOUNT")) {
			sortCB.setSelected(true);
			sortCB.setChecked(isFromMinToMax);
		}
		else if (sortViewType.contains("KEY_LOBBY_SORTING_FILTER_TIME")) {
			timeSortCB.setSelected(true);
			timeSortCB.setChecked(isFromMinToMax);
		}
		else if (sortViewType.contains("KEY_LOBBY_SORTING_FILTER_NAME")) {
			nameSortCB.setSelected(true);
			nameSortCB.setChecked(isFromMinToMax);
		}
	}
	
	/**
	 * Override from PortLobbyCommonAdapter
	 */
	@Override
	public void onItemSelected(PGMtctLobbyEntry entry, int position) {
		// The position is ignored here; only the entry is kept for the play-now action.
		selectedPgMtctLobbyEntry = entry;
	}

	@Override
	public void onItemClicked(PGMtctLobbyEntry entry, int position) {
		// Stores the position, then reports the clicked entry itself rather than the stored
		// selection.
		selectedPosition = position;
		
		if (listener != null) 
			listener.onLobbyItemClick(selectedPosition, entry);
	}
	
	/**
     * Private methods
     */
	private void filterTableData(List<PGMtctLobbyEntry> unfilteredlist) {
		// Keyed by buy-in amount, so entries with equal buy-ins share one key and the last entry's
		// label wins; for buy-ins 100, 100 and 500 the map ends with two keys.
		HashMap<Long, String> prizeDisplayNameMap = new HashMap<Long, String>();
		filteredTableList = new ArrayList<PGMtctLobbyEntry>();
		for (PGMtctLobbyEntry entry: unfilteredlist) {
			// The formatter is chosen by the entry's currency code and by whether its money type
			// is PLAY.
			String buyInDisplayString = getNumberFormatterMap().formatterForEntry(entry.getGameCurrencyCode(), entry.getMoneyType() == PokerGameMoneyType.PLAY).format(entry.getBuyIn());
			
			filteredTableList.add(entry);
			prizeDisplayNameMap.put(entry.getBuyIn(), buyInDisplayString);
		}
		
		// instanceof is false for null, so a missing or differently typed listener is skipped here
		// instead of throwing.
		if (listener instanceof ILobbyPortSnGViewContainer.Listener) 
			((ILobbyPortSnGViewContainer.Listener)listener).setFilteredTableList(filteredTableList, getPortBaseFilter());
		
		prepareUiAfterFilter(prizeDisplayNameMap, unfilteredlist, false);
	}
	
	@Override
    protected void onDetachedFromWindow() {
        // Clearing filterView makes the next getFilterView look up the child again or inflate a
        // new one.
        selectedPgMtctLobbyEntry = null;
        unfilteredlist = null;
        filteredTableList = null;
        filterView = null;
        
        super.onDetachedFromWindow();
    }

}
