/*
 * Shows the player's own tournament registrations as a lobby list, ordered by a fixed comparator,
 * with no filtering and no discard rule. onResume creates a MyTournamentsMtctLobbyImpl, which
 * sends entry lists back through mtctLobbyWasUpdated. It also starts a self-rearming 500 ms timer
 * that asks the view to refresh its time information. onPause and detachFromView tear both down.
 * Tapping an entry starts a LobbyMyRegistrationsItemActionHelper, and only one helper may run at a
 * time, until it reports completion.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.lobby.mtct.model.MyTournamentsMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.state.helper.LobbyMyRegistrationsItemActionHelper;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.PokerActivityState;
import com.zenrino.ui.view.ITopPanelEventListener;
import com.zenrino.utils.TimerUtils;
import com.google.common.base.Predicate;

import java.util.Comparator;
import java.util.List;

public class LobbyMyRegistrationsViewState extends
  BaseLobbyViewState<TournamentRegistrationVo> 
  implements MyTournamentsMtctLobbyImpl.Listener, TimerUtils.Callback, LobbyMyRegistrationsItemActionHelper.Listener
{
  
  /**
   * Holds the currently armed tick. onTimer compares each callback against it so that only the
   * live chain re-arms, and null means no tick is scheduled.
   */
  TimerUtils.Cancelable periodicUpdateTimerRef;
  /**
   * Non-null only between subscribeForLobbyUpdate and the next unsubscribe or detach.
   */
  private MyTournamentsMtctLobbyImpl lobbyUpdater;
  /**
   * Non-null while an item action is in progress, and blocks further taps until it is cleared.
   */
  private LobbyMyRegistrationsItemActionHelper entryActionHelper;
  
  public LobbyMyRegistrationsViewState(PokerActivityState activityState)
  {
    super(activityState, null, null, RR_basepokerapp.string.my_tournaments_no_active_registration_text);
  }
  
  @Override
  public String activityTitle()
  {    
    return ResourcesManager.getString(RR_basepokerapp.string.lobby_my_mtt_caption);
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
  }
  
  @Override
  protected Comparator<TournamentRegistrationVo> getFilterLessSortingComparator()
  {
    return new Comparator<TournamentRegistrationVo>() {

      @Override
      public int compare(TournamentRegistrationVo lhs, TournamentRegistrationVo rhs)
      {        
        // Sorts by status group first: RUNNING, SEATING, SETTLED, PAUSED and BREAK (0), then
        // MULTIDAY_PAUSE (1), REGISTERING (2) and FINISHED (3). Any other status comes last (5). A
        // null status makes the switch throw NullPointerException.
        long ordDiff = ordinal(lhs.getMtctStatus()) - ordinal(rhs.getMtctStatus());
        if (ordDiff == 0)
          ordDiff = lhs.getTourneyStartTime() - rhs.getTourneyStartTime();
        if (ordDiff == 0)
          ordDiff = lhs.getParticipantCount() - rhs.getParticipantCount();
        if (ordDiff == 0)
          ordDiff = lhs.getEntryName().compareToIgnoreCase(rhs.getEntryName());    
        // only the sign matters; avoids truncating large long differences
        return Long.signum(ordDiff);
      } 
      
      private int ordinal(MtctStatus status)
      {
        switch (status)
        {
        case FINISHED:
          return 3;
        case REGISTERING:
          return 2;
        case MULTIDAY_PAUSE:
          return 1;
        case RUNNING:   
        case SEATING:
        case SETTLED:
        case PAUSED:
        case BREAK:
          return 0;          
        }
        return 5;
      }
      
    };
  }

  @Override
  protected Predicate<TournamentRegistrationVo> getFilterLessPredicate()
  {
    // This predicate accepts every entry.
    return new Predicate<TournamentRegistrationVo>() {
      @Override
      public boolean apply(TournamentRegistrationVo entry)
      {
        return true;
      }      
    };
  }
  
  @Override
  protected Predicate<TournamentRegistrationVo> getDiscardPredicate()
  {
    // This view supplies no discard rule and no discard ordering.
    return null;
  }
  
  @Override
  protected Comparator<TournamentRegistrationVo> getDiscardSortingComparator()
  {
    return null;
  }

  private void subscribeForLobbyUpdate()
  {
    // Tearing down first means repeated onResume calls can't leave an older updater running or a
    // second timer chain alive.
    unSubscribeFromLobbyUpdate();
    
    lobbyUpdater = new MyTournamentsMtctLobbyImpl(activityState.appContext());
    lobbyUpdater.startUpdate(this);
    
    final long callInterval = 500;
    periodicUpdateTimerRef = TimerUtils.delayMS(callInterval, this);        
  }  
  
  private void unSubscribeFromLobbyUpdate()
  {
    if (lobbyUpdater != null) {
      lobbyUpdater.stopUpdate();
      lobbyUpdater = null;
    }
    
    if (periodicUpdateTimerRef != null) {
      periodicUpdateTimerRef.cancel();
      periodicUpdateTimerRef = null;
    }
  }
  
  @Override
  public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> entries)
  {    
    handleLobbyDataUpdate(entries);
  }

  @Override
  public void onTimer(TimerUtils.Cancelable ref)
  {
    // A callback whose ref is not the stored one comes from a timer that was cancelled or
    // replaced. It is ignored so that it can't start a parallel chain.
    if (periodicUpdateTimerRef == ref)
    {
      final long callInterval = 500;
      // Re-arming before the view update keeps a tick every 500 ms for as long as the subscription
      // lasts.
      periodicUpdateTimerRef = TimerUtils.delayMS(callInterval, this);      
      // The cast requires lobbyView to implement ILobbyWithTimeUpdatesViewContainer; otherwise it
      // throws ClassCastException.
      ILobbyWithTimeUpdatesViewContainer container = (ILobbyWithTimeUpdatesViewContainer)lobbyView;
      container.updateTimeInformation();
    }
  }  
  
  @Override
  protected void internalHandleLobbyItemClick(int position, TournamentRegistrationVo mtctEntry)
  {    
    // Taps made while a helper is still running are ignored.
    if (entryActionHelper != null) {
      return;
    }
    entryActionHelper = LobbyMyRegistrationsItemActionHelper.helperForRegistration(activityState, mtctEntry, this);
       
    entryActionHelper.start();
  }

  
  @Override
  public void onItemActionHelperComplete(LobbyMyRegistrationsItemActionHelper helper)
  {
    // Only the helper currently held can clear the slot, so a late completion from a different
    // helper leaves the active one in place.
    if (entryActionHelper == helper) {
      entryActionHelper = null;
    }
  }
  
  @SuppressWarnings("unused")
  private void showMessageDialog(String title, String message)
  {
    BasicMessagePopupPresenter messageDialog = BasicMessagePopupPresenter.okDialog(title, message);
    activityState.showDialog(messageDialog);
  } 
  
  @Override
  public void detachFromView()
  {
    // Drops the helper without waiting for it to complete. It then stops the updater and cancels
    // the tick if it is still pending, before the base class detaches.
    entryActionHelper = null;
    if (lobbyUpdater != null) {
      lobbyUpdater.stopUpdate();
      lobbyUpdater = null;
    }
    if (periodicUpdateTimerRef != null) {
      if (!periodicUpdateTimerRef.isCanceled()) {
        periodicUpdateTimerRef.cancel();
      }
      periodicUpdateTimerRef = null;
    }
    super.detachFromView();
  }
  
  @Override
  protected String filterResultCountString()
  {
    return null;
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
