/*
 * Maps three server messages that close a game table onto a single onRequestCloseTable callback.
 * Close requests and silent kill requests both arrive with no text and zero delay, while
 * CloseTable carries resolved display text and its own delay. Messages are dropped when no
 * callback was given.
 */
package com.zenrino.poker.common.pg;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.NumberFormatter;

import messages.CloseTable;
import messages.RequestCloseGameTable;
import messages.RequestKillGametableSilently;

public class PGCloseTableListener extends BaseMessagesHandler {

    protected final AppContext appContext;

    private final Callback callback;

    public PGCloseTableListener(AppContext appContext, BaseMessageHandlerList msgh, Callback callback) {
        super(msgh);
        this.appContext = appContext;
        this.callback = callback;
    }

    /**
     * A plain close request carries no text, so it is reported with a null message and a delay of
     * 0.
     */
    @MessageHandlerTag
    private void onRequestCloseGameTable(RequestCloseGameTable msg) {
        if (callback != null) {
            callback.onRequestCloseTable(this, getPeerId(), null, 0);
        }
    }

    /**
     * A silent kill is reported exactly like a close request, so the callback cannot tell the two
     * apart.
     */
    @MessageHandlerTag
    private void onRequestKillGametableSilently(RequestKillGametableSilently msg) {
        if (callback != null) {
            callback.onRequestCloseTable(this, getPeerId(), null, 0);
        }
    }

    @MessageHandlerTag
    private void onCloseTable(CloseTable msg) {
        if (callback != null) {
            // Resolves the message through the session's string resolver; the text is null when
            // the message has none.
            String messageToDisplay = msg.getMessage() != null
                    ? new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(),
                            NumberFormatter.EMPTY, true).makeString(msg.getMessage())
                    : null;
            callback.onRequestCloseTable(this, getPeerId(), messageToDisplay, msg.getDelayInSecs());
        }
    }

    public interface Callback {
        void onRequestCloseTable(PGCloseTableListener handler, int peerId, String message, int delayInSecs);
    }
}
