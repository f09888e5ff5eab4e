/*
 * Tracks an elapsed-time value pushed from the Real backend domain and reports the time since it
 * once a second. When the app config enables the feature, handleResponseElapsedTime stores the
 * value and active status in the backend data state and in shared static fields.
 * setResponseElapsedTime then either starts a one-second Timer or resets everything. Each tick
 * posts a NotificationUpdateTime with the current clock minus the stored value. A
 * BACKEND_DISCONNECTED notification resets the state, stops the clock and posts an update with
 * null values.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;

import java.util.Timer;
import java.util.TimerTask;

import messages.ResponseElapsedTime;

public class DEElapsedTimerMessageHandlerComponent extends BaseMessagesHandler implements IComponent {

    public static final String NAME = DEElapsedTimerMessageHandlerComponent.class.getSimpleName();
    LoggerD.Log log = LoggerD.getLogger(NAME);
    private AppContext appContext;
    /**
     * These two fields are static, so every instance and the static getResponseElapsedTime share
     * one value.
     */
    private static long elapsedTimeDuration = 0;
    private static boolean elapsedTimeActivationStatus = false;
    private Timer oneSecondTimer;
    private TimerTask oneSecondTimerTask;
    private boolean isTaskRunning = false;
    private ElapsedTimerListener elapsedTimerListener = null;

    public interface ElapsedTimerListener {
        void onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent obj);
    }

    public DEElapsedTimerMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        if (appContext != null && appContext.sessionState() != null && this.appContext.sessionState().backend() != null) {
            appContext.sessionState().backend().registerMessageHandler(this);
        }
    }

    public void onComponentNotification(Notification notification,
                                        AppConsts.DisconnectReason disconnectReason, String message) {
        switch (notification){
            case BACKEND_DISCONNECTED:
                resetElapsedTimer();
                break;
        }
    }

    @MessageHandlerTag
    private void handleResponseElapsedTime(ResponseElapsedTime responseElapsedTime){
        if (appContext != null && appContext.appConfig() != null && appContext.appConfig().isElapsedTimeEnabled()) {
            log.d("ResponseElapsedTime: " + responseElapsedTime.getFirstActivatedTime());
            log.d("ResponseElapsedTime status : " + responseElapsedTime.getActiveStatus());
            log.d("ResponseElapsedTimeListenerinservercall" + elapsedTimerListener);
            if (appContext.sessionState() != null && appContext.sessionState().backend() != null) {
                appContext.sessionState().backendDataState().setResponseElapsedTime(responseElapsedTime.getFirstActivatedTime());
                appContext.sessionState().backendDataState().setElapsedTimeActivationStatus(responseElapsedTime.getActiveStatus());
                setResponseElapsedTime(responseElapsedTime);
            }

            // The listener is read when the main thread runs this task, so it is whichever
            // listener is set at that moment. The task is posted even when the backend check above
            // failed.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (elapsedTimerListener != null) {
                        elapsedTimerListener.onUpdateElapsedTimer(DEElapsedTimerMessageHandlerComponent.this);
                    }
                }
            });
        }
    }

    /**
     * Clears the shared static values and the TimeStamp singleton before stopping the clock. The
     * Timer object itself is kept so a later startClock can reuse it.
     */
    private void resetElapsedTimer() {
        elapsedTimeDuration = 0;
        elapsedTimeActivationStatus = false;
        TimeStamp.getInstance().setLoggedIn(false);
        TimeStamp.getInstance().setTimeStamp(0, TimeStamp.TimerColor.NORMAL);
        TimeStamp.getInstance().setStartTime(0);
        stopClock();
        NotificationMessageCenter.post(new NotificationUpdateTime(null,null));
    }

    public void setResponseElapsedTime(ResponseElapsedTime responseElapsedTime) {
        elapsedTimeDuration = responseElapsedTime.getFirstActivatedTime();
        elapsedTimeActivationStatus = responseElapsedTime.getActiveStatus();
        // Both a positive value and an active status are needed to run the clock; for example, a
        // value of 0 or a false status resets instead.
        if (elapsedTimeDuration > 0 && elapsedTimeActivationStatus) {
            TimeStamp.getInstance().setLoggedIn(true);
            TimeStamp.getInstance().setStartTime(System.currentTimeMillis());
            startClock();
        } else {
            resetElapsedTimer();
        }
    }

    /**
     * Subtracts the stored value from the current clock; a stored 1,000,000 with a clock of
     * 1,060,000 returns 60,000. After a reset it returns the clock reading itself.
     */
    public static long getResponseElapsedTime() {
        return System.currentTimeMillis()  - elapsedTimeDuration;
    }

    private void startClock() {
        // While a task is scheduled, a further active response does not reschedule it, although
        // setResponseElapsedTime has already updated the TimeStamp start time.
        if (isTaskRunning) {
            return;
        }
        if (oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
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
        // java.util.Timer runs the task on its own background thread, so each tick is posted from
        // that thread rather than the main thread.
        oneSecondTimer.schedule(oneSecondTimerTask, 0/*start at once*/, 1000/*1 second period*/);
    }

    private void stopClock() {
        // TimerTask.cancel stops future runs, but a tick already executing still finishes and
        // posts its update.
        isTaskRunning = false;
        if (oneSecondTimerTask != null) {
            oneSecondTimerTask.cancel();
        }
    }

    private void onOneSecondTimerTick() {
        long timeLeftToDisplay = getResponseElapsedTime();
        NotificationUpdateTime.TimerColor timerColor = NotificationUpdateTime.TimerColor.NORMAL;
        NotificationMessageCenter.post(new NotificationUpdateTime(timeLeftToDisplay,timerColor));
    }

    /**
     * Replaces any earlier listener and returns this so calls can be chained.
     */
    public DEElapsedTimerMessageHandlerComponent setListener(ElapsedTimerListener listener) {
        elapsedTimerListener = listener;
        LoggerD.d("ResponseElapsedtimeListener" + elapsedTimerListener);
        return this;
    }

    public void removeElapsedTimerListener() {
        elapsedTimerListener = null;
    }
}
