/*
 * Receives location messages from the Real backend domain and keeps the latest user location
 * status in static fields. Other code reads those fields through getUserLocationStatusCode or the
 * public USER_LOCATION_STATUS. The constructor registers the instance with the session backend,
 * which delivers matching messages to the methods tagged @MessageHandlerTag. A geolocation status
 * response with code -23 shows an OK popup using the game-initiation geolocation texts. Other
 * codes and block notifications are only printed.
 */
package com.zenrino.location;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.location.utils.GeoLocationUserMessageHelper;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import messages.BlockPlayerOnInvalidLocation;
import messages.ResponseGeolocationStatus;
import messages.UserLocationStatus;

public class GeoLocationMessageHandler extends BaseMessagesHandler implements IComponent {

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

    public static final String NAME = "GeoLocationMessageHandler";

    AppContext appContext;

    /**
     * Error code in ResponseGeolocationStatus that triggers the blocked-location popup.
     */
    public static final int MTT_GEO_LOCATION_BLOCKED = -23;

    /**
     * Public, static and mutable; holds 2 until the first UserLocationStatus message overwrites
     * it.
     */
    public static int USER_LOCATION_STATUS = 2;
    /**
     * Static, so all instances share it; it is zero until the first UserLocationStatus arrives.
     */
    private static int USER_LOCATION_STATUS_CODE ;


    public GeoLocationMessageHandler(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;

        // Registers with the session backend so it routes incoming messages to the tagged methods
        // below.
        appContext.sessionState().backend().registerMessageHandler(this);

    }

    @MessageHandlerTag
    private void handleUserLocationStatusChange(UserLocationStatus message){
        System.out.println("GeoLocationMessageHandler - location mesage : " + message._getMessageName());
        System.out.println("GeoLocationMessageHandler - location status : " + message.getErrorCode());

        // Both statics are overwritten on every message, so they always reflect the most recent
        // one.
        USER_LOCATION_STATUS_CODE = message.getErrorCode();
        USER_LOCATION_STATUS = message.getLocationStatus();

    }

    @Override public void onComponentNotification(IComponent.Notification notification, AppConsts.DisconnectReason reason,
            String message) {

    }

    @MessageHandlerTag
    private void handleGeolocationStatusResponse(ResponseGeolocationStatus message){
        // Only -23 leads to a popup; any other code is just printed.
        if (message.getErrorCode() == MTT_GEO_LOCATION_BLOCKED){
            GeoLocationUserMessageHelper.GLMessageEventType eventType = GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME;
            String msg = GeoLocationUserMessageHelper.messageTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME);
            showPopup(GeoLocationUserMessageHelper.headerTextForEventType(GeoLocationUserMessageHelper.GLMessageEventType.GL_MESSAGE_EVENT_TYPE_ON_INITIATING_GAME),msg);
        } else {
            System.out.println("GeoLocationMessageHandler - ResponseGeoLocationStatus -> Unexpected errorCode: " + message.getErrorCode());
        }


    }

    @MessageHandlerTag
    private void handleBlockPlayerOnInvalidLocationNotification(BlockPlayerOnInvalidLocation message){
        System.out.println("GeoLocationMessageHandler - location mesage : " + message._getMessageName());
        System.out.println("GeoLocationMessageHandler - location status : " + message.getGameDetails());
    }


    public static int getUserLocationStatusCode(){
        return USER_LOCATION_STATUS_CODE;
    }

    /**
     * Builds the dialog on the calling thread and shows it on the main thread. Every global
     * presenter is removed first, so this popup takes their place.
     */
    private void showPopup(final String title, final String message) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }
}
