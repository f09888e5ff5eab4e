/*
 * Holds off a rank state for three seconds. enter starts the delay, and the timer callback, under
 * grandLock, switches the entry to the rankState supplied by the caller. exit cancels a pending
 * timer, so a proxy that has been left never makes the switch.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.utils.TimerUtils;

public class MtctGameProxyRankWithDelayState
        extends MtctBaseGameTableEntry.State
        implements TimerUtils.Callback {

    private final MtctBaseGameTableEntry.State rankState;
    private TimerUtils.Cancelable timerRef;

    public MtctGameProxyRankWithDelayState(MtctBaseGameTableEntry mtctGameEntry, MtctBaseGameTableEntry.State rankState) {
        super(mtctGameEntry);
        this.rankState = rankState;
    }

    @Override
    public void enter() {
        this.timerRef = TimerUtils.delayMS(TimerUtils.SECOND * 3L, false, this);
    }

    @Override
    public void exit() {
        if(timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }

    // TimerUtils.Callback


    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (grandLock) {
            // Stale or cancelled timers are ignored, so only the current timer can make the
            // switch.
            if(timerRef != cancelable)
                return;
            timerRef = null;
            MtctGameProxyRankWithDelayState.this.switchToState(rankState);
        }
    }
}
