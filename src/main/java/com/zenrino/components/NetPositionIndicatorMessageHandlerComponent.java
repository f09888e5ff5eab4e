/*
 * Receives net position details from the Real backend, computes profit minus loss and stores the
 * result in the backend data state. The result is then broadcast through
 * NotificationMessageCenter. This component subscribes to its own notification type and forwards
 * each one to its listener when one is set. The value therefore reaches the listener through the
 * notification center rather than by a direct call, and any other subscriber to that type receives
 * it as well.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import messages.NetPositionDetails;

public class NetPositionIndicatorMessageHandlerComponent extends BaseMessagesHandler implements IComponent,NotificationMessageCenter.CommonHandlerInterface {

    public final static String NAME = NetPositionIndicatorMessageHandlerComponent.class.getSimpleName();
    LoggerD.Log log = LoggerD.getLogger(NAME);
    private AppContext appContext;
    private NetPositionIndicatorListener netPositionIndicatorListener;

    public NetPositionIndicatorMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // The context, session state and backend must be non-null; otherwise construction throws
        // NullPointerException.
        appContext.sessionState().backend().registerMessageHandler(this);
        NotificationMessageCenter.register(NetPositionIndicatorNotification.class,this);
    }

    public void onComponentNotification(Notification notification,
                                        AppConsts.DisconnectReason disconnectReason, String message) {
        switch (notification) {
            case REPOLL_IP:
                break;
        }
    }

    @MessageHandlerTag
    private void onNetPositionDetails(NetPositionDetails responseModel) {
        long loss = responseModel.getLoss();
        log.d("NPI loss" + loss);
        long profit = responseModel.getProfit();
        log.d("NPI profit" + profit);
        // For example, a profit of 500 and a loss of 1200 give -700.
        long finalNPI = profit - loss;
        log.d("NPI : " + finalNPI);
        // If the session or data state is missing, storing is skipped, but the notification below
        // is still posted.
        if(appContext != null && appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
            appContext.sessionState().backendDataState().setNetPositionValue(finalNPI);
        }
        NotificationMessageCenter.post(new NetPositionIndicatorNotification(finalNPI));
    }

    /**
     * Replaces any earlier listener; passing null stops the forwarding in handleNotification.
     */
    public void setNetPostionIndicatorListener(NetPositionIndicatorListener listener) {
        netPositionIndicatorListener = listener;
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface msg) {
        // the listener is only set once the UI has attached
        if (msg instanceof NetPositionIndicatorNotification && netPositionIndicatorListener != null) {
            netPositionIndicatorListener.onNetPositionIndicator(NetPositionIndicatorMessageHandlerComponent.this,((NetPositionIndicatorNotification) msg).finalNpi());
        }
    }

    /**
     * Immutable carrier for the computed net position, read back through finalNpi.
     */
    public static class NetPositionIndicatorNotification implements NotificationMessageCenter.MessageInterface {
        private final long netPositionValue;
        public NetPositionIndicatorNotification(long netPositionValue) {
            this.netPositionValue = netPositionValue;
        }
        public long finalNpi() {
            return netPositionValue;
        }
    }

    public interface NetPositionIndicatorListener {
        void onNetPositionIndicator(NetPositionIndicatorMessageHandlerComponent obj,long finalNpi);
    }
}
