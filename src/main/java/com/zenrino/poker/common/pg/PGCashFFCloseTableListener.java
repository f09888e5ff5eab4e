/*
 * Turns the server's CloseTable message into one of two client callbacks. When the message carries
 * a strike flag or a positive block time, the block time and the message template ID go to
 * onRequestAthCloseTable. Otherwise the message is resolved to display text and passed with its
 * delay to onRequestCloseTable. Without a callback the message is dropped.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;

import messages.CloseTable;

public class PGCashFFCloseTableListener extends BaseMessagesHandler {

    protected final AppContext appContext;

    private final Callback callback;

    public PGCashFFCloseTableListener(AppContext appContext, BaseMessageHandlerList msgh, Callback callback) {
        super(msgh);
        this.appContext = appContext;
        this.callback = callback;
    }

    @MessageHandlerTag
    private void onCloseTable(CloseTable msg) {
        if (callback != null) {
            // Either condition is enough to take the strike path; a template ID of 0 stands in
            // when the message has no body.
            if (msg.getAthStrikePresent()||msg.getAthBlockTime()>0) {
                callback.onRequestAthCloseTable(this, getPeerId(), msg.getAthBlockTime(),
                        msg.getMessage() != null ? msg.getMessage().getTemplateID() : 0);
            } else {
                // Resolves the message through the session's string resolver; with no message the
                // callback receives null text.
                String messageToDisplay = msg.getMessage() != null
                        ? new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(),
                                NumberFormatter.EMPTY, true).makeString(msg.getMessage())
                        : null;
                callback.onRequestCloseTable(this, getPeerId(), messageToDisplay, msg.getDelayInSecs());
            }
        }
    }

    public interface Callback {
        void onRequestCloseTable(PGCashFFCloseTableListener handler, int peerId, String message,
                                 int delayInSecs);
        void onRequestAthCloseTable(PGCashFFCloseTableListener handler, int peerId, long blockedTillTime , int templateID);
    }
}
