/*
 * Reports the server's ClosePoolEntry message to a callback as a close request for this handler's
 * peer, with optional text. The text is the message name as received, or null when the message has
 * no name. Messages are dropped when no callback was given.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;

import messages.ClosePoolEntry;

public class PGPoolCloseTableListener extends BaseMessagesHandler {

    protected final AppContext appContext;

    private final Callback callback;

    public PGPoolCloseTableListener(AppContext appContext, BaseMessageHandlerList msgh, Callback callback) {
        super(msgh);
        this.appContext = appContext;
        this.callback = callback;
    }

    @MessageHandlerTag
    private void onClosePoolEntry(ClosePoolEntry msg) {
        if (callback != null) {
            String messageToDisplay = null;
            if (msg._getMessageName() != null) {
                new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(),
                        NumberFormatter.EMPTY, true);
                // The display text is the raw message name, not a resolved string.
                messageToDisplay = msg._getMessageName();
            }
            callback.onRequestCloseTable(this, getPeerId(), messageToDisplay);
        }
    }

    public interface Callback {
        void onRequestCloseTable(PGPoolCloseTableListener handler, int peerId, String message);
    }
}
