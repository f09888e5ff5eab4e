/*
 * Runs the session clock for US sessions. On backend login or connect it marks TimeStamp as logged
 * in, records the start time, starts a one-second timer and subscribes to session-limit status
 * updates. On disconnect it resets TimeStamp, stops the timer and unsubscribes. Each tick reads
 * the limit and the elapsed time from USSessionMessageHandlerComponent, picks a colour from the
 * time left, and posts a NotificationUpdateTime. The 3- and 15-minute reminder statuses raise a
 * global OK/Settings dialog, and Settings opens the responsible gaming page.
 */
package com.zenrino.poker.usnj;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.ui.state.ActivityStateStack;
import com.zenrino.location.USSessionMessageHandlerComponent;
import com.zenrino.poker.table.ui.factories.impl.ActivityStateFactory;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.resources.RR_WhiteLabelUS;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.state.GeneralRadiatorWebActivityState;
import com.zenrino.ui.state.GeneralWebActivityState;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.ThreadUtils;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class USSessionTimeComponent extends Observable implements IComponent, NotificationMessageCenter.CommonHandlerInterface {

    public static final String NAME = "USSessionTimeComponent";
    private Timer oneSecondTimer;
    private TimerTask oneSecondTimerTask;
    private AppContext appContext;
    private boolean isTaskRunning = false;
    /**
     * Both thresholds are compared against the time remaining, not the time spent. Red is tested
     * first because its window is the smaller one.
     */
    private static final int SESSIONTIME_ORANGE_THRESHOLD_MS = 15 * 60 * 1000; // 15 minutes
    private static final int SESSIONTIME_RED_THRESHOLD_MS    = 3 * 60 * 1000; // 3 minutes

    public USSessionTimeComponent(AppContext appContext) {
        this.appContext = appContext;
    }
    @Override
    public void onComponentNotification(IComponent.Notification componentNotification, AppConsts.DisconnectReason reason, String info) {
        // Login and connect take the same path. The isTaskRunning guard in startClock stops a
        // repeated notification from scheduling a second tick task.
        if(componentNotification == IComponent.Notification.BACKEND_LOGGED_IN ||
                componentNotification == IComponent.Notification.BACKEND_CONNECTED) {
            TimeStamp.getInstance().setLoggedIn(true);
            TimeStamp.getInstance().setStartTime(System.currentTimeMillis());
            startClock();
            subscribeForNotifications();
        } else if(componentNotification == IComponent.Notification.BACKEND_DISCONNECTED) {
            // setLoggedIn(false) already broadcasts a zero NORMAL time. setStartTime(0) then
            // stores "00hr 00min" as the start string.
            TimeStamp.getInstance().setLoggedIn(false);
            TimeStamp.getInstance().setTimeStamp(0, TimeStamp.TimerColor.NORMAL);
            TimeStamp.getInstance().setStartTime(0);
            stopClock();
            unSubscribeForNotifications();
        }

    }

    private void startClock() {

        // Keeps at most one scheduled tick task at a time.
        if(isTaskRunning) return;

        // A java.util.Timer rejects a task that has already been scheduled or cancelled, so each
        // start builds a new TimerTask. The Timer and its thread are reused.
        if(oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
        if(oneSecondTimer == null) {
            oneSecondTimer = new Timer();
        }
        oneSecondTimerTask = new TimerTask() {
            @Override
            public void run() {
                onOneSecondTimerTick();
            }
        };
        isTaskRunning = true;
        // The zero delay fires the first tick at once. After that, ticks come every 1000 ms on the
        // Timer's background thread, with fixed-delay spacing, so ticks can drift if one runs
        // long.
        oneSecondTimer.schedule(oneSecondTimerTask, 0, 1000);
    }

    private void stopClock() {
        // Only the task is cancelled. The Timer thread stays alive so the next startClock can
        // schedule on it.
        isTaskRunning = false;
        if(oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
    }

    private void onOneSecondTimerTick() {
        // Runs on the Timer's background thread, not the main thread.
        long sessionLimit = USSessionMessageHandlerComponent.getSessionLimit();
        long  sessionTimeSpent = USSessionMessageHandlerComponent.getSessionDuration();
        NotificationUpdateTime.TimerColor timerColor = NotificationUpdateTime.TimerColor.NORMAL;

        // When the limit is 0 or less, no colour check is made and the colour stays NORMAL.
        // Example: a limit of 3,600,000 with 2,880,000 spent leaves 720,000 ms. That is under
        // 900,000 but not under 180,000, so the colour is ORANGE.
        if (sessionLimit > 0)
        {
            // if we have a session time limit, check for time remaining
            long timeRemaining = sessionLimit - sessionTimeSpent;
            if (timeRemaining < SESSIONTIME_RED_THRESHOLD_MS)
            {
                timerColor = NotificationUpdateTime.TimerColor.RED;
            }
            else if (timeRemaining < SESSIONTIME_ORANGE_THRESHOLD_MS)
            {
                timerColor = NotificationUpdateTime.TimerColor.ORANGE;
            }
        }

        // Posted on every tick, even when nothing has changed. This uses NotificationUpdateTime's
        // colour enum, not TimeStamp's.
        NotificationMessageCenter.post(new NotificationUpdateTime(sessionTimeSpent, timerColor));

    }

    private void openRGinExternalBrowser(){
            // Resolves the responsible gaming URL and pushes a web activity state for it, titled
            // with the drawer_menu_item_my_poker string.
            String url = ToolBox.resolveUrl(appContext, "rg:responsible-gaming-url");
            GeneralWebActivityState.DataBundle bundle = new GeneralWebActivityState.DataBundle(url, ResourcesManager.getString(RR_basepokerapp.string.drawer_menu_item_my_poker), "my_poker_page");
            ActivityStateStack.startActivityState(ActivityStateFactory.stateForBaseClass(GeneralRadiatorWebActivityState.class),bundle);
        }

        private void showPopup(String title, String message){

            // The yes choice ("OK") only closes the dialog. The no choice ("Settings") opens the
            // responsible gaming page.
            final IDialogPresenter dialog = BasicMessagePopupPresenter.yesNoDialog(title, message, "OK", "Settings", new BasicMessagePopupPresenter.Listener() {
                @Override
                public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean yesNo) {
                    if(!yesNo){
                        openRGinExternalBrowser();
                    }
                }
            });
            // View work is posted to the main thread because Android UI must be touched there. Any
            // existing global presenters are removed first, so this popup is shown alone.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override public void run() {
                    DialogManager.removeAllGlobalPresenters();
                    DialogManager.showGlobalPresenter(dialog);
                }
            });
        }

        private void onLimitsStatusChanged(){
        // Only REMINDER_3 and REMINDER_15 lead to a popup. Any other status leaves message null,
        // and nothing is shown. The minute count is formatted into the title resource.
        USSessionMessageHandlerComponent.SessionStatusChangeEvent currentStatus = USSessionMessageHandlerComponent.getSessionStatus();
        String title = null;
        String message = null;

        if(currentStatus == USSessionMessageHandlerComponent.SessionStatusChangeEvent.REMINDER_3){
            title = String.format(ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_title), "3");
            message = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message);
        } else if(currentStatus == USSessionMessageHandlerComponent.SessionStatusChangeEvent.REMINDER_15){
            title = String.format(ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_title), "15");
            message = ResourcesManager.getString(RR_WhiteLabelUS.string.usnj_session_limits_notify_message);
        }

        if(message !=null) {
            showPopup(title,message);
        }
        }

    protected void subscribeForNotifications() {
        // Registers for just the session-limit status notification. handleNotification checks the
        // type again before acting.
        NotificationMessageCenter.register(USSessionMessageHandlerComponent.NJSessionLimitStatusUpdatedNotification.class, this);

    }

    protected void unSubscribeForNotifications() {
        // Removes this component as a handler from NotificationMessageCenter.
        NotificationMessageCenter.unregister(this);

    }


    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface messageInterface) {
        if(messageInterface instanceof USSessionMessageHandlerComponent.NJSessionLimitStatusUpdatedNotification) {
            onLimitsStatusChanged();
        }
    }

}
