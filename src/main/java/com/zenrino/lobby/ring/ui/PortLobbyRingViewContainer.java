/*
 * Shows the cash-table (ring) lobby list. It keeps the full list from updateTableList, filters it
 * by the game families the user has hidden, sorts it by stake and hands the result to the adapter
 * and the listener. Hidden families are stored as string keys in the ring filter settings of the
 * current real-money or play-money lobby settings, and a toggle is checked when its key is absent.
 * onClick rewrites those keys, then calls onLobbyFilterChanged and onFilterList, and the latter
 * reruns filterTableData over the stored list. Item selection and play-now are forwarded to the
 * listener, with deposit and geolocation checks handled first, and a Handler schedules hiding the
 * anti-table-hopping penalty.
 */
package com.zenrino.lobby.ring.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ToggleButton;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.context.settings.vo.user.LobbiesSettings;
import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.common.PortLobbyBaseFilterView;
import com.zenrino.lobby.common.PortLobbyBaseViewContainer;
import com.zenrino.lobby.common.PortLobbyCommonAdapter;
import com.zenrino.lobby.ring.PortRingLobbyAdapter;
import com.zenrino.lobby.ring.ui.state.ILobbyPortRingViewContainer;
import com.zenrino.lobby.ring.vo.PGRingLobbyTableEntry;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;
import com.zenrino.lobby.view.ILobbyFilterView;
import com.zenrino.location.GeoLocationMessageHandler;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Ring-lobby container that is both the adapter's selection listener and the ring view-container
 * contract the lobby listener talks to.
 */
public class PortLobbyRingViewContainer extends PortLobbyBaseViewContainer<PGRingLobbyTableEntry> implements PortLobbyCommonAdapter.LobbyAdapterListener<PGRingLobbyTableEntry>, ILobbyPortRingViewContainer<PGRingLobbyTableEntry>{

    /**
     * Last list passed to updateTableList. It stays null until the first call, and until then
     * onFilterList does nothing.
     */
    private List<PGRingLobbyTableEntry> unfilteredlist;
    /**
     * Output of the last filter pass, or the list given to updateLobbyWithCachedConfigurations.
     * sortLobbyItems reorders it in place.
     */
    private List<PGRingLobbyTableEntry> filteredTableList;
    private PGRingLobbyTableEntry selectedPGRingEntry;
    /**
     * Starts at 0 until an item is selected or clicked.
     */
    private int selectedPosition;
    private PortLobbyBaseFilterView filterView;
	/**
	 * Runs mAboutToStartRunnable on the looper of the thread that built this view.
	 */
	protected Handler mHandler = new Handler();
    
    public PortLobbyRingViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Ring tables default to sorting by amount.
        portBaseFilter.activatedSort = PortBaseFilter.SortType.AMOUNT;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        updateViewsBasedOnMode();

