/*
 * State entered when a pool entry loses its connection. It shows a disconnected/reconnecting
 * display and starts a 30-second timer. If the state is left before the timer fires, the timer is
 * cancelled. If it fires while still current, the entry moves to PoolClosingState with a
 * join-failed error.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

public class PoolDisconnectedEntryState extends PoolGameTableEntry.State implements TimerUtils.Callback {
    private TimerUtils.Cancelable timerRef;

    public PoolDisconnectedEntryState(PoolGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        gameEntry.proposalTableInfoState.showDisconnectedState();
        gameEntry.proposalInfoOnTableState.clear();
        gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.RECONNECTING);

        // The handle is kept so that exit() can cancel the timer and onTimer can recognise whether
        // it is still the current one.
        timerRef = TimerUtils.delayMS(30 * TimerUtils.SECOND, false, this);
    }

    @Override
    public void exit() {
        if(timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        synchronized (grandLock) {
            // A timer that fires after exit() cancelled it, or after it was replaced, no longer
            // matches timerRef and is ignored. The check runs inside grandLock so it cannot
            // interleave with another state switch.
            if(timerRef != timer) {
                return;
            }
            timerRef = null;
            String title = ResourcesManager.getString(RR_basepokerapp.string.common_error);
            String msg = ResourcesManager.getString(RR_basepokerapp.string.join_table_failed_to_join);
            // Here the three-argument PoolClosingState constructor is used, so no spannable links
            // are passed.
            switchToState(new PoolClosingState(gameEntry, title, msg));
        }
    }
}
