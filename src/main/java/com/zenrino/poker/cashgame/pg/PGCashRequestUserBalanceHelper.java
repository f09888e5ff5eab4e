/*
 * Requests the user's balance from the backend and delivers either the balances or a timeout
 * failure to one listener. requestUserBalance stores the listener and starts a REQUEST_TIMEOUT
 * (5000 ms) timer under the shared lock before sending. Whichever of onUserBalance and onTimer
 * runs first cancels the timer. The timer callback reports failure only while its handle is still
 * the current one.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.TimerUtils;

import messages.RequestUserBalance;
import messages.UserBalance;

public class PGCashRequestUserBalanceHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    public interface Listener {
        public void onUserBalanceSuccess(PGCashRequestUserBalanceHelper helper, long balanceInRealAmount, long balanceInRealAmountGC, long balanceInFCAmount, long balanceInFCAmountGC);
        public void onUserBalanceFailed(PGCashRequestUserBalanceHelper helper);
    }

    static int REQUEST_TIMEOUT = 5000;

    final Object lock;

    Listener listener;

    public PGCashRequestUserBalanceHelper(BaseMessageHandlerList baseMessagesList, Object pLock) {
        super(baseMessagesList);
        lock = pLock;
    }

    TimerUtils.Cancelable timeoutRef;

    public void requestUserBalance(int networkId, Listener listener) {
        synchronized (lock) {
            this.listener = listener;
            // Storing the new handle means a callback from any earlier timer fails the identity
            // check in onTimer and does nothing.
            timeoutRef = TimerUtils.delayMS(REQUEST_TIMEOUT, this);
        }
        send(new RequestUserBalance(networkId));
    }

    @MessageHandlerTag
    protected void onUserBalance(UserBalance message) {
        synchronized (lock) {
            // Cancelling first leaves timeoutRef null, so a timer firing afterwards skips the
            // failure callback.
            cancel();
            if (listener != null) {
                listener.onUserBalanceSuccess(this, message.getRealMoneyBalance(), message.getRealMoneyBalanceGC(), message.getPlayMoneyBalance(), message.getGDollarBalanceGC());
            }
        }
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        synchronized (lock) {
            if (timeoutRef == cancelable) {
                cancel();
                if (listener != null) {
                    listener.onUserBalanceFailed(this);
                    listener = null;
                }
            }
        }
    }

    /**
     * Takes no lock itself; both callers in this class already hold the lock when they reach it.
     */
    public void cancel() {
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

}
