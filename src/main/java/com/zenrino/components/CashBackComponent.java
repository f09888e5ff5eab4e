/*
 * Keeps a connection to the Social backend domain and turns cashback notifications that arrive
 * there into new cashback settings plus a loyalty-cashback update event. The constructor registers
 * this object as a backend message handler and asks the backend to connect, which moves
 * connectionState from NOT_CONNECTED to CONNECTING. handleMessage then routes Social-domain
 * messages to the handshake, delivery-failure and notification handlers, and a handshake sets the
 * state to CONNECTED. A notification's JSON payload is parsed and stored in AppSettings.
 * logoutNotificationMessage sends a logout message and then closes the Social connection.
 */
package com.zenrino.components;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.AppContext;
import com.zenrino.context.settings.AppSettings;
import com.zenrino.core.notifications.NotificationLoyaltyCashbackUpdate;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.Cashback;
import com.zenrino.poker.pg.data.CashbackDelta;
import com.zenrino.poker.pg.data.CashbackDeltaResponse;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.TimerUtils;
import com.google.gson.Gson;

import common.Message;
import common.messages.MessageDeliveryFailure;

import messages.HandShakeResponse;
import messages.NotificationClientLogoutMessage;
import messages.NotificationMessage;

public class CashBackComponent  extends BaseMessageHandlerList implements IComponent
    , TimerUtils.Callback
{
    public static final String NAME = CashBackComponent.class.getSimpleName();

    /**
     * Int constants for connectionState, which moves only from NOT_CONNECTED to CONNECTING in the
     * constructor and to CONNECTED on a handshake.
     */
    interface IConnectionState {
        int NOT_CONNECTED = 0;
        int CONNECTING = 1;
        int CONNECTED = 2;
    }
    private int connectionState = IConnectionState.NOT_CONNECTED;
    public CashBackComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Social, 0);

        // With a null context or session state, the component is built but is neither registered
        // nor connected, so it never receives messages.
        if(appContext != null && appContext.sessionState() != null) {
            appContext.sessionState().backend().registerMessageHandler(this);
           if (connectionState == IConnectionState.NOT_CONNECTED ) {
                LoggerD.d("init opening connection to Social");
                appContext.sessionState().backend().connectToSocialDomain(); //connect to Social domain
                connectionState = IConnectionState.CONNECTING;
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg, int domain)
    {
        // Every Social-domain message is reported as handled by returning true, even when its
        // class matches no branch; messages from other domains return false.
        if(domain == IPGPokerBackend.Domain.Social.getId()){
            LoggerD.d("Social handleMessage domain: " + domain + " Message: " + msg.getClass().toString());
            // Matching uses exact class equality, so a subclass of one of these message types
            // reaches no handler.
            if(msg.getClass()== HandShakeResponse.class){
                onHandshakeResponse((HandShakeResponse) msg);
            }else if(msg.getClass()== MessageDeliveryFailure.class){
                onMessageDeliveryFailure((MessageDeliveryFailure)msg);
            }else if(msg.getClass()== NotificationMessage.class){
                onCashbackReceived((NotificationMessage) msg);
            }
            return true;
        }
        return false;
    }



    @SuppressWarnings("UnusedDeclaration")
    @MessageHandlerTag
    public void onMessageDeliveryFailure(MessageDeliveryFailure msg) {
        LoggerD.d("cashback onMessageDeliveryFailure " + msg);
    }

    @SuppressWarnings("UnusedDeclaration")
    @MessageHandlerTag
    protected void onHandshakeResponse(HandShakeResponse msg) {
        if(LoggerD.isLoggableD()){
            LoggerD.d("cashback onHandshakeResponse sessionKey = "+msg.getSessionKey()+" "+getPeerDomain());
        }
        connectionState=IConnectionState.CONNECTED;
    }


    protected void onCashbackReceived(NotificationMessage msg) {
        LoggerD.d("cashback social onCashbackReceived::: ");
        Gson gson = new Gson();
        // The payload string is parsed by Gson; a null result or missing data skips the update,
        // while malformed JSON throws from Gson out of this method.
        CashbackDeltaResponse mCashbackResponse = gson.fromJson(msg.getPl(), CashbackDeltaResponse.class);
        if (mCashbackResponse != null && mCashbackResponse.getData()!=null) {
            sendMessageToAllTables(mCashbackResponse.getData());
        }
    }

    /**
     * The previous tier target is read before the settings are replaced so the posted update
     * carries the old target; it stays 0.0 when no cashback was stored yet.
     */
    private void sendMessageToAllTables(CashbackDelta cashbackDeltaResponse) {
        AppSettings mAppSettings = BaseApplicationController.instance().appContext().appSettings();
        Cashback mCashback = mAppSettings.getCashback();
        Double currentTierTarget = 0.0;
        if (mCashback!=null) {
            currentTierTarget = mCashback.getCurrentTarget();
        }
        mAppSettings.setCashbackDetails(Cashback.Companion.getInstance(cashbackDeltaResponse));
        NotificationMessageCenter.post(new NotificationLoyaltyCashbackUpdate(currentTierTarget));
    }

    /**
     * The logout message is sent before the socket is closed, because once the Social connection
     * is closed it could no longer be delivered.
     */
    public void logoutNotificationMessage() {
        send(new NotificationClientLogoutMessage());
        closeSocketConnection();
    }

    private void closeSocketConnection() {
        getBackend().closeSocialConnection(); //closes connection to Social domain
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String message) {
    }

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
    }

}
