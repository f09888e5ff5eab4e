/*
 * Turns session-limit responses from the Real backend domain into global popups. The constructor
 * registers the component as a message handler, and onSessionLimitsResponse routes each response
 * by use case. Use case 1 covers the daily, weekly and monthly limits, and use case 2 covers the
 * 24-hour continuous-login limit. Each use case shows a warning for 80 to 99 percent elapsed and a
 * final popup at 100 percent or more; below 80 percent nothing is shown. Every popup is shown on
 * the main thread after all global presenters are removed, so a new popup replaces whatever global
 * dialog is already open.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.AppConsts;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import messages.SessionLimitsResponse;

public class SessionLimitMessageHandlerComponent extends BaseMessagesHandler implements IComponent {
    /**
     * NAME is a compile-time constant, so using it here works even though it is declared further
     * down.
     */
    LoggerD.Log log = LoggerD.getLogger(NAME);
    /**
     * These three strings are compared with the response's limit type to pick the period label. A
     * type that matches none of them leaves the popup text empty.
     */
    private static String DAILY_LIMIT = "DAILY_LIMIT";
    private static String WEEKLY_LIMIT = "WEEKLY_LIMIT";
    private static String MONTHLY_LIMIT = "MONTHLY_LIMIT";

    private AppContext appContext;

    public static final String NAME = "SessionLimitMessageHandlerComponent";

    public SessionLimitMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // Registering inside the constructor lets the backend deliver responses to the tagged
        // handler as soon as the component exists.
        appContext.sessionState().backend().registerMessageHandler(this);
    }

    @MessageHandlerTag
    private void onSessionLimitsResponse(SessionLimitsResponse message) {
        int sessionLimitPercentageElapsed = message.getPercentageElapsed();
        String limitType = message.getLimitType();
        int usecase = message.getUseCase();
        int sessionLimitElaspedMins = message.getSessionLimitElaspedMins();
        int sessionLimitConfiguredMins = message.getSessionLimitConfiguredMins();
        int sessionLimitRemainingMins = message.getSessionLimitRemainingMins();
        message.getAccountName();
        LoggerD.d("SessionLimitsResponse -> limit percent: " + sessionLimitPercentageElapsed + ", limit type: " + limitType +", usecase: "+usecase);

        // Use cases other than 1 and 2 are only logged, then ignored.
        switch (usecase) {
            case 1: showSessionTimeOutMessage(limitType, sessionLimitPercentageElapsed, sessionLimitConfiguredMins,
                    sessionLimitElaspedMins, sessionLimitRemainingMins); break;
            case 2: showPopupOf24hContinuousLoginSession(sessionLimitPercentageElapsed); break;
        }
    }


    private void showPopupOf24hContinuousLoginSession(int sessionLimitPercentageElapsed) {
        String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
        // A value of 79 shows nothing, 80 to 99 shows the OK warning, and 100 or more shows the
        // popup whose OK triggers logout.
        if( sessionLimitPercentageElapsed >= 80 && sessionLimitPercentageElapsed < 100 )
            showPopup(title,
                ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_of_80_per_of_24));
        else if( sessionLimitPercentageElapsed >= 100 )
            showPopupFor100perOf24hrs(title, ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_of_100_per_of_24));
    }

    private void showSessionTimeOutMessage(String limitType, int sessionLimitPercentageElapsed, int sessionLimitConfiguredMins,
                                           int sessionLimitElaspedMins, int sessionLimitRemainingMins) {

        String title = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_title);
        final String daily = ResourcesManager.getString(RR_basepokerapp.string.string_daily);
        final String weekly = ResourcesManager.getString(RR_basepokerapp.string.string_weekly);
        final String monthly = ResourcesManager.getString(RR_basepokerapp.string.string_monthly);
        String message = "";

        // For example, 85 percent of a DAILY_LIMIT fills the 80-percent template with the daily
        // label and the three durations.
        if (sessionLimitPercentageElapsed >= 80 && sessionLimitPercentageElapsed < 100) {

            // limitType must be non-null here because equals is called on it.
            if (limitType.equals(DAILY_LIMIT))
                message = getSession80PerPopupString(daily, sessionLimitPercentageElapsed, sessionLimitConfiguredMins, sessionLimitElaspedMins, sessionLimitRemainingMins, 15);
            else if (limitType.equals(WEEKLY_LIMIT))
                message = getSession80PerPopupString(weekly, sessionLimitPercentageElapsed, sessionLimitConfiguredMins, sessionLimitElaspedMins, sessionLimitRemainingMins, 15);
            else if (limitType.equals(MONTHLY_LIMIT))
                message = getSession80PerPopupString(monthly, sessionLimitPercentageElapsed, sessionLimitConfiguredMins, sessionLimitElaspedMins, sessionLimitRemainingMins, 15);

            // The popup is shown even when no limit type matched, in which case the message is the
            // empty string.
            showPopup(title, message);
        } else if (sessionLimitPercentageElapsed >= 100) {
            if (limitType.equals(DAILY_LIMIT))
                message = getSession100PerPopupString(daily);

            else if (limitType.equals(WEEKLY_LIMIT))
                message = getSession100PerPopupString(weekly);
            else if (limitType.equals(MONTHLY_LIMIT))
                message = getSession100PerPopupString(monthly);
            showPopupFor100per(title, message);
        }
    }

    /**
     * The format arguments go in this order: period label, percentage, then total, elapsed and
     * remaining time as hour/minute text, then the seconds. For example, a configured 150 minutes
     * becomes "2 hours 30 minutes", using the localized unit strings.
     */
    private String getSession80PerPopupString(final String limitPeriodString, long upcomingPercentToteExpire, int usersTotalAllowedMins, int usersCurrentElapsedTime, int usersTimeLeftForTheCurrentPeriod, int numberOfSecondsToAutoClose) {
        String message = ResourcesManager.getString(RR_basepokerapp.string.session_limits_timeup_msg_80_per);
        return String.format(message, limitPeriodString, upcomingPercentToteExpire,
                getDurationInHrsMin(usersTotalAllowedMins),
                getDurationInHrsMin(usersCurrentElapsedTime),
                getDurationInHrsMin(usersTimeLeftForTheCurrentPeriod),
                numberOfSecondsToAutoClose );
    }

    private String getSession100PerPopupString(final String limitPeriodString) {
        String message = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg_100_per);
        return String.format(message, limitPeriodString);
    }

    private void showPopup(String title, String message) {
        // Both presenters are built up front and differ only in the third argument. The delayed
        // one is the variant that the comment below describes as having its buttons enabled.
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialogInDisabledMode(title, message, false, true);
        final IDialogPresenter presenterDelayed = BasicMessagePopupPresenter.okDialogInDisabledMode(title, message, true, true);
        // Dialog changes run on the main thread. Clearing every global presenter first leaves only
        // this popup visible.
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
        // After 15 seconds the popup is shown again with its buttons enabled
        TimerUtils.delayMS(15000L, true, timer -> {
            // When the timer fires, it clears whatever global presenter is showing at that moment,
            // including any popup opened in the meantime.
            DialogManager.removeAllGlobalPresenters();
            DialogManager.showGlobalPresenter(presenterDelayed);
        });
    }

    private void showPopupFor100per(String title, String message) {
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }

    private void showPopupFor100perOf24hrs(String title, String message) {
        // Only a true result from the dialog disconnects the user with the LOGOUT reason and the
        // logged-out message. Any other result just closes the popup.
        final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(title, message, new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialog, boolean result) {
                if (result) {
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT,
                            ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_logged_out));
                }
            }
        });
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(presenter);
            }
        });
    }


    /**
     * Marks the session limit as reached, forces sit-out, and quits inactive tables. It
     * disconnects only if no game tables remain after that. The disconnect runs on the main thread
     * and checks the context again there.
     */
    private void quitClientActions() {
        if (appContext == null) return;
        appContext.sessionState().isSessionLimitReached = true;
        appContext.sessionState().gameManager().forcedSitOut(true);
        appContext.sessionState().gameManager().quitInactiveTables();
        if (appContext.sessionState().gameManager().gameTables.size() == 0) {
            ThreadUtils.performOnMainThread(() -> {
                if(appContext != null && appContext.sessionState() != null) {
                    appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                }
            });
        }
    }


    /**
     * Splits whole minutes into hours and the leftover minutes, using singular labels only for
     * exactly 1. For example, 61 gives "1 hour 1 minute", 120 gives "2 hours", 45 gives "45
     * minutes", and 0 gives "0 minutes".
     */
    private String getDurationInHrsMin(int mins) {
        int hrs = mins / 60;
        int minutes = (mins % 60);
        String hour;
        String minutesStr;
        if (hrs == 1)
            hour = ResourcesManager.getString(RR_basepokerapp.string.string_hour);
        else
            hour = ResourcesManager.getString(RR_basepokerapp.string.string_hours);
        if (minutes == 1)
            minutesStr = ResourcesManager.getString(RR_basepokerapp.string.string_minute);
        else
            minutesStr = ResourcesManager.getString(RR_basepokerapp.string.string_minutes);

        if (hrs == 0)
            return minutes+" "+minutesStr;
        else if (minutes == 0)
            return hrs+" "+hour;
        return hrs + " " + hour + " " + minutes + " " + minutesStr;
    }

    @Override public void onComponentNotification(Notification notification, AppConsts.DisconnectReason reason, String details) {}
}
