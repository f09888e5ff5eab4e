/*
 * Keeps the user's tournament registration list refreshed while a listener is attached.
 * startUpdate subscribes to the tournaments manager and requests an update at once. Each list
 * update goes to the listener and schedules the next request ten seconds later, so polling runs as
 * a chain of one-shot timers. stopUpdate unsubscribes, drops the listener and cancels any pending
 * timer. All shared fields are guarded by one lock.
 */
package com.zenrino.lobby.mtct.model;

import com.zenrino.context.AppContext;
import com.zenrino.poker.pg.session.TournamentsManager;
import com.zenrino.poker.pg.session.vo.TournamentRegistrationVo;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;

import java.util.List;

public class MyTournamentsMtctLobbyImpl implements TournamentsManager.UpdateListener, TimerUtils.Callback {

    public interface Listener {
        public void mtctLobbyWasUpdated(List<TournamentRegistrationVo> updatesMtct);
    }

//================ Private ================

    private static long UPDATE_INTERVAL = 10L * TimerUtils.SECOND;

    private final AppContext appContext;
    protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    private Listener listener;
    private TimerUtils.Cancelable timerRef;

    private final TournamentsManager tournamentsManager;

    private final Object lock = new Object();

    public MyTournamentsMtctLobbyImpl(AppContext appContext) {
        this.appContext = appContext;
        tournamentsManager = appContext.sessionState().tournamentsManager();
    }

    public void startUpdate(Listener listener) {
        synchronized (lock) {
            this.listener = listener;
            tournamentsManager.addListener(this);
            tournamentsManager.updateRegistrationInformation(true);
        }
    }

    public void stopUpdate() {
        synchronized (lock) {
            tournamentsManager.removeListener(this);
            listener = null;
            if (timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
        }
    }

    /**
     * Must be called holding the lock; cancelling any earlier timer keeps at most one pending.
     */
    private void startTimer() {
        if (timerRef != null)
            timerRef.cancel();

        timerRef = TimerUtils.delayMS(UPDATE_INTERVAL, false, this);
    }

//================= TimerUtils.Callback ===============

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (lock) {
            // A replaced or cancelled timer that still fires no longer matches timerRef and is
            // ignored.
            if (timerRef != cancelable) return;
            if (listener == null) return;

            // Cleared before requesting, so the resulting update starts a fresh timer.
            timerRef = null;
            tournamentsManager.updateRegistrationInformation();
        }
    }

//============== UpdateListener ==============

    @Override
    public void onTournamentListUpdate(List<TournamentRegistrationVo> updatesMtct) {
        Listener listenerRef;
        synchronized (lock) {
            // Taking a local copy under the lock keeps the callback valid if stopUpdate clears the
            // field meanwhile.
            listenerRef = listener;
            if (listenerRef == null) return;
            startTimer();
        }

        // The listener runs outside the lock, so its work does not block other threads calling
        // stopUpdate, startUpdate or onTimer.
        listenerRef.mtctLobbyWasUpdated(updatesMtct);
    }
}
