/*
 * Tracks how long the user has gone without interacting and posts inactivity notices through
 * NotificationMessageCenter. setupInactivityNotifications stores a threshold and a repeat period,
 * stamps the current time and arms a one-shot Timer task. Each onUserInteraction posts a
 * became-active notice if the gap exceeded the threshold, then restamps the time and re-arms the
 * timer. When the task fires on the Timer thread, the timeout handler moves itself to the main
 * looper, posts an inactivity notice and re-arms with the repeat period. A zero threshold switches
 * tracking off, and all of this state lives in the fields of the one lazily created instance.
 */
package com.zenrino.core.manager;

import android.os.Handler;
import android.os.Looper;

import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;

import java.util.Timer;
import java.util.TimerTask;

public class UserInteractionManager {

    private static UserInteractionManager instance = null;
    /**
     * Bound to the main looper so timeout handling can be moved off the Timer's background thread.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    protected static synchronized UserInteractionManager getInstance() {
        if (instance == null)
            instance = new UserInteractionManager();
        return instance;
    }

    protected UserInteractionManager() {
    }

    // ---------------- INACTIVITY Variables and method -----------------------------------------
    protected int inactivityThresholdMs;
    protected int inactivityNotifyPeriodMs;
    protected TimerTask inactivityTimerTask;
    protected Timer inactivityTimer;
    protected long inactivityLastActionsTs;

    public static void setupInactivityNotifications(int thresholdMs, int notifyPeriodMs) {
        getInstance().implSetupInactivityNotifications(thresholdMs, notifyPeriodMs);
    }

    protected void implSetupInactivityNotifications(int thresholdMs, int notifyPeriodMs) {
        inactivityThresholdMs = thresholdMs;
        inactivityNotifyPeriodMs = notifyPeriodMs;
        // A zero threshold cancels any pending task, but the Timer itself is kept for later reuse.
        if (inactivityThresholdMs != 0) {
            inactivityLastActionsTs = System.currentTimeMillis();
            implStartInactivityTimer(inactivityThresholdMs);
        } else {
            if (inactivityTimerTask != null) {
                inactivityTimerTask.cancel();
                inactivityTimerTask = null;
            }
        }
    }

    public static void onUserInteraction() {
        getInstance().implOnUserInteraction();
    }

    protected void implOnUserInteraction() {
        if (inactivityThresholdMs == 0)
            return;

        long diff = System.currentTimeMillis() - inactivityLastActionsTs;

        // Example: with a 60000 ms threshold and the last action 90000 ms ago, a notice with 90000
        // is posted; a gap of exactly 60000 posts nothing.
        if (diff > inactivityThresholdMs) {
            // user interface became active after long inactivity
            NotificationMessageCenter.post(new UserInterfaceBecameActiveNotification(diff));
        }
        inactivityLastActionsTs = System.currentTimeMillis();
        implStartInactivityTimer(inactivityThresholdMs);
    }

    protected void implStartInactivityTimer(long timeout) {
        // Cancelling the previous task keeps at most one timeout pending; a cancelled TimerTask
        // cannot be scheduled again, so a fresh one is built each time.
        if (inactivityTimerTask != null) {
            inactivityTimerTask.cancel();
        }
        if (inactivityTimer == null) {
            inactivityTimer = new Timer();
        }
        inactivityTimerTask = new TimerTask() {
            @Override
            public void run() {
                impOnInactivityTimerTimeout();
            }
        };
        inactivityTimer.schedule(inactivityTimerTask, timeout);
    }

    protected void impOnInactivityTimerTimeout() {
        // The first call comes from the Timer thread, so it re-posts itself to the main thread and
        // returns; the re-posted call passes this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            uiHandler.post(new Runnable() {
                @Override
                public void run() {
                    impOnInactivityTimerTimeout();
                }
            });
            return;
        }

        long diff = (System.currentTimeMillis() - inactivityLastActionsTs);
        NotificationMessageCenter.post(new UserInterfaceInactivityNotification(diff));
        // Example: threshold 60000 and period 30000 give notices about 60000, 90000 and 120000 ms
        // after the last action, until an interaction re-arms with the threshold; a zero period
        // gives one notice.
        if (inactivityThresholdMs != 0 && inactivityNotifyPeriodMs != 0) {
            implStartInactivityTimer(inactivityNotifyPeriodMs);
        }
    }
}