        // The listener must implement the ring Listener interface, because the cast is unchecked.
        filterIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ILobbyPortRingViewContainer.Listener) listener).onLobbyFilterClick();
            }
        });
        showTableBalanceLimitPopupView();
    }

    @Override
    protected void setFilterBarUi(PortBaseFilter baseFilter) {
        super.setFilterBarUi(baseFilter);
        BaseLobbyFilterSettings filterData = getFilterSettings();
        // Every toggle is cleared first, then each one is set from the stored keys.
        resetAllFilters();

        Set<String> activeFilterKeys ;
        if(filterData!=null)
            activeFilterKeys = new HashSet<String>(Arrays.asList(filterData.getActiveFilterKeys()));
        else
            activeFilterKeys = new HashSet<String>();

        // A key in the active set means that family is hidden, so each toggle is checked only when
        // its key is missing.
        filter_holdem.setChecked(!activeFilterKeys.contains("Hold`em"));
        filter_omaha.setChecked(!activeFilterKeys.contains("Omaha"));
        filter_shortdeck.setChecked(!activeFilterKeys.contains("Short Deck"));

        boolean allOn;
        // A null config is treated as short deck enabled. When short deck is disabled, "all"
        // ignores that toggle, so keys {"Short Deck"} still leave "all" checked.
        if(config==null || config.isEnableShortDeck())
            allOn = filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked();
        else
            allOn = filter_holdem.isChecked() && filter_omaha.isChecked();

        filter_all.setChecked(allOn);
    }
    
    private void resetAllFilters() {

        filter_holdem.setChecked(false);
        filter_omaha.setChecked(false);
        filter_shortdeck.setChecked(false);

        filter_all.setChecked(false);
    }

    @Override
    protected void initFilterSettings() {
        if (listener != null) {
            ((ILobbyPortRingViewContainer.Listener) listener).initFilterSettings();
        }
    }

    @Override
    protected int getBackgroundResourceId() {
        return R.drawable.cash_bg;
    }

    @Override
    protected PortLobbyCommonAdapter<PGRingLobbyTableEntry> getRecyclerViewAdapter() {
        return new PortRingLobbyAdapter(getContext(), this);
    }
    
    @Override
    protected void onPlayNowClickPerform() {
        // The money type is fixed to REAL, so the geolocation branch depends only on the config
        // flag and the location status.
        PokerGameMoneyType money_type = PokerGameMoneyType.REAL;

        // While the button shows deposit, the cashier opens instead of a join.
        if(depositButtonEnabled) {
            if (listener != null) {
                listener.onOpenDepositOrCashier();
            }
        } else if(BaseApplicationController.instance().appContext().appConfig().isEnableGeolocJoinring() &&
        		money_type.isReal() && GeoLocationMessageHandler.USER_LOCATION_STATUS != 0) {
        	// A nonzero location status blocks the join and shows the geolocation message instead.
        	showPopup(GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME), 
        			GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME)); 
        } else {
            if (listener != null) {
                listener.onLobbyItemClick(selectedPosition, selectedPGRingEntry);
            }
        }
    }
    
    private void showPopup(String title, String message) {
		// The dialog is built on the calling thread, but it is shown on the main thread.
		final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message);
		
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Any global dialog already open is removed, so this popup replaces it rather than
				// stacking on it.
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(presenter);
			}
		});
    }
    
    @Override
    public void onItemSelected(PGRingLobbyTableEntry pgLobbyEntry, int clickedPosition) {
        // Kept so that onPlayNowClickPerform can join this entry, and also shown in the info
        // panel.
        selectedPGRingEntry = pgLobbyEntry;
        selectedPosition = clickedPosition;
        infoLayout.setInfoData(selectedPGRingEntry, numberFormatterMap);
        if (listener != null) {
            // selectedPosition now holds the position of the selected item.
            listener.onLobbyItemSelected(selectedPosition, selectedPGRingEntry);
        }
    }

    @Override
    public void onItemClicked(PGRingLobbyTableEntry pgRingLobbyTableEntry, int position) {
        // Only the position changes here. The entry joined by play-now is the one stored by the
        // last onItemSelected.
        selectedPosition = position;
        onPlayNowClick();
    }

    @Override
    protected void onFilterList() {
        // Reapplies the current game filter to the stored list, so a toggle change needs no new
        // data.
        if(unfilteredlist!=null)
            filterTableData(unfilteredlist);
    }

    @Override
    protected void onLobbyFilterChanged() {
        if(listener!=null) {
            ((ILobbyPortRingViewContainer.Listener)listener).onLobbyFilterChanged();
        }
    }
    
    @Override
    protected void updateLobbyType(LobbyViewMode mode) {
        if(listener!=null) {
            ((ILobbyPortRingViewContainer.Listener)listener).onLobbyViewModeSelected(mode);
        }
    }

    @Override
    protected void sortLobbyItems(final boolean isFromMinToMax) {
        portBaseFilter.isFromMinToMax = isFromMinToMax;
        // Amounts are compared as a difference. For example, a no-limit table with small blind 50
        // against a fixed-limit table with lower stake 100 gives -50 when ascending, so the
        // no-limit table comes first.
        Collections.sort(filteredTableList, new Comparator<PGRingLobbyTableEntry>() {
            @Override
            public int compare(PGRingLobbyTableEntry lhs, PGRingLobbyTableEntry rhs) {
                long lhsAmount = lhs.getSmallBlind();
                long rhsAmount = rhs.getSmallBlind();

                // fixed limit tables are ordered by their lower stake instead of the small blind
                if (lhs.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    lhsAmount = lhs.getStakesLowerLimit();
                }
                if (rhs.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    rhsAmount = rhs.getStakesLowerLimit();
                }

                // Descending swaps the operands rather than reversing the comparator.
                int comparisonValue = (int) (isFromMinToMax ? lhsAmount - rhsAmount : rhsAmount - lhsAmount);
                return comparisonValue;
            }
        });
        // The adapter receives the same list object that was just sorted in place.
        adapter.updateDataList(filteredTableList);
    }
    
    /**
     * Player, name and time sorts are empty because their options are switched off below.
     */
    @Override
    protected void sortPlayerLobbyItems(boolean isFromMinToMax) {
    }
    
    @Override
    protected void sortNameLobbyItems(boolean isFromMinToMax) {
    }
    
    @Override
    protected void sortTimeLobbyItems(boolean isFromMinToMax) {
    }
    
    @Override
    protected void onMoreInfoClick() {
        if(listener!=null) {
            ((ILobbyPortRingViewContainer.Listener)listener).onMoreInfoClick();
        }
    }
    
    @Override
    protected void showAthPopup() {
    	// The flag is set even with no listener, but the popup check runs only when a listener
    	// exists.
    	showAth = true;
		if(listener != null){
			checkAthPopup();
		}
	}

    @Override
    public void updateTableList(List<PGRingLobbyTableEntry> tableList) {
        // Only the reference is stored. Filtering waits for onFilterList.
        unfilteredlist = tableList;
    }

    @Override
    public void showDepositButton(boolean show) {
        // This flag is what onPlayNowClickPerform checks to route to the cashier.
        depositButtonEnabled = show;
        if(show) {
            playNowBtn.setText(getString(RR_basepokerapp.string.main_menu_deposit_btn));
            
        } else {
            playNowBtn.setText(getString(RR_basepokerapp.string.lobby_sng_jp_play_now));
        }
    }
    
    @Override
    public void lobbyViewModeSelected(LobbyViewMode mode, PortBaseFilter portBaseFilterData) {
		// The saved filter is applied first. The sort checkbox is then selected and checked to
		// match the saved direction.
		setSavedFilterData(mode,portBaseFilterData);
        sortCB.setSelected(true);
        sortCB.setChecked(portBaseFilterData.isFromMinToMax);
    }

    @Override
    public ILobbyFilterView getFilterView() {
        // The first call inflates the filter layout into this container and keeps a reference to
        // it. Later calls reuse that view until detach clears it.
        if(filterView == null) {
            loadAndAttachFilterView();
        }

        return filterView;
    }
    
    @Override
    protected void updateLobbyWithCachedConfigurations(List<PGRingLobbyTableEntry> tableList) {
        filteredTableList = tableList;
        sortLobbyItems(sortCB.isChecked());
    }

    private void loadAndAttachFilterView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.ptm_lobby_filters_sorting_container, this, true);
        filterView = (PortLobbyBaseFilterView) findViewById(R.id.lobby_filter_container);
    }
    
    private BaseLobbyFilterSettings getFilterSettings() {
        
        BaseUserSettings userSettings = BaseApplicationController.instance().appContext().sessionState().userSettings();
        BaseLobbyFilterSettings filterSettings;

        LobbiesSettings lobbiesSettings;

        // Real-money and play-money lobbies keep separate ring filter settings.
        if(userSettings.isMainMenuInRealMoneyMode())
        	lobbiesSettings = userSettings.rmLobbies();
        else
        	lobbiesSettings = userSettings.pmLobbies();
        
        // Missing ring settings are created through the listener. Without a listener they stay
        // null, and callers then treat the key set as empty.
        if(lobbiesSettings.getRingSettings() == null)
            initFilterSettings();
        
        filterSettings = lobbiesSettings.getRingSettings();
        return filterSettings;
    }
    
    private Set<PokerGameType> getPokerGameTypes() {
        
        BaseLobbyFilterSettings filterData = getFilterSettings();
        
        Set<String> activeFilterKeys;
        if(filterData!=null)
            activeFilterKeys = new HashSet<String>(Arrays.asList(filterData.getActiveFilterKeys()));
        else
            activeFilterKeys = new HashSet<String>();
        
        // Each key that is absent adds its whole family. For example, keys {"Omaha"} give the
        // three hold'em types plus SHORT_DECK. ALL is added only when none of the three keys is
        // present, which lets every entry through.
        Set<PokerGameType> selectedPokerGameType = new HashSet<PokerGameType>();
        
        if(!activeFilterKeys.contains("Hold`em")) {
            selectedPokerGameType.add(PokerGameType.TEXAS_HOLDEM);
            selectedPokerGameType.add(PokerGameType.EASY_HOLDEM);
            selectedPokerGameType.add(PokerGameType.DOUBLE_HOLDEM);
        }
        if(!activeFilterKeys.contains("Omaha")) {
            selectedPokerGameType.add(PokerGameType.OMAHA_HI_LOW);
            selectedPokerGameType.add(PokerGameType.OMAHA_HI);
        }
        
        if(!activeFilterKeys.contains("Short Deck")) {
            selectedPokerGameType.add(PokerGameType.SHORT_DECK);
        }
        
        if(Collections.disjoint(activeFilterKeys, Arrays.asList("Hold`em", "Omaha", "Short Deck"))) {
        	selectedPokerGameType.add(PokerGameType.ALL);
        }
        
        return selectedPokerGameType;
    } 
    
    private void filterTableData(List<PGRingLobbyTableEntry> tableData) {
        // Maps each kept table's amount to its formatted text for prepareUiAfterFilter. Equal
        // amounts share one key, and the text of the later table wins.
        HashMap<Long, String> smallBlindMap = new HashMap<Long, String>();
        filteredTableList = new ArrayList<PGRingLobbyTableEntry>();
        
        Set<PokerGameType> selectedPokerGameType = getPokerGameTypes();
        
        for (PGRingLobbyTableEntry ringTableEntry : tableData) {
        	long smallBlind;
        	boolean isPlay = ringTableEntry.getMoneyType() == PokerGameMoneyType.PLAY;
            NumberFormatter formatter = getNumberFormatterMap().formatterForEntry(ringTableEntry.getGameCurrencyCode(), isPlay);
            // Despite its name, smallBlind holds the max buy-in here. Fixed-limit tables replace
            // it with the min buy-in below.
            smallBlind = ringTableEntry.getMaxBuyIn();
            String maxBuyIn = formatter.format(smallBlind);
            // The entry passes if its game type is selected or ALL is present.
            boolean shouldAdapt = createGameTypeFilterPredicate(selectedPokerGameType).apply(ringTableEntry);
                    
            // filter the table with games
            if (shouldAdapt) {
                filteredTableList.add(ringTableEntry);

                if(ringTableEntry.getLimitType() == PokerBettingLimitType.FIXED_LIMIT) {
                    smallBlind = ringTableEntry.getMinBuyIn();
                    maxBuyIn = formatter.format(smallBlind);
                    smallBlindMap.put(ringTableEntry.getMinBuyIn(), maxBuyIn);
                } else {
                    smallBlindMap.put(ringTableEntry.getMaxBuyIn(), maxBuyIn);
                }
            }
        }
        // An instanceof check guards this cast, so a listener of another type simply gets no
        // filtered list.
        if(listener instanceof ILobbyPortRingViewContainer.Listener) {
        	((ILobbyPortRingViewContainer.Listener)listener).setFilteredRingTableList(filteredTableList, getPortBaseFilter());
        }
        // The false flag is passed through to the base class unchanged.
        prepareUiAfterFilter(smallBlindMap, filteredTableList, false);
    }
    
    private Predicate<PGRingLobbyTableEntry> createFilterPredicate(final String buyInValue, final Set<String> selectedBuyInList, final Set<PokerGameType> selectedPokerGameType) {
        
        List<Predicate<PGRingLobbyTableEntry>> entities = new ArrayList<Predicate<PGRingLobbyTableEntry>>();
        
        entities.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry ringTableEntry) {
                return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(PokerGameType.ALL);
            }  
        });
        
        entities.add(new Predicate<PGRingLobbyTableEntry>() {

            @Override
            public boolean apply(PGRingLobbyTableEntry ringTableEntry) {
            	return selectedPokerGameType.contains(PokerGameType.ALL) && selectedBuyInList.contains(buyInValue);
            }
        });
        
        entities.add(new Predicate<PGRingLobbyTableEntry>() {

            @Override
            public boolean apply(PGRingLobbyTableEntry ringTableEntry) {
            	return selectedBuyInList.contains(DEFAULT_ALL) && selectedPokerGameType.contains(ringTableEntry.getPokerGameType());
            }
        });
        
        entities.add(new Predicate<PGRingLobbyTableEntry>() {

            @Override
            public boolean apply(PGRingLobbyTableEntry ringTableEntry) {
            	return selectedBuyInList.contains(buyInValue) && selectedPokerGameType.contains(ringTableEntry.getPokerGameType());
            }
        });

        return Predicates.or(entities);
    }

    private Predicate<PGRingLobbyTableEntry> createGameTypeFilterPredicate(final Set<PokerGameType> selectedPokerGameType) {
        
        List<Predicate<PGRingLobbyTableEntry>> entities = new ArrayList<Predicate<PGRingLobbyTableEntry>>();
        
        entities.add(new Predicate<PGRingLobbyTableEntry>() {
            @Override
            public boolean apply(PGRingLobbyTableEntry ringTableEntry) {
                // ALL in the set accepts any table, whatever its own game type.
                return selectedPokerGameType.contains(ringTableEntry.getPokerGameType())||
                        selectedPokerGameType.contains(PokerGameType.ALL);
            }  
        });
        
        return Predicates.or(entities);
    }

    @Override
    public void onClick(View v) {

        // Works on a copy of the stored keys. The changes are written back only near the end, and
        // only when settings exist.
        BaseLobbyFilterSettings filterData = getFilterSettings();

        Set<String> activeFilterKeys;
        if(filterData!=null)
                activeFilterKeys = new HashSet<String>(Arrays.asList(filterData.getActiveFilterKeys()));
            else
                activeFilterKeys = new HashSet<String>();

        if (v.getId() == R.id.ptm_lobby_filter_all) {

            // When "all" now reads unchecked, selectAll is true, so all three toggles are
            // unchecked and all three keys are added, which hides every family.
            boolean selectAll = !((ToggleButton) v).isChecked();
            filter_omaha.setChecked(!selectAll);
            filter_shortdeck.setChecked(!selectAll);
            filter_holdem.setChecked(!selectAll);

            if(selectAll){
                activeFilterKeys.add("Hold`em");
                activeFilterKeys.add("Omaha");
                activeFilterKeys.add("Short Deck");
            }else{
                activeFilterKeys.remove("Hold`em");
                activeFilterKeys.remove("Omaha");
                activeFilterKeys.remove("Short Deck");
            }
            
        } else if (v.getId() == R.id.ptm_lobby_filter_holdem) {
            // True when the toggle now reads unchecked, so that family's key is added and the
            // family is hidden.
            if(getFilterCheckedStatus(v)) {
                activeFilterKeys.add("Hold`em");
            }else{

                activeFilterKeys.remove("Hold`em");

                // Showing a family again first unchecks "all". The recomputation further down then
                // checks it again if every toggle is on.
                filter_all.setChecked(false);
            }
            
        } else if (v.getId() == R.id.ptm_lobby_filter_omaha) {
            
            if(getFilterCheckedStatus(v)) {
                activeFilterKeys.add("Omaha");
            }else{
                activeFilterKeys.remove("Omaha");
                filter_all.setChecked(false);
            }
        }else if(v.getId() == R.id.ptm_lobby_filter_shortdeck) {
            if(getFilterCheckedStatus(v)) {
                activeFilterKeys.add("Short Deck");
            }else{
                activeFilterKeys.remove("Short Deck");
                filter_all.setChecked(false);
            }
        } else if (v.getId() == R.id.ptm_lobby_common_filter_apply_btn) {
            if (listener != null) {
                listener.hideTopPanelViewTwo(false);
            }
            filterLayout.setVisibility(View.GONE);
            
        } else if (v.getId() == R.id.ptm_lobby_common_filter_reset_btn) {
            // Reset restores the base filter to ALL and DEFAULT_ALL. It sets toggles directly and
            // does not touch the stored keys.
            filter_all.setChecked(true);
            filter_holdem.setChecked(false);
            filter_omaha.setChecked(false);

            setDefaultFilterAdapterItem();
            portBaseFilter.selectedPokerGameType.clear();
            portBaseFilter.selectedbuyInList.clear();
            portBaseFilter.selectedPokerGameType.add(PokerGameType.ALL);
            portBaseFilter.selectedbuyInList.add(DEFAULT_ALL);
        }

        // "All" is recomputed from the individual toggles for every click, whichever branch ran.
        if(config==null || config.isEnableShortDeck()) {
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked() && filter_shortdeck.isChecked());
        }else{
            filter_all.setChecked(filter_holdem.isChecked() && filter_omaha.isChecked());
        }

        // With no settings available, the key changes are dropped, but the list is still
        // refiltered from the previous state.
        if(filterData!=null){
        filterData.setActiveFilterKeys(activeFilterKeys.toArray(new String[activeFilterKeys.size()]));
        }
        
        // The listener is told about the change before the list is refiltered.
        onLobbyFilterChanged();
        onFilterList();
    }

    private boolean getFilterCheckedStatus(View v) {
        // Inverts the toggle state so that true means the family should be hidden.
        return !((ToggleButton) v).isChecked();
    }  
    
    @Override
    public void handleHandler(boolean athBlockEnabled) {
    	
    	AppContext appContext = BaseApplicationController.instance().appContext();
    	// Does nothing without a session, since the expiry time comes from the session's backend
    	// state.
    	if(appContext == null || appContext.sessionState() == null)
		{
			return;
		}
    	boolean isAntiTableHoppingEnabled = appContext.appConfig().isAntiTableHoppingEnabled();
		if (athBlockEnabled && isAntiTableHoppingEnabled) {
			long athExpireTime = appContext.sessionState().backendDataState().getAthBlockExpireTime();
			if (athExpireTime > 0) {
				// The expiry value is used as a delay in milliseconds. A value of zero or less
				// schedules nothing.
				mHandler.postDelayed(mAboutToStartRunnable, athExpireTime);
			}
		} else {
			// If blocking is off or the feature is disabled, any pending hide is cancelled.
			mHandler.removeCallbacks(mAboutToStartRunnable);
		}
	}
    
	/**
	 * Hides the penalty display when the block expires, unless the adapter was already released on
	 * detach.
	 */
	private Runnable mAboutToStartRunnable = new Runnable() {
		@Override
		public void run() {
			if (adapter != null) {
				((PortRingLobbyAdapter) adapter).hidePenalty();
			}
		}
	};
    
    @Override
    protected void onDetachedFromWindow() {
        // Drops the filter view, the adapter, the click listener and the base filter before the
        // base class detaches. A later getFilterView inflates the filter view again.
        filterView = null;
        if (adapter != null) {
        	adapter.clearAdapter();
        	adapter = null;
        }
        if (filterIV != null)
        	filterIV.setOnClickListener(null);
        portBaseFilter = null;
        super.onDetachedFromWindow();
    }
    
    @Override
    protected boolean isBuyInSortOptionEnabled() {
    	// Buy-in sort, info, play-now and the filter header are on for ring tables. Name, player
    	// and time sorts are off.
    	return true;
    }
    
    @Override
    protected boolean isInfoOptionEnabled() {
    	return true;
    }
    
    @Override
    protected boolean isPlayNowButtonEnabled() {
    	return true;
    }
    
    @Override
    protected boolean isFilterHeaderEnabled() {
    	return true;
    }
    
    @Override
    protected boolean isNameSortOptionEnabled() {
    	return false;
    }
    
    @Override
    protected boolean isPlayerSortOptionEnabled() {
    	return false;
    }
    
    @Override
    protected boolean isTimeSortOptionEnabled() {
    	return false;
    }

}
