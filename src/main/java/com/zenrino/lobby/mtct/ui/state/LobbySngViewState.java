/*
 * Drives the sit-and-go tournament list. Filter settings are loaded per money type: REAL uses the
 * real-money lobby settings and every other type uses the play-money ones, and saveFilterSettings
 * writes them back the same way. onResume builds a PGPokerMtctLobbyImpl for the tab ids and domain
 * chosen from the app config, registers it with the backend, and receives entry lists through
 * mtctLobbyWasUpdated. onPause and detachFromView unregister it. A discard predicate drops closed,
 * full and duplicate empty tournaments, and tapping an entry opens the details activity state.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.config.PokerAppConfig;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.context.settings.vo.user.BaseLobbyFilterSettings;
import com.zenrino.lobby.data.pg.LobbyCache;
import com.zenrino.lobby.mtct.model.PGPokerMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.view.LobbySngFilterState;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.mtct_details.state.LobbyDetailsActivityState;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.ui.state.filter.AbstractLobbyFilterState;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LobbySngViewState extends
  BaseLobbyViewState<PGMtctLobbyEntry> implements PGPokerMtctLobbyImpl.Listener
{  
  /**
   * Factory used by the activity state. It picks the stored SnG filter settings for the money type
   * and hands them to a new LobbySngFilterState.
   */
  public static LobbySngViewState createViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, PGMtctLobbyEntry place)
  {
    BaseUserSettings us = activityState.appContext().sessionState().userSettings();
    BaseLobbyFilterSettings tableSettings = 
      moneyType == PokerGameMoneyType.REAL ? us.rmLobbies().getSngSettings(): us.pmLobbies().getSngSettings();
    return new LobbySngViewState(activityState, moneyType, tableSettings, place);
  }
  
  
  public LobbySngViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, 
                            BaseLobbyFilterSettings lobbyTableFilterSettings, PGMtctLobbyEntry initialPlace)
  {    
    super(activityState, moneyType, new LobbySngFilterState(activityState.appContext(), moneyType, lobbyTableFilterSettings, initialPlace),
          RR_basepokerapp.string.lobby_sng_no_tournaments_found);
  }
  
  /**
   * Lets a caller pass a ready-made filter state instead of building one from stored settings.
   */
  public LobbySngViewState(PokerActivityState activityState, PokerGameMoneyType moneyType, 
                                    AbstractLobbyFilterState<PGMtctLobbyEntry> lobbyFilterState)
  {
    super(activityState, moneyType, lobbyFilterState, RR_basepokerapp.string.lobby_sng_no_tournaments_found);
  }
  
  @Override
  protected void saveFilterSettings()
  {
    BaseLobbyFilterSettings tableSettings = filterState.buildFilterConfig();
    BaseUserSettings us = activityState.appContext().sessionState().userSettings();
    if (moneyType == PokerGameMoneyType.REAL) {
      us.rmLobbies().setSngSettings(tableSettings);
    }
    else {
      us.pmLobbies().setSngSettings(tableSettings);
    }    
    // Persists the whole user settings object after replacing its SnG entry.
    us.save();
  }
  
  /**
   * Non-null only while subscribed; unSubscribeFromLobbyUpdate uses null to tell that there is
   * nothing to stop.
   */
  private PGPokerMtctLobbyImpl lobbyUpdater;
  
  @Override
  public String activityTitle()
  {    
    return ResourcesManager.getString(RR_basepokerapp.string.main_menu_sng_btn);
  }
  
  @Override
  public void onResume()
  {
    subscribeForLobbyUpdate();
  }
  
  @Override
  public void onPause()
  {
    unSubscribeFromLobbyUpdate();
    if (lobbyView != null) {
      lobbyView.showToast(null);
    }
  }
  
  @Override
  protected String filterResultCountString()
  {    
    return ResourcesManager.getString(RR_basepokerapp.string.lobby_filter_result_count_tournaments_frmt);
  }
  
  @Override
  protected Comparator<PGMtctLobbyEntry> getDiscardSortingComparator()
  {
    return new Comparator<PGMtctLobbyEntry>() {
      @Override
      public int compare(PGMtctLobbyEntry lhs, PGMtctLobbyEntry rhs)
      {
        // Orders entries by ascending tournament id.
        return lhs.getMtctId() - rhs.getMtctId();
      }
    };
  }
  
  @Override
  protected Predicate<PGMtctLobbyEntry> getDiscardPredicate()
  {
    return new Predicate<PGMtctLobbyEntry>() {
      // This set lives as long as this predicate instance. The first empty entry seen for a key
      // passes, and later entries with the same key fail for as long as the same instance is
      // applied.
      Set<String> emptyTableKeysSet = new HashSet<String>();
      
      @Override
      public boolean apply(PGMtctLobbyEntry entry)
      {
        // Returning true keeps an entry. On-demand tournaments past registration stay only when
        // they are not finished, are open for late registration, and are running or seating. Other
        // tournaments stay only while REGISTERING.
        if (entry.isOnDemandMTCT() && entry.getMtctStatus() != MtctStatus.REGISTERING) { 
          
          if(entry.getMtctStatus().isFinished())
              return false;
          
          if (!entry.isLateRegistration()) {
            return false;
          }
          
          if(!entry.getMtctStatus().isRunning() && entry.getMtctStatus() != MtctStatus.SEATING && entry.isLateRegistration())
              return false;
        }
        else if (entry.getMtctStatus() != MtctStatus.REGISTERING){
          return false;
        }
        
        // Full tournaments are dropped: a single-table one when participants fill the table's
        // seats, and a multi-table one when participants reach the maximum.
        if (entry.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE && 
          entry.getParticipantCount() == entry.getTableSeatCount()) {
          return false;
        }
        
        if (entry.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE &&
          entry.getParticipantCount() == entry.getMaxParticipantCount()) {
          return false;
        }
        
        // Entries with a party point buy-in, a ticket or at least one participant are kept without
        // any duplicate check.
        if (entry.getPartyPointBuyIn() > 0) {
          return true;
        }
        
        if (entry.hasTicket()) {
          return true;
        }
        
        if (entry.getParticipantCount() != 0) {
          return true;
        }
        // empty tables with the same configuration are shown only once
        long combinedConfigKey = (entry.getBuyIn() + entry.getBuyInEntryFee());
        // Each step shifts by two decimal digits, which keeps the fields apart while each is below
        // 100. For example, buy-in plus fee 5, 9 seats and ordinals 1, 0, 2, 0 give 5, 509, 50901,
        // 5090100, 509010002 and finally 50901000200.
        combinedConfigKey = combinedConfigKey*100 + entry.getTableSeatCount();
        combinedConfigKey = combinedConfigKey*100 + entry.getGameSpeedType().ordinal();
        combinedConfigKey = combinedConfigKey*100 + entry.getMtctType().ordinal();
        combinedConfigKey = combinedConfigKey*100 + entry.getLimitType().ordinal();
        combinedConfigKey = combinedConfigKey*100 + entry.getGameType().ordinal();
        
        // Prefixing the entry name means identically configured tables with different names are
        // each shown once.
        String keyString = entry.getEntryName() + combinedConfigKey;
        if (emptyTableKeysSet.contains(keyString)) {
          return false;      
        } else {
          emptyTableKeysSet.add(keyString);
        }
        
        return true;
      }
    };
  }
    
  private void subscribeForLobbyUpdate()
  {
    unSubscribeFromLobbyUpdate();
  
    IPGPokerBackend.Domain selectedDomain;
    ArrayList<Integer> sngTabIds;
    ArrayList<Integer> sngMttTabIds;
    
    PokerAppConfig appConfig = activityState.appContext().appConfig();
    // Portrait mode takes tab ids from the newer tab config. REAL maps to the Real domain, and any
    // other money type maps to Play.
    if (appConfig.isPortraitEnabled()) {            
      if (moneyType == PokerGameMoneyType.REAL) {
        sngTabIds = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getSng();
        sngMttTabIds = appConfig.getLobbyTabConfigsNew().getRealMoneyTabs().getSngMtt();
        selectedDomain = IPGPokerBackend.Domain.Real;
      }
      else {
        sngTabIds = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getSng();
        sngMttTabIds = appConfig.getLobbyTabConfigsNew().getPlayMoneyTabs().getSngMtt();
        selectedDomain = IPGPokerBackend.Domain.Play;
      }
    }
    else {        
      if (moneyType == PokerGameMoneyType.REAL) {
        sngTabIds = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getSng();
        sngMttTabIds = appConfig.getLobbyTabConfigs().getRealMoneyTabs().getSngMtt();
        selectedDomain = IPGPokerBackend.Domain.Real;
      }
      else {
        sngTabIds = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getSng();
        sngMttTabIds = appConfig.getLobbyTabConfigs().getPlayMoneyTabs().getSngMtt();
        selectedDomain = IPGPokerBackend.Domain.Play;
      }
    }
    
    // The updater gets the shared SnG entry cache from LobbyCache and is registered as a backend
    // message handler before SnG and SnG-MTT updates start. unSubscribeFromLobbyUpdate stops it
    // and then unregisters it.
    lobbyUpdater = new PGPokerMtctLobbyImpl(activityState.appContext(), selectedDomain, LobbyCache.getSngCachedEntryMap());
    activityState.appContext().sessionState().backend().registerMessageHandler(lobbyUpdater);        
    lobbyUpdater.startUpdateSng(sngTabIds,sngMttTabIds, this);    
  }  
  
  private void unSubscribeFromLobbyUpdate()
  {
    if (lobbyUpdater == null) {
      return;
    }
    lobbyUpdater.stopUpdate();
    activityState.appContext().sessionState().backend().unregisterMessageHandler(lobbyUpdater);
    lobbyUpdater = null;
  }
  
  @Override
  public void mtctLobbyWasUpdated(List<PGMtctLobbyEntry> entries)
  {    
    handleLobbyDataUpdate(entries);
  }
  

  
  @Override
  protected void internalHandleLobbyItemClick(int position, PGMtctLobbyEntry mtctEntry)
  {                    
    // Opens the details state class resolved through ActivityStateFactory, passing the entry and
    // the money type, then records the selection and its list position for tracking.
    LobbyDetailsActivityState.LobbyDetailsOpeningData openData = new LobbyDetailsActivityState.LobbyDetailsOpeningData(mtctEntry, moneyType, false);
    Class detailsStateClass = 
      ActivityStateFactory.stateForBaseClass(LobbyDetailsActivityState.class);
    activityState.startActivityState(detailsStateClass, openData);
    Tracker.trackSelectSNG(mtctEntry, position);
  }  

  @Override
  public void detachFromView()
  {    
    // Stops and unregisters the updater before the base class detaches.
    unSubscribeFromLobbyUpdate();
    super.detachFromView();
  }
  
  @Override
  public void hideTopPanelViewTwo(boolean animate)
  {  
  }

  @Override
  public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id)
  {  
    return false;
  }
  

}
