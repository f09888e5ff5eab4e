/*
 * Sends a chip-reduction request to the backend and reports the result to one listener registered
 * per request. requestReduceFunds records the listener and amount under the caller-supplied lock,
 * starts a one-second timer and then sends a ReduceChips message. The tagged handler resolves the
 * text carried by the ReduceChipsResponse and passes it to deliverReduceChipsSuccess, which
 * cancels the timer and calls the listener once before clearing it. Other helpers given the same
 * lock object are serialized against these steps.
 */
package com.zenrino.poker.cashgame.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import messages.ReduceChips;
import messages.ReduceChipsResponse;

public class PGCashGameReduceFundsHelper extends BaseMessagesHandler implements TimerUtils.Callback {
	
    public interface Listener {
        void onReduceFundsSuccess(PGCashGameReduceFundsHelper pgCashGameReduceFundsHelper, String message, long amount);
        void onReduceFundsFailed(PGCashGameReduceFundsHelper pgCashGameReduceFundsHelper, String message);
    }

    PGCashBuyMoreChipsHelper.NotificationListener notificationListener;
    final Object lock;
    Listener listener;
    final AppContext appContext;
    /**
     * Amount of the latest request, handed back to the listener on success; a second request
     * before the response overwrites it.
     */
    public long amountToDisplayErroMessage;
    TimerUtils.Cancelable timeoutRef;

    
    public PGCashGameReduceFundsHelper(BaseMessageHandlerList baseMessagesList, AppContext aAppContext, Object pLock){
    	super(baseMessagesList);
    	notificationListener = notificationListener;
    	appContext = aAppContext;
    	lock = pLock;    	
    }
    
    @Override
    public void onTimer(TimerUtils.Cancelable cancelable) {
    }
    
    @MessageHandlerTag
    private void onResponseReduceChipsSuccess(ReduceChipsResponse message) {
    	final StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
    	String errorMessageFromBackend = StringExUtils.makeString(message.getErrorMessageToShow(), appContext, resolver, NumberFormatter.EMPTY, false);
    	
        // Only a null or non-empty resolved message is delivered; an empty string leaves the
        // listener and timer pending.
        if(errorMessageFromBackend == null || !errorMessageFromBackend.equals("")){
        	deliverReduceChipsSuccess(errorMessageFromBackend);
        }
    }
    
    public void requestReduceFunds(long currencyId, long amount, Listener listener){
    	 synchronized (lock){
             this.listener = listener;
             
             // Cancelling the earlier timer keeps only the latest request's timer referenced.
             if (timeoutRef != null){
                 timeoutRef.cancel();
             }
             timeoutRef = TimerUtils.delayMS(1000, this);
             
             amountToDisplayErroMessage = amount;
         }
    	// Sending happens after the lock is released, so a quick response already finds the
    	// listener and amount set.
    	ReduceChips request = new ReduceChips();
    	request.setAmount(amount);
    	request.setConversationId(0);
		send(request);	
    }    

    private void deliverReduceChipsSuccess(String error){
    	synchronized (lock){
    		if (timeoutRef != null){
                timeoutRef.cancel();
                timeoutRef = null;
            }
    		
    		 // Clearing the listener after the call turns any later response for the same request
    		 // into a no-op.
    		 if (listener != null) {
    			 listener.onReduceFundsSuccess(this, error, amountToDisplayErroMessage);
    	         listener = null;
    	     }
    	}
    }
}
