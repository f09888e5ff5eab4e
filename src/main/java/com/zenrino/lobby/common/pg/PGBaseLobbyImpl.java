/*
 * Base for lobby message handlers that react to losing and regaining the backend connection, but
 * only in the Play domain. On loss it calls suspendUpdate and tells the listener the lobby
 * disconnected. On restore it calls resumeUpdate, which resubscribes through the subclass, then
 * tells the listener it reconnected. UI update preparation is handed to a helper whose callback
 * routes back into the subclass's deliverUiUpdate. Reads of the listener field are guarded by the
 * shared lock object.
 */
package com.zenrino.lobby.common.pg;

import com.zenrino.lobby.common.LobbyPeriodicalUpdateHelper;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.LoggerD;

public abstract class PGBaseLobbyImpl extends BaseMessagesHandler {

    public interface BaseLobbyListener {

        void lobbyDisconnected();

        void lobbyReconnected();
    }

    protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    protected final Object lock = new Object();

    /**
     * The anonymous callback is bound to this instance, so each time the helper fires
     * deliverUiUpdate, the subclass implementation runs.
     */
    protected final LobbyPeriodicalUpdateHelper periodicalUpdateHelper = new LobbyPeriodicalUpdateHelper(
            new LobbyPeriodicalUpdateHelper.Listener() {
                @Override
                public void deliverUiUpdate() {
                    PGBaseLobbyImpl.this.deliverUiUpdate();
                }
            }
    );

    protected BaseLobbyListener listener;

    protected abstract void subscribeForUpdate();

    protected abstract void deliverUiUpdate();

    public PGBaseLobbyImpl(IPGPokerBackend.Domain domain, int port) {
        super(domain, port);
    }

    protected void prepareUiUpdate() {
        periodicalUpdateHelper.prepareUiUpdate();
    }

    /**
     * In this class it only logs; a subclass can override it.
     */
    protected void suspendUpdate() {
        if (log.isLoggableI()) {
            log.i("suspendUpdate");
        }
    }

    protected void resumeUpdate() {
        if (log.isLoggableI()) {
            log.i("resumeUpdate");
        }

        subscribeForUpdate();
    }

    @Override
    public void connectionLost() {
        super.connectionLost();
        // In any other domain the event goes only to the superclass, with no suspend and no
        // listener call.
        if (domain == IPGPokerBackend.Domain.Play) {
            suspendUpdate();

            synchronized (lock) {
                // Copied to a local under the lock so the null check and the call use the same
                // reference.
                BaseLobbyListener listener = this.listener;
                if (listener != null) {
                    listener.lobbyDisconnected();
                }
            }
        }
    }

    @Override
    public void connectionRestored() {
        super.connectionRestored();
        if (domain == IPGPokerBackend.Domain.Play) {
            resumeUpdate();

            synchronized (lock) {
                BaseLobbyListener listener = this.listener;
                if (listener != null) {
                    listener.lobbyReconnected();
                }
            }
        }
    }
}
