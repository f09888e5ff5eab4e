/*
 * Handles player game session data for the rate-my-app prompt, only while that prompt is enabled
 * in the native utility factory. A session counts as a profit when its total win in GC is greater
 * than its total bet. Until a profit has been recorded, each message stores this session's result
 * and notifies the registered listener.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.ui.factory.NativeUtilityFactory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;

import messages.PlayerGameSessionData;

public class PlayerGameSessionDataMessagesHandler extends BaseMessagesHandler implements IComponent {

    private final AppContext appContext;
    public static final String NAME = "PlayerGameSessionDataMessagesHandler";
    private IRateUSInterface iRateUSInterface;
    public interface IRateUSInterface {
        void notifyYes();
    }

    public PlayerGameSessionDataMessagesHandler(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    /**
     * Holds a single listener; a later call replaces it, and null stops the notifications.
     */
    public void register(IRateUSInterface rateUSInterface){

        this.iRateUSInterface = rateUSInterface;
    }

    @MessageHandlerTag
    public void onPlayerGameSessionData(PlayerGameSessionData playerGameSessionData) {

        if(!NativeUtilityFactory.instance().isEnableRateMyAppPopUp()){
            return;
        }

        // For example, a bet of 500 and a win of 700 counts as a profit, while equal amounts do
        // not.
        boolean isCurrentSessionProfit = playerGameSessionData.getTotalBetInGC() < playerGameSessionData.getTotalWinInGC();

        // Once a profitable session has set the flag, later messages change nothing. Until then,
        // each message overwrites the flag and calls notifyYes, whether or not this session was a
        // profit.
        if(!NativeUtilityFactory.instance().isPlayerProfit()){
            NativeUtilityFactory.instance().setPlayerProfit(isCurrentSessionProfit);
            if(iRateUSInterface != null) {
                iRateUSInterface.notifyYes();
            }
        }



    }

    @Override
    public void onComponentNotification(Notification notification, AppConsts.DisconnectReason disconnectReason, String statusMessage) {

    }

}
