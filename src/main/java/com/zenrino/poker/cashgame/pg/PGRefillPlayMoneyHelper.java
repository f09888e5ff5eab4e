/*
 * Asks the backend to add play money, either to the account or to a pool, and reports success, a
 * rejected status or a timeout to one listener. Both request methods store the listener and start
 * a 10-second timer before sending. Each response type is funneled into deliveryResult, while
 * onTimer handles the timeout. Both result paths read the listener and call cancel inside the
 * shared lock, then invoke the listener outside it, so callbacks run without the lock held. cancel
 * also calls the base handler's disconnect.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.TimerUtils;

import messages.AddPlayMoneyToPoolRequest;
import messages.AddPlayMoneyToPoolResponse;
import messages.MorePlayMoneyResponse;
import messages.RequestAddMorePlayMoney;

public class PGRefillPlayMoneyHelper extends BaseMessagesHandler implements TimerUtils.Callback {

    public interface Listener {
        public void onRefillPlayMoneySuccess(PGRefillPlayMoneyHelper helper, long playMoney);
        public void onRefillPlayMoneyError(PGRefillPlayMoneyHelper helper, String errorMessage);
    }

    private static int REQUEST_TIMEOUT = 10000;
    Listener listener;
    TimerUtils.Cancelable timeoutRef;
    final Object lock;

    public PGRefillPlayMoneyHelper(BaseMessageHandlerList baseMessagesList, Object lock) {
        super(baseMessagesList);
        this.lock = lock;
    }

    public void requestBuyMoreChips(Listener listener){
        this.listener = listener;
        timeoutRef = TimerUtils.delayMS(REQUEST_TIMEOUT, this);
        send(new RequestAddMorePlayMoney());
    }
    
	public void requestBuyMoreChipsToPool(Listener listener, long amount) {
		this.listener = listener;
		timeoutRef = TimerUtils.delayMS(REQUEST_TIMEOUT, this);
		send(new AddPlayMoneyToPoolRequest(amount));
	}

    public void cancel() {
        synchronized (lock) {
            disconnect();
            cancelTimer();
	    	listener = null;
        }
    }

    private void deliveryResult(int responseStatus,  long playMoney) {
        String errorMessage = null;
        Listener listener;
        synchronized (lock) {

            // A null timer means the request already ended by timeout, cancel or an earlier
            // response, so a late or duplicate response is dropped.
            if (timeoutRef == null) {
                return;
            }

            // Any status other than 194 becomes the localized add-more error; e.g. status 194 with
            // playMoney 5000 reports success with 5000, while any other status reports the error
            // string and ignores playMoney.
            if(responseStatus != 194){
                errorMessage = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_add_more);
            }

            // The listener is copied before cancel clears the field, so it can still be called
            // after the lock is released.
            listener = this.listener;
            cancel();
        }

        if (listener == null) {
            return;
        }

        if (errorMessage == null) {
            listener.onRefillPlayMoneySuccess(this, playMoney);
        } else {
            listener.onRefillPlayMoneyError(this, errorMessage);
        }
    }

    @MessageHandlerTag
    private void onMorePlayMoneyResponse(MorePlayMoneyResponse message) {
        final int status = message.getResponseId();
        deliveryResult(status, message.getUpdatedPlayMoney());
    }

    @MessageHandlerTag
    private void onMorePlayMoneyResponse(AddPlayMoneyToPoolResponse message) {
        final int status = message.getAddPlayMoneyStatus();
        deliveryResult(status, message.getUpdatedPlayMoney());
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
        Listener l;
        synchronized (lock) {
            // Only the currently tracked timer counts; a callback from a timer already replaced or
            // cancelled is ignored.
            if (timeoutRef != cancelable) {
                return;
            }
            // Cleared before cancel so cancelTimer does not try to cancel the timer that has just
            // fired.
            timeoutRef = null;

            l = listener;
            cancel();

        }
        if (l == null) {
            return;
        }
        l.onRefillPlayMoneyError(this, ResourcesManager.getString(RR_basepokerapp.string.cashier_error_add_more));
    }

    private void cancelTimer(){
        if (timeoutRef != null) {
            timeoutRef.cancel();
            timeoutRef = null;
        }
    }

}
