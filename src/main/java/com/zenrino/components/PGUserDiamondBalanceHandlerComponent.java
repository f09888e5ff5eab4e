/*
 * Receives diamond balance messages from the backend for the real-money domain and stores the
 * current promo currency balance in the session's backend data state. It then posts a
 * balance-update notification so listeners can refresh. It registers with the backend once, in the
 * constructor, and ignores component lifecycle notifications.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUserDiamondBalanceUpdate;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;

import messages.DiamondBalance;

public class PGUserDiamondBalanceHandlerComponent extends BaseMessagesHandler implements IComponent{

    private final AppContext appContext;
    public static final String NAME= "PGUserDiamondBalanceHandlerComponent";

    public PGUserDiamondBalanceHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext=appContext;
        // If any link in this chain is null, registration is skipped and this handler never
        // receives DiamondBalance messages.
        if(appContext!=null&&appContext.sessionState()!=null&&appContext.sessionState().backend()!=null){
            appContext.sessionState().backend().registerMessageHandler(this);
        }
    }

    @MessageHandlerTag
    private void onDiamondBalance(DiamondBalance diamondBalance){
        LoggerD.d("Diamond Balance : "+diamondBalance);
        // The balance is stored before the update notification is posted, so listeners that read
        // it see the new value. If the data state is missing, neither step happens and the message
        // is only logged.
        if(appContext!=null&&appContext.sessionState()!=null&&appContext.sessionState().backendDataState()!=null){
            appContext.sessionState().backendDataState().setDiamondBalance(diamondBalance.getCurrPromoCurrBalance());
            NotificationMessageCenter.post(new NotificationUserDiamondBalanceUpdate());
        }
    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String message) {
        // ignore
    }

}
