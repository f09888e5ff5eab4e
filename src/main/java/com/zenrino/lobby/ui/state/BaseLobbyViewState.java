/*
 * Keeps the raw entry list for one lobby screen, narrows and sorts it into the list the view
 * shows, and keeps spinner and empty-text state for a view that may attach later. New data arrives
 * through handleLobbyDataUpdate, and filter changes arrive through onLobbyFilterChanged. Both end
 * in updateEntryList, which applies the subclass discard predicate and then the filter predicates.
 * It then pushes the result, and a shown-versus-total count, to the view and the filter state.
 * Visibility flags are cached in fields so attachToView can replay them, and while attached it
 * holds a currency-details subscription that refreshes number formatting in place.
 */
package com.zenrino.lobby.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.components.IComponent;
import com.zenrino.components.PGCommonSessionMessagesHandlerComponent;
import com.zenrino.context.state.data.NumberFormatterMap;
import com.zenrino.core.ui.state.FragmentStateStack;
import com.zenrino.lobby.common.pg.PGBaseLobbyImpl;
import com.zenrino.lobby.ui.container.IBaseLobbyViewContainer;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.IBackButtonPressedListener;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.google.common.base.Predicate;
import com.google.common.base.Strings;
import com.google.common.collect.Collections2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Subclasses supply the discard rules, the result-count text and click handling; T is the entry
 * type shared with the view container and the filter state.
 */
