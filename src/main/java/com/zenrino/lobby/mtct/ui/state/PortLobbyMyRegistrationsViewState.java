/*
 * Backs the list of the user's own tournament registrations. While resumed, it runs a tournaments
 * updater whose results go to the base class's data handler, plus a self-renewing 500 ms timer
 * that asks the view to refresh its time displays. Entries are never discarded and are ordered by
 * a custom comparator. A click starts one action helper at a time, and the helper's completion
 * callback frees the slot. onPause and detachFromView stop the updater and the timer. Detaching
 * also drops the view listener before the base class detaches.
 */
package com.zenrino.lobby.mtct.ui.state;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.lobby.mtct.model.MyTournamentsMtctLobbyImpl;
import com.zenrino.lobby.mtct.ui.state.helper.LobbyMyRegistrationsItemActionHelper;
import com.zenrino.lobby.mtct.ui.view.ILobbyWithTimeUpdatesViewContainer;
import com.zenrino.lobby.ui.state.BaseLobbyViewState;
import com.zenrino.lobby.vo.MtctCategory;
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

public class PortLobbyMyRegistrationsViewState extends BaseLobbyViewState<TournamentRegistrationVo>
                                               implements MyTournamentsMtctLobbyImpl.Listener, TimerUtils.Callback, LobbyMyRegistrationsItemActionHelper.Listener {

    private MyTournamentsMtctLobbyImpl lobbyUpdater;
    private LobbyMyRegistrationsItemActionHelper entryActionHelper;
    /**
     * Holds the current pending timer, so onTimer can tell the live timer from a cancelled or
     * replaced one.
     */
    TimerUtils.Cancelable periodicUpdateTimerRef;

    public PortLobbyMyRegistrationsViewState(PokerActivityState activityState) {
        super(activityState, null, null, RR_basepokerapp.string.my_tournaments_no_active_registration_text);
    }

    @Override
    public void onResume() {
        subscribeForLobbyUpdate();
    }

    @Override
    public void onPause() {
        unSubscribeFromLobbyUpdate();
    }

    @Override
    protected Predicate<TournamentRegistrationVo> getDiscardPredicate() {
        return null;
    }

    @Override
    protected Predicate<TournamentRegistrationVo> getFilterLessPredicate() {
        return new Predicate<TournamentRegistrationVo>() {
            @Override
            public boolean apply(TournamentRegistrationVo entry) {
                return true;
            }
        };
    }

    @Override
    protected Comparator<TournamentRegistrationVo> getDiscardSortingComparator() {
        return null;
    }

    @Override
    protected Comparator<TournamentRegistrationVo> getFilterLessSortingComparator() {
        return new Comparator<TournamentRegistrationVo>() {
            // Gives any entry with a positive rank bucket 5, whatever its status. That puts ranked
            // entries after REGISTERING (4) and before FINISHED (6). A status not listed falls to
            // 10 and sorts last.
            private int ordinal(MtctStatus status, int rank) {
                if (rank > 0) {
                    return 5;
                }

                switch (status) {
                    case RUNNING:
                    case SETTLED:
                    case SEATING:
                        return 0;
                    case BREAK:
                        return 1;
                    case MULTIDAY_PAUSE:
                        return 2;
                    case PAUSED:
                        return 3;
                    case REGISTERING:
                        return 4;
                    case FINISHED:
                        return 6;
                }
                return 10;
            }

            // Puts SNG_JP first (0), then both SNG kinds (1), then MTCT (2). Any other category
            // gets 5.
            private int ordinal(MtctCategory category) {
                switch (category) {
                    case MTCT:
                        return 2;
                    case SNG_MULTI_TABLE:
                    case SNG_SINGLE_TABLE:
                        return 1;
                    case SNG_JP:
                        return 0;
                }
                return 5;
            }

            @Override
            public int compare(TournamentRegistrationVo left, TournamentRegistrationVo right) {
                // Each key is tried in turn and the first non-zero difference decides. For
                // example, RUNNING (0) against REGISTERING (4) gives -4, so the running entry
                // comes first.
                long result;

                result = ordinal(left.getMtctStatus(), left.getRank()) - ordinal(right.getMtctStatus(), right.getRank());
                if (result != 0) {
                    return (int) result;
                }

                result = ordinal(left.getMtctCategory()) - ordinal(right.getMtctCategory());
                if (result != 0) {
                    return (int) result;
                }

                // An earlier start time sorts first.
                result = left.getTourneyStartTime() - right.getTourneyStartTime();
                if (result != 0) {
                    // the time difference may not fit into an int
                    return Long.signum(result);
                }

                // With equal start times, the entry with fewer participants comes first. A
                // case-insensitive name compare breaks any remaining tie.
                result = left.getParticipantCount() - right.getParticipantCount();
                if (result != 0) {
                    return (int) result;
                }

                return left.getEntryName().compareToIgnoreCase(right.getEntryName());
            }
        };
    }

    @Override
    protected void internalHandleLobbyItemClick(int index, TournamentRegistrationVo entry) {
        // While a helper is active, further clicks are ignored until onItemActionHelperComplete
        // clears it.
        if (entryActionHelper != null) {
            return;
        }

        entryActionHelper = LobbyMyRegistrationsItemActionHelper.helperForRegistration(activityState, entry, this);
        entryActionHelper.start();
    }

    private void subscribeForLobbyUpdate() {
        // Clears any earlier subscription first, so a repeated resume cannot leave a second
        // updater or timer running.
        unSubscribeFromLobbyUpdate();

        // The updater is created only when the session has a tournaments manager. The timer is
        // armed in either case.
        if (BaseApplicationController.instance().appContext().sessionState().tournamentsManager() != null) {
            lobbyUpdater = new MyTournamentsMtctLobbyImpl(activityState.appContext());
            lobbyUpdater.startUpdate(this);
        }
        periodicUpdateTimerRef = TimerUtils.delayMS(500, this);
    }

    private void unSubscribeFromLobbyUpdate() {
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
    public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> newEntries) {
        handleLobbyDataUpdate(newEntries);
    }

    @Override
    protected String filterResultCountString() {
        return null;
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        // The identity check ignores firings from timers that were cancelled or replaced. The
        // timer is re-armed before the view update so the 500 ms cycle continues. The cast
        // requires the attached view to implement ILobbyWithTimeUpdatesViewContainer.
        if (periodicUpdateTimerRef == timer) {
            periodicUpdateTimerRef = TimerUtils.delayMS(500, this);
            ((ILobbyWithTimeUpdatesViewContainer)lobbyView).updateTimeInformation();
        }
    }

    @Override
    public String activityTitle() {
        return ResourcesManager.getString(RR_basepokerapp.string.ptm_lobby_mtt_my_tourneys);
    }

    @Override
    public void hideTopPanelViewTwo(boolean shouldHide) {

    }

    @Override
    public void onItemActionHelperComplete(LobbyMyRegistrationsItemActionHelper helper) {
        // Clears the slot only if the finishing helper is the current one, so a stale helper
        // cannot clear a newer one.
        if (entryActionHelper == helper) {
            entryActionHelper = null;
        }
    }

    private void showMessageDialog(String title, String message) {
        BasicMessagePopupPresenter dialogPresenter = BasicMessagePopupPresenter.okDialog(title, message);
        activityState.showDialog(dialogPresenter);
    }

    @Override
    public void detachFromView() {
        if (lobbyUpdater != null) {
            lobbyUpdater.stopUpdate();
            lobbyUpdater = null;
        }
        if (periodicUpdateTimerRef != null) {
            // Cancels only a timer that is still live, then drops the reference either way.
            if (!periodicUpdateTimerRef.isCanceled()) {
                periodicUpdateTimerRef.cancel();
            }
            periodicUpdateTimerRef = null;
        }

        // Drops the helper reference without stopping the helper, so clicks work again after a
        // re-attach.
        entryActionHelper = null;

        if (lobbyView != null) {
            lobbyView.setListener(null);
            lobbyView = null;
        }

        super.detachFromView();
    }

    @Override
    public boolean onTopPanelCommonMenuButtonPressed(ITopPanelEventListener.TopPanelButtonId id) {
        return false;
    }
}
