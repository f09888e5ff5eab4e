/*
 * Tracks user activity while the user is logged in and reports it to the backend. Login and
 * disconnect notifications set two connection flags, register or drop the UI activity
 * notifications, and start or stop an optional listener that drives inactivity tracking. Inactive
 * and became-active notifications are sent as IdleInfo messages, in the domain that matches the
 * user's account type. An inactive period longer than the configured maximum logs the user out
 * instead. A server request to reconnect on user action also logs the user out, and time zone
 * details update a stored zone id.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import messages.IdleInfo;
import messages.RequestReconnectOnUserAction;
import messages.TimeZoneDetails;

public class PGUserInteractionMessagesHandlerComponent extends BaseMessagesHandler
        implements IComponent, NotificationMessageCenter.CommonHandlerInterface {

    LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    public static final String NAME = "PGUserInteractionMessagesHandlerComponent";
    private AppContext appContext;
    /**
     * Both flags are set together at BACKEND_LOGGED_IN and cleared together at
     * BACKEND_DISCONNECTED. Each activity report requires both to be true.
     */
    private boolean connectedToServer;
    private boolean loggedIn;
    /**
     * There is only one listener; the latest subscribeUserInteractionUpdate call replaces the
     * previous one.
     */
    private UserInteractionUpdateListener userInteractionUpdateListener;
    private static final int INACTIVITY_THRESHOLD = 300000; // 5minutes in millis
    private static final int INACTIVITY_MAX_TIME = 15 * 60 * 1000; // 15minutes in millis
    private static final int INACTIVITY_REPORT_INTERVAL = 30000; //Half minute in millis
    /**
     * These are static, so every instance shares them; resetSession zeroes the session limit and
     * start stamp.
     */
    private static long USER_LOGIN_TIME_STAMP;
    private static long USER_SESSION_START_TIME_STAMP;
    private static long USER_SESSION_TIME_LIMIT;
    /**
     * Set only by TimeZoneDetails messages that carry the STZ flag and a non-null zone id.
     */
    private String serverTimeZone;

    /**
     * Implementations run the inactivity tracking. Start receives a threshold of 300000 ms and a
     * report interval of 30000 ms, and stop is called on disconnect, logout or reset.
     */
    public interface UserInteractionUpdateListener {
        void onStartUserInteractionUpdate(
            PGUserInteractionMessagesHandlerComponent component,
            int inactivityThreshold, int reportInterval);

        void onStopUserInteractionUpdate(PGUserInteractionMessagesHandlerComponent component);
    }

    public PGUserInteractionMessagesHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // Requires a non-null appContext with session state and backend. Both UI notifications are
        // registered here and again at each login, and dropped on disconnect.
        appContext.sessionState().backend().registerMessageHandler(this);
        NotificationMessageCenter
                .register(UserInterfaceBecameActiveNotification.class, this);
        NotificationMessageCenter
                .register(UserInterfaceInactivityNotification.class, this);
    }

    @Override
    public void onComponentNotification(Notification notification,
            AppConsts.DisconnectReason disconnectReason, String statusMessage) {
        switch (notification) {
            case BACKEND_LOGGED_IN:
                loggedIn = true;
                connectedToServer = true;
                NotificationMessageCenter
                        .register(UserInterfaceBecameActiveNotification.class, this);
                NotificationMessageCenter
                        .register(UserInterfaceInactivityNotification.class, this);
                // Tracking starts here only if a listener subscribed before login; a listener that
                // subscribes later is started by subscribeUserInteractionUpdate.
                if (userInteractionUpdateListener != null) {
                    userInteractionUpdateListener.onStartUserInteractionUpdate(this, INACTIVITY_THRESHOLD,
                                INACTIVITY_REPORT_INTERVAL);
                }
                break;

            case BACKEND_DISCONNECTED:
                // After this, the instance receives no further activity notifications until the
                // next login registers them again.
                loggedIn = false;
                connectedToServer = false;
                NotificationMessageCenter
                        .unregister(UserInterfaceBecameActiveNotification.class, this);
                NotificationMessageCenter
                        .unregister(UserInterfaceInactivityNotification.class, this);
                resetSession();
                break;

            default:
        }
    }

    private void showPopup(String title, String message) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter
                .okDialog(title, message);
        ThreadUtils.performOnMainThread(new Runnable() {
           @Override
            public void run() {

               DialogManager
                        .removeAllGlobalPresenters();
               DialogManager
                       .showGlobalPresenter(presenter);

           }
        });
    }

    /**
     * Clears the shared static session values and stops the listener. It runs on every disconnect.
     */
    public void resetSession(){
        USER_SESSION_TIME_LIMIT=0;
        USER_SESSION_START_TIME_STAMP=0;
        if (userInteractionUpdateListener != null) {
            userInteractionUpdateListener.onStopUserInteractionUpdate(this);
        }
    }

    @Override
    public void handleNotification(
            NotificationMessageCenter.MessageInterface messageInterface) {

        // Dispatches by the runtime type of the message; any other message type is ignored.
        if (messageInterface instanceof UserInterfaceInactivityNotification) {
            handleUserInactiveNotification(
                    (UserInterfaceInactivityNotification) messageInterface);
        } else if (messageInterface instanceof UserInterfaceBecameActiveNotification) {
            handleUserNowActiveNotification(
                    (UserInterfaceBecameActiveNotification) messageInterface);
        }
    }

    private void handleUserInactiveNotification(
            UserInterfaceInactivityNotification interfaceInactiveNotification) {
        // Inactivity is ignored unless the user is both connected and logged in.
        if (connectedToServer && loggedIn) {
            int inActivityTImeInMins = appContext.appConfig()
                    .getInactivityMaxTime();
            LoggerD.d("inactivity timeout ->"
                    + interfaceInactiveNotification.getDuration()
                    + ","
                    + inActivityTImeInMins);
            // The configured limit is in minutes and the duration is in milliseconds. For example,
            // a limit of 20 gives 1,200,000 ms, so a duration of 1,300,000 stops tracking and logs
            // out, while 90,000 sends IdleInfo with 90 seconds.
            if (interfaceInactiveNotification.getDuration() > inActivityTImeInMins * 60 * 1000) {
                if(userInteractionUpdateListener != null){
                    userInteractionUpdateListener.onStopUserInteractionUpdate(this);
                }
                logoutUser();
            } else {
                IdleInfo idleInfo = new IdleInfo();
                idleInfo.setUserIdleForSec(
                        (int) interfaceInactiveNotification.getDuration() / 1000);
                idleInfo.setIsActive(false);
                // IdleInfo is sent only when the server user profile exists, because the profile's
                // account type picks the message domain.
                if (appContext != null && appContext.sessionState() != null && appContext
                    .sessionState().serverUserProfile() != null) {
                    IPGPokerBackend.Domain messageDomain = ToolBox.toDomain(
                        appContext.sessionState().serverUserProfile()
                            .getAccountType());
                    appContext.sessionState().backend()
                        .send(idleInfo, messageDomain);
                }
            }
        }
    }

    private void handleUserNowActiveNotification(
            UserInterfaceBecameActiveNotification becameActiveNotification) {
        // Sends an IdleInfo marked active, with the idle time in seconds computed the same way as
        // in the inactive path.
        if (connectedToServer && loggedIn) {
            IdleInfo idleInfo = new IdleInfo();
            idleInfo.setUserIdleForSec(
                    (int) becameActiveNotification.getDuration() / 1000);
            idleInfo.setIsActive(true);
            IPGPokerBackend.Domain messageDomain = ToolBox.toDomain(
                    appContext.sessionState().serverUserProfile().getAccountType());
            appContext.sessionState().backend()
                    .send(idleInfo, messageDomain);
        }
    }

    @MessageHandlerTag
    private void handleTimeZoneDetailUpdate(TimeZoneDetails details){
        if(details.getMsgSTZ() && details.getMetaZoneID() !=null){
            this.serverTimeZone = details.getMetaZoneID();
        }
    }

    /**
     * Handles the server's reconnect request by stopping activity tracking and logging out through
     * the same path as an idle timeout.
     */
    @MessageHandlerTag
    private void handleRequestReconnectOnUserAction(RequestReconnectOnUserAction requestReconnect) {

        log.d("" + requestReconnect);
        if (userInteractionUpdateListener != null) {
            userInteractionUpdateListener.onStopUserInteractionUpdate(this);
        }
        logoutUser();
    }

    /**
     * Disconnects on the main thread with reason LOGOUT and the session timeout message text, so
     * the user sees the timeout text for both the idle and the reconnect cases.
     */
    private void logoutUser() {
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                String sessionTimeOutMsg = ResourcesManager.getString(
                   RR_basepokerapp.string.poker_session_timeout_popup_message);
                appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, sessionTimeOutMsg);
            }
        });

    }

    /**
     * Replacing the listener does not stop the old one. If the user is already connected and
     * logged in, the new listener is started at once; otherwise it starts at the next login.
     * Returns this so calls can be chained.
     */
    public PGUserInteractionMessagesHandlerComponent subscribeUserInteractionUpdate(UserInteractionUpdateListener listener) {
        userInteractionUpdateListener = listener;
        if (connectedToServer && loggedIn && listener != null) {
           listener.onStartUserInteractionUpdate(this, INACTIVITY_THRESHOLD,
                    INACTIVITY_REPORT_INTERVAL);
        }
        return this;
    }

}
