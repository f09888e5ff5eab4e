/*
 * Forwards component connection notifications to a single subscribed listener, on the main thread.
 * It does not register with the backend, so it receives only the component notifications delivered
 * to it. Subscribing replaces the listener, and unsubscribing clears it.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

public class PreLoginSessionComponent extends BaseMessagesHandler implements IComponent {
    private final AppContext appContext;
    public static final String NAME = "PreLoginSessionComponent";
    private SessionConnectionListener sessionConnectionListener;

    public interface SessionConnectionListener {
        void onSessionStateChanged(PreLoginSessionComponent component, Notification notification, AppConsts.DisconnectReason disconnectReason, String statusMessage);
    }

    public PreLoginSessionComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
    }

    @Override
    public void onComponentNotification(final Notification notification, final AppConsts.DisconnectReason disconnectReason, final String statusMessage) {
         // The listener is read when the runnable runs on the main thread, not when the
         // notification arrives, so unsubscribing in between drops that notification.
         ThreadUtils.performOnMainThread(new Runnable() {
           @Override
            public void run() {
               if (sessionConnectionListener != null) {
                   sessionConnectionListener.onSessionStateChanged(PreLoginSessionComponent.this, notification, disconnectReason, statusMessage);
               }
            }
        });
    }

    /**
     * Only one listener is kept; this call replaces any earlier one and returns this for chaining.
     */
    public PreLoginSessionComponent subscribeForSessionConnectionUpdate(SessionConnectionListener listener) {
        sessionConnectionListener = listener;
        return this;
    }

    public void unsubscribeFromSessionConnectionUpdate() {
        sessionConnectionListener = null;
    }
}
