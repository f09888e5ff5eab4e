/*
 * Tracks pending join-table requests by table id, keeping at most one Joiner in the map per table.
 * An info join is refused while any joiner for that table is pending. A real join replaces the
 * pending one, and if that one was also a real join it is cancelled and its listener gets -2001.
 * Each Joiner sends a JoinTable or JoinTableQS request and arms a timer. Whichever comes first
 * under the shared lock, the response or the timeout, removes the joiner, disconnects it and
 * reports to the listener outside the lock.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.TimerUtils;

import common.StringEx;
import common.messages.FXConversionFactor;

import java.util.HashMap;
import java.util.Map;

import messages.GameTableStatus;
import messages.JoinTable;
import messages.JoinTableQS;
import messages.JoinTableResponse;
import messages.RequestLeaveTable;

public class PGJoinTableCenter {

    private final AppContext appContext;
    /**
     * Guards activeJoiners and each Joiner's timeoutRef; listeners are always called after it is
     * released.
     */
    private final Object lock;
    /**
     * Keyed by table id, so a second join for the same table either is refused or replaces the
     * first.
     */
    private final Map<Integer, Joiner> activeJoiners;

    public PGJoinTableCenter(AppContext appContext) {
        this.appContext = appContext;
        lock = new Object();
        activeJoiners = new HashMap();
    }

    /**
     * Returns null if a join for tableId is already pending; otherwise returns the new Joiner as
     * an opaque handle for cancelJoin.
     */
    public Object joinForInfo(IPGPokerBackend.Domain domain, int tableId, Listener listener) {
        synchronized(lock) {
            if(activeJoiners.containsKey(tableId)) return null;
            Joiner joiner = new Joiner(domain, tableId, listener);
            activeJoiners.put(tableId, joiner);
            return joiner;
        }
    }

    /**
     * A previous info join is only dropped from the map here, while a previous real join is
     * cancelled and told -2001 after the lock is released.
     */
    public Object joinForReal(BaseMessageHandlerList scope, int tableId, Listener listener) {
        Listener previousListener = null;
        Joiner joiner;
        synchronized(lock) {
            Joiner previous = activeJoiners.remove(tableId);
            if(previous == null || !previous.realJoin) {
                previousListener = null;
            } else {
                previousListener = previous.listener;
                previous.cancel();
            }

            joiner = new Joiner(scope, listener);
            activeJoiners.put(tableId, joiner);
        }

        if(previousListener != null)
            previousListener.joinTableResult(this, -2001, null, null, null);

        return joiner;
    }

    /**
     * Same replacement rules as the overload above; isfromqs selects a JoinTableQS request instead
     * of JoinTable.
     */
    public Object joinForReal(BaseMessageHandlerList scope, int tableId, Listener listener, boolean isfromqs) {
        Listener previousListener = null;
        Joiner joiner;
        synchronized(lock) {
            Joiner previous = activeJoiners.remove(tableId);
            if(previous == null || !previous.realJoin) {
                previousListener = null;
            } else {
                previousListener = previous.listener;
                previous.cancel();
            }

            joiner = new Joiner(scope, listener,isfromqs);
            activeJoiners.put(tableId, joiner);
        }

        if(previousListener != null)
            previousListener.joinTableResult(this, -2001, null, null, null);

        return joiner;
    }


    /**
     * Handles that are unknown or already finished are ignored, and a cancelled joiner's listener
     * is never notified.
     */
    public void cancelJoin(Object joiner) {
        synchronized(lock) {
            Joiner realJoiner = (Joiner) joiner;
            if(activeJoiners.containsValue(realJoiner)){
                activeJoiners.values().remove(realJoiner);
                realJoiner.cancel();
            }
        }
    }

    /**
     * Caller must hold lock; removes by value because a Joiner does not keep its table id.
     */
    private void joinerHasFinished(Joiner joiner) {
        activeJoiners.values().remove(joiner);
    }

    public interface Listener {
        /**
         * responseId is -2000 on timeout, -2001 when superseded by a later real join, otherwise
         * the server's id.
         */
        void joinTableResult(Object caller, int responseId, GameTableStatus tableStatus, FXConversionFactor fxConversionFactor, StringEx messageToShow);
    }

    private class Joiner extends BaseMessagesHandler {

        private final Listener listener;
        private final boolean realJoin;
        /**
         * Non-null only while waiting; the response handler and cancel clear it, so a timer that
         * fires later fails the identity check in onTimeout and does nothing.
         */
        private TimerUtils.Cancelable timeoutRef;
		private boolean fromQs=false;

		// info join
        private Joiner(IPGPokerBackend.Domain domain, int tableId, Listener listener) {
            // Info joins register themselves with the session backend, while real joins are built
            // on the caller's handler list.
            super(domain, tableId);
            this.realJoin = false;
            this.listener = listener;
            appContext.sessionState().backend().registerMessageHandler(this);
            this.start();
        }

        //real join
        private Joiner(BaseMessageHandlerList scope, Listener listener) {
            super(scope);
            this.realJoin = true;
            this.listener = listener;
            this.start();
        }

        private Joiner(BaseMessageHandlerList scope, Listener listener,boolean fromQs) {
            super(scope);
            this.realJoin = true;
            this.listener = listener;
            // Must be set before start(), which reads it to choose the request type.
            this.fromQs=fromQs;
            this.start();
        }

        private void start() {
            // 10*1000 gives a 10000 ms limit for the response.
            timeoutRef = TimerUtils.delayMS(10*1000, false, new TimerUtils.Callback() {
                public void onTimer(TimerUtils.Cancelable notification) {
                    onTimeout(notification);
                }
            });
            
            if(fromQs){
            	JoinTableQS jt = new JoinTableQS();
            	jt.setConversationId(0);
            	jt.setRequestType((byte)2);
            	jt.setTableCategory((byte)0);
            	this.send(jt);
            }else{
            	this.send(new JoinTable());
            }
        }

        private void onTimeout(TimerUtils.Cancelable notification) {
            synchronized(lock) {
                // Identity check, so only the timer armed by this joiner's start can finish it.
                if(timeoutRef != notification) return; // already cancelled or finished

                joinerHasFinished(this);
                this.disconnect();
            }

            this.listener.joinTableResult(this, -2000, null, null, null);
        }

        @MessageHandlerTag
        private void onJoinTableResponse(JoinTableResponse joinTableResponse) {
            int responseId;
            GameTableStatus tableStatus;
            FXConversionFactor fxConversionFactor;
            synchronized(lock) {
                if(timeoutRef == null) return; // already cancelled
                // the pending timeout must not report a result once a response has arrived
                timeoutRef = null;
                responseId = joinTableResponse.getResponseId();
                // Table status and FX factor are read only for ids 202 and 108; every other id
                // reports nulls.
                if(responseId == 202 || responseId == 108) {
                	tableStatus = joinTableResponse.getTableStatus();
                	fxConversionFactor = joinTableResponse.getFXConversionFactor();
                } else {
                	tableStatus = null;
                	fxConversionFactor = null;
                }

                // An info join only wanted the status, so it leaves the table at once.
                if(!realJoin)
                    this.send(new RequestLeaveTable());

                joinerHasFinished(this);
                this.disconnect();
            }

            // messageToShow is passed for every response id, including failures.
            this.listener.joinTableResult(this, responseId, tableStatus, fxConversionFactor, joinTableResponse.getMessageToShow());
        }

        /**
         * Called with lock held; clearing timeoutRef turns a later timer or response into a no-op.
         */
        private void cancel() {
            timeoutRef = null;
            disconnect();
        }
    }

}
