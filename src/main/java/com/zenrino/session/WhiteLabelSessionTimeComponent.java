/*
 * Measures how long the backend session has lasted and posts the elapsed time once a second. Login
 * or connect stamps the start time and, when the new lobby is enabled, starts a repeating
 * one-second task on a reused Timer. Disconnect clears the stamp, cancels the task and posts an
 * update with null time and null color.
 */
package com.zenrino.session;

import com.zenrino.components.IComponent;
import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.core.notifications.WhiteLabelNotificationUpdateTime;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.GlobalUtilsKt;

import java.util.Observable;
import java.util.Timer;
import java.util.TimerTask;

public class WhiteLabelSessionTimeComponent extends Observable implements IComponent {

    public static final String NAME = "WhiteLabelSessionLimitTimeComponent";
    private static final int SESSIONTIME_ORANGE_THRESHOLD_MS = 15 * 60 * 1000; // 15m
    private static final int SESSIONTIME_RED_THRESHOLD_MS = 3 * 60 * 1000; // 3m
    /**
     * Static, so every instance shares one start time.
     */
    private static long USER_SESSION_START_TIME_STAMP;
    private Timer oneSecondTimer;
    private TimerTask oneSecondTimerTask;
    /**
     * Stops a second login or connect from scheduling another task while one is ticking; the start
     * stamp is still reset in that case.
     */
    private boolean isTaskRunning = false;
    private AppContext appContext;

    public WhiteLabelSessionTimeComponent(AppContext appContext) {
        this.appContext = appContext;
    }

    @Override
    public void onComponentNotification(Notification messageID, AppConsts.DisconnectReason reason, String ticket) {
        if (messageID == Notification.BACKEND_LOGGED_IN || messageID == Notification.BACKEND_CONNECTED) {
            USER_SESSION_START_TIME_STAMP = System.currentTimeMillis();
            if (GlobalUtilsKt.isNewLobbyEnabled()) {
                startClock();
            }
        } else if (messageID == Notification.BACKEND_DISCONNECTED) {
            USER_SESSION_START_TIME_STAMP = 0;
            stopClock();
            NotificationMessageCenter.post(new WhiteLabelNotificationUpdateTime(null, null));
        }
    }

    private void startClock() {
        if (isTaskRunning) {
            return;
        }
        // A cancelled TimerTask cannot be scheduled again, so the old one is cancelled and a fresh
        // task is built on each start.
        TimerTask shadowTask = oneSecondTimerTask;
        if (shadowTask != null) {
            shadowTask.cancel();
        }
        if (oneSecondTimer == null) {
            oneSecondTimer = new Timer();
        }

        oneSecondTimerTask = new TimerTask() {
            @Override
            public void run() {
                onOneSecondTimerTick();
            }
        };

        isTaskRunning = true;
        // The first tick runs at once, then every 1000 ms on the Timer's own thread.
        oneSecondTimer.schedule(oneSecondTimerTask, 0, 1000);
    }

    private void stopClock() {
        // Clearing the flag lets the next login start a new task; the Timer itself is kept for
        // reuse.
        isTaskRunning = false;
        if (oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
    }

    private void onOneSecondTimerTick() {
        // Example: a start stamp of 10,000 ms and a current time of 75,000 ms give 65,000 ms; the
        // color posted is always NORMAL.
        long sessionTimeMs = System.currentTimeMillis() - USER_SESSION_START_TIME_STAMP;
        NotificationMessageCenter.post(new WhiteLabelNotificationUpdateTime(sessionTimeMs, NotificationUpdateTime.TimerColor.NORMAL));
    }
}