public abstract class BaseLobbyViewState<T> 
        implements IBaseLobbyViewContainer.Listener<T>, AbstractLobbyFilterState.Listener<T>, PGBaseLobbyImpl.BaseLobbyListener, ITopPanelEventListener, IBackButtonPressedListener, PGCommonSessionMessagesHandlerComponent.CurrencyDetailsUpdateListener {
           
	public static interface LobbyItemClickListener<T> {
		public void onLobbyItemClick(T table);				
	}
	
	public static interface LobbyTitleUpdateListener {
		public void onLobbyTitleUpdate(String title);
	}
	
	/**
	 * Passed to the filter state with the counts after each update; a null or empty value skips
	 * that call.
	 */
	abstract protected String filterResultCountString();
	
	/**
	 * Entries for which this predicate returns true are kept, before any user filter runs; null
	 * keeps every entry.
	 */
	abstract protected Predicate<T> getDiscardPredicate();
	
	abstract protected Comparator<T> getDiscardSortingComparator();
	
	/**
	 * Used as both filter and composite predicate when there is no filter state; with this null
	 * default, filterDataList empties the list, so nothing is shown.
	 */
	protected Predicate<T> getFilterLessPredicate() { return null; }
	
	protected Comparator<T> getFilterLessSortingComparator() { return null; }
	
    /**
     * Result of the last updateEntryList and the list handed to the view; each update replaces it.
     */
    protected List<T> filteredLobbyEntries = new ArrayList<T>();
    /**
     * Last list given to handleLobbyDataUpdate, kept so a filter change can refilter it without
     * new data.
     */
    protected List<T> unfilteredLobbyEntries = new ArrayList<T>();
	protected IBaseLobbyViewContainer<T> lobbyView = null;
	/**
	 * Return value of the currency subscription; non-null means subscribed, which blocks a second
	 * subscribe and lets unsubscribe run once.
	 */
	private IComponent lobbyUpdateMessageHandler = null;
	
	protected final PokerActivityState activityState;


	/**
	 * Set by lobbyDisconnected and cleared by lobbyReconnected; chooses which empty text is shown.
	 */
	private boolean isLobbyDisconnected;
	private String noTableFoundTextId;
	private LobbyItemClickListener<T> lobbyItemClickListener;
	public abstract String activityTitle();	
	private LobbyTitleUpdateListener lobbyTitleUpdateListener;
	
	protected NumberFormatterMap numberFormatterMap;
	protected AbstractLobbyFilterState<T> filterState;	
	@Override
	public void onLobbyItemSelected(int position, T table) { }
	
	/**
	 * Cached visibility of the empty text and the spinner, kept even with no view so attachToView
	 * can restore them.
	 */
	private boolean viewNoEntryTextVisible;
	private boolean viewSpinnerViewVisible;

	protected PokerGameMoneyType moneyType;
	
	protected abstract void internalHandleLobbyItemClick(int position, T table);
	
     public BaseLobbyViewState(
            PokerActivityState activityState, 
            PokerGameMoneyType moneyType, 
            AbstractLobbyFilterState<T> filterState,
            String noTableFoundTextId) {
		// The formatter map is read from the session once here and later replaced by
		// onCurrencyDetailsUpdate; registering as filter listener routes filter changes to
		// onLobbyFilterChanged.
		this.activityState = activityState;
		this.moneyType = moneyType;
		this.noTableFoundTextId = noTableFoundTextId;
		this.numberFormatterMap = activityState.appContext().sessionState().backendDataState().numberFormatterMap();
		this.filterState = filterState;		
		if(this.filterState!=null){
		    
		    this.filterState.setListener(this);
		    
		}
		
		
		
		// No view exists yet, so these calls only set the cached flags: a new lobby starts with
		// the spinner on and no empty text until the first data update.
		viewSetSpinnerVisible(true);
		hideNoEntryText();		
	}

	@Override
	public boolean onTopPanelButtonPressed(TopPanelButtonId button) {
		// Returns true only when the filter state consumed the button.
		if(filterState!=null && filterState.onTopPanelButtonPressed(button)) {
			return true;
		}
		
		return false;
	}
	   
    @Override
    public boolean onBackPressed() {
        if (filterState != null && filterState.onBackPressed()) {
            return true;
        }
        
        return false;
    }

	/**
	 * Replays the cached state onto a newly attached view in one pass: listener, formatter,
	 * visibility flags, row width and the current filtered list. The empty text is chosen by the
	 * disconnect flag, matching what updateEntryList would show.
	 */
	public void attachToView(IBaseLobbyViewContainer<T> lobbyContainer){

        lobbyView = lobbyContainer;
		lobbyView.setListener(this);
		lobbyView.setNumberFormatterMap(numberFormatterMap);
		lobbyView.setNoEntryTextVisible(viewNoEntryTextVisible);
		lobbyView.setSpinnerVisible(viewSpinnerViewVisible);
		lobbyView.setMaxItemsInRow(getMaxItemsInRow(filteredLobbyEntries));
		lobbyView.updateTableList(filteredLobbyEntries);
				
		if(filterState!=null){
			filterState.attachToContainer(lobbyView);
            lobbyView.hideFiltersResultCountContainer();
		}
		
		if(isLobbyDisconnected) {
			lobbyView.setNoEntryText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_no_connection));
		} else {
			lobbyView.setNoEntryText(ResourcesManager.getString(noTableFoundTextId));
		}
		
		// Guarded by lobbyUpdateMessageHandler, so attaching again while still subscribed does not
		// subscribe twice.
		subscribeForCurrencyDetailsUpdate();		
	}
	
	/**
	 * Default row width is the entry count, so all entries fit in one row; subclasses may
	 * override.
	 */
	protected int getMaxItemsInRow(List<?> list){
	    return list.size();
	}
		
	public void detachFromContainer() {
		// Only drops the currency subscription; view, filter and lists stay in place.
		unsubscribeForCurrencyDetailsUpdate();
		
	}
	
	public void detachFromView() {
		// Releases the subscription, the view listener, the filter state and its container link,
		// the outside listeners and both entry lists. Afterwards filterState is null, so a later
		// handleLobbyDataUpdate takes the filter-less path.
		unsubscribeForCurrencyDetailsUpdate();		
		
		if(lobbyView!=null){
			lobbyView.setListener(null);
			lobbyView = null;
		}
		
		if(filterState!=null){
			filterState.detachFromContainer();
			filterState = null;
		}
		
		lobbyItemClickListener = null;		
		lobbyUpdateMessageHandler = null;
		lobbyTitleUpdateListener = null;
		
		if(filteredLobbyEntries!=null){
		    filteredLobbyEntries.clear();
		    filteredLobbyEntries = null;
		}
		
		if(unfilteredLobbyEntries!=null){
		    unfilteredLobbyEntries.clear();
	         unfilteredLobbyEntries = null;
		}
	}
	
	public void setLobbyItemClickListener(LobbyItemClickListener<T> listener) {
		this.lobbyItemClickListener = listener;		
	}
	
	public void setLobbyTitleUpdateListener(LobbyTitleUpdateListener listener) {
		this.lobbyTitleUpdateListener = listener;		
	}
	
	/**
	 * Records the flag even without a view so attachToView can replay it.
	 */
	protected void viewSetSpinnerVisible(boolean isVisible) {
		viewSpinnerViewVisible = isVisible;
		if(lobbyView!=null){
			lobbyView.setSpinnerVisible(isVisible);
		}
	}	
	
	/**
	 * Both empty-text methods set the text and the flag the same way; only the text resource
	 * differs.
	 */
	protected void showNoTableFoundText() {
		viewNoEntryTextVisible = true;
		if(lobbyView!=null){
			lobbyView.setNoEntryText(ResourcesManager.getString(noTableFoundTextId));
			lobbyView.setNoEntryTextVisible(true);
		}
	}
	
	protected void showLobbyDisconnectedText() {
		viewNoEntryTextVisible = true;
		if(lobbyView!=null) {
			lobbyView.setNoEntryText(ResourcesManager.getString(RR_basepokerapp.string.lobby_common_no_connection));
			lobbyView.setNoEntryTextVisible(true);
		}		
	}
	
	protected void hideNoEntryText() {
		viewNoEntryTextVisible = false;
		if(lobbyView!=null){
			lobbyView.setNoEntryTextVisible(false);
		}
	}
		
    /**
     * Stores the given list as the new raw data and refilters it with the filter state's current
     * predicates, or the filter-less ones when there is none. The list is kept by reference and
     * may be sorted in place by updateEntryList.
     */
    public void handleLobbyDataUpdate(List<T> tables) {
        unfilteredLobbyEntries = tables;
        if(filterState!=null){
             updateEntryList(
                     filterState.getFilterPredicate(), 
                     filterState.getSortingComparator(), 
                     filterState.getCompleteCompositeFilterPredicate());  
        } else {
            
             updateEntryList(getFilterLessPredicate(), getFilterLessSortingComparator(), getFilterLessPredicate()); 
        }        
    }
			
	/**
	 * Lets the filter state set up its options from one example entry; with no filter state it
	 * does nothing.
	 */
	public void configureFilterWithSample(T sampleData) {
	    if(filterState!=null){
	        filterState.configureWithSample(sampleData);	            
        }					
	}
	
    /**
     * Sorts data in place first, then returns a new list of the matching entries. A null predicate
     * clears data in place and returns that same, now empty, list. Example: [C, A, B] sorted by
     * name and filtered to not-B gives [A, C].
     */
    protected List<T> filterDataList(List<T> data, Predicate<T> filterPredicate, Comparator<T> sortingComparator) {
        if (sortingComparator != null) {
            Collections.sort(data, sortingComparator);
        }

        if (filterPredicate != null) {
            return new ArrayList<T>(Collections2.filter(data, filterPredicate));
        } else {
            data.clear();
        }
        return data;
    }
    
    /**
     * Returns a new list of the entries for which discardPredicate is true, sorted first by
     * getDiscardSortingComparator when set; with a null predicate it returns data itself, unsorted
     * and uncopied.
     */
    private List<T> filterWithDiscardPredicate(List<T> data, Predicate<T> discardPredicate) {
        if (discardPredicate != null) {
            Comparator<T> sortingComparator = getDiscardSortingComparator();
            if (sortingComparator != null) {
                Collections.sort(data, sortingComparator);
            }
            
            return new ArrayList<T>(Collections2.filter(data, discardPredicate));
        }
        
        return data;
    }
	
    /**
     * Example: of 10 raw entries the discard predicate keeps 8, the composite predicate passes 6
     * of those and the current filter 3; the view gets the 3 and the filter state is told 3 of 6.
     */
    protected void updateEntryList(Predicate<T> filterPredicate, Comparator<T> sortingComparator, Predicate<T> compositeFilterPredicate){
        //here we have to separate between elements that should never be shown vs. those that should be shown, but are filtered

        filteredLobbyEntries = filterWithDiscardPredicate(unfilteredLobbyEntries, getDiscardPredicate());

        // Only the size is used: the count of entries passing the complete composite filter,
        // reported as the total beside the shown count.
        int lobbyEntriesCount = filterDataList(filteredLobbyEntries, compositeFilterPredicate, sortingComparator).size();

        filteredLobbyEntries = filterDataList(filteredLobbyEntries, filterPredicate, sortingComparator);

        // The spinner goes off on every update, including the empty list sent on disconnect.
        viewSetSpinnerVisible(false);
        
        if(filteredLobbyEntries.size() == 0) {
			if(isLobbyDisconnected) {
				showLobbyDisconnectedText();
			} else {
				showNoTableFoundText();
			}
		} else {
			hideNoEntryText();
		}
					 
		if(lobbyView != null) {	
			// Row width is recomputed from the new list on every update.
			lobbyView.setMaxItemsInRow(getMaxItemsInRow(filteredLobbyEntries));
			lobbyView.updateTableList(filteredLobbyEntries);
			String resultCountString = filterResultCountString();

			// The count reaches the filter state only while a view is attached, a count string
			// exists and a filter state is present.
			if(!StringUtils.isNullOrEmpty(resultCountString) && filterState!=null){
			    filterState.updateFilterResultCount(resultCountString, filteredLobbyEntries.size(), lobbyEntriesCount);
			}								
		}
		
	}
	
	@Override
	public void onLobbyFilterChanged(Predicate<T> filterPredicate, Comparator<T> sortingComparator, Predicate<T> compositeFilterPredicate) {
		// Refilters the stored raw data with the new predicates, then lets subclasses persist the
		// settings through saveFilterSettings.
		updateEntryList(filterPredicate, sortingComparator, compositeFilterPredicate);
		saveFilterSettings();
	}	
	
	protected void saveFilterSettings() { }	

	@Override
	public void onLobbyFilterTitleChanged(String filterTitle){
		// The activity state sets this listener on resume and clears it on pause.
		if(lobbyTitleUpdateListener!=null){
			lobbyTitleUpdateListener.onLobbyTitleUpdate(filterTitle);

		}
	}	
	
	@Override
	public void onLobbyItemClick(int position, T table) {
		// An outside click listener takes precedence and receives only the entry, not its
		// position; subclasses handle the click only when none is set.
		if(lobbyItemClickListener != null) {
			lobbyItemClickListener.onLobbyItemClick(table);
		} else {
			internalHandleLobbyItemClick(position, table);
		}
	}

	@Override
    public void onOpenDepositOrCashier(){
        // Both URLs are resolved by key from the application context, and the title always matches
        // the page that is used.
        String url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(),"portal:deposit-url-new");
        String title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_deposit_btn);
        // fall back to the cashier page when no deposit page is configured
        if (Strings.isNullOrEmpty(url)) {
            url = ToolBox.resolveUrl(BaseApplicationController.instance().appContext(),"portal:cashier-url-new");
            title = ResourcesManager.getString(RR_basepokerapp.string.main_menu_cashier_btn);
        }
        // Neither page is configured, so nothing opens.
        if (Strings.isNullOrEmpty(url)) {
            return;
        }
        FragmentStateStack.startActivityState(GeneralRadiatorWebActivityState.class,
                new GeneralWebActivityState.DataBundle(
                        url,
                        title,
                        "cashier_page_lobby"
                ));
    }

	public void removeOverlayView() { }


	@Override
	public void lobbyDisconnected() {
		// May be called off the main thread: the flag is set at once, and the empty update is
		// posted to the main thread. There updateEntryList sees zero entries and shows the
		// disconnect text, and the stored raw data becomes an empty list.
		isLobbyDisconnected = true;
        ThreadUtils.performOnMainThread(new Runnable() {
            
            @Override
            public void run() {
                handleLobbyDataUpdate(new ArrayList<T>());
            }
        });	
	}

	@Override
	public void lobbyReconnected() {
		// Only clears the flag; the list stays empty until the next handleLobbyDataUpdate.
		isLobbyDisconnected = false;
	}
	
	private void subscribeForCurrencyDetailsUpdate(){
	    // Looks up the session handler by name and subscribes only when not yet subscribed and the
	    // session exists; a missing handler leaves the state unsubscribed.
	    if(lobbyUpdateMessageHandler == null && activityState.appContext() != null && activityState.appContext().sessionState()!= null){
	            PGCommonSessionMessagesHandlerComponent handler = (PGCommonSessionMessagesHandlerComponent)  activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
	            if (handler != null) {
	                lobbyUpdateMessageHandler = handler.subscribeForCurrencyDetailsUpdate(this);
	            }
	    }
	}
	
	private void unsubscribeForCurrencyDetailsUpdate(){
	    // Runs only while subscribed; the marker is cleared even if the handler lookup returns
	    // null, so a second call, as in detachFromView followed by detachFromContainer, does
	    // nothing.
	    if(lobbyUpdateMessageHandler != null && activityState.appContext() != null && activityState.appContext().sessionState()!= null){
                PGCommonSessionMessagesHandlerComponent handler = (PGCommonSessionMessagesHandlerComponent)  activityState.appContext().sessionState().componentManager().getComponent("PGCommonSessionMessagesHandlerComponent");
                if (handler != null) {
                    handler.unsubscribeForCurrencyDetailsUpdate();
                }
                lobbyUpdateMessageHandler = null;
        }       
	}

	@Override
	public void onCurrencyDetailsUpdate(PGCommonSessionMessagesHandlerComponent handler, NumberFormatterMap numberFormatterMap) {
	    // Replaces the formatter and redraws the current filtered list with it; the stored entries
	    // are not refiltered.
	    this.numberFormatterMap = numberFormatterMap;
	    if(lobbyView!=null){
	        lobbyView.setNumberFormatterMap(numberFormatterMap);
	        lobbyView.updateTableList(filteredLobbyEntries);
	    }
       
	}
	
    public abstract void onResume();

    public abstract void onPause();
    
    /**
     * Both balances are read through the global application controller, not through activityState.
     */
    protected long getRealMoneyBalance() {
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
    }
    
    protected long getTDollarBalance() {
        return BaseApplicationController.instance().appContext().sessionState().backendDataState().getGDollarBalance();
    }

}
