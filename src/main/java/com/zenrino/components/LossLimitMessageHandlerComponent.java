/*
 * Turns loss-limit reports from the Real backend into warning dialogs. Each entry's amounts are
 * converted from hundredths, and the loss is expressed as a whole percentage of the player limit.
 * A percentage from 80 to 99 shows a warning that is swapped for a second presenter after 15
 * seconds. A percentage of 100 or more shows a plain OK dialog. A shared atomic counter lets the
 * newest popup cancel the pending swap of older ones. The constructor also subscribes to UI
 * activity notifications, but handleNotification takes no action for either type.
 */
package com.zenrino.components;

import com.zenrino.context.AppContext;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.UserInterfaceBecameActiveNotification;
import com.zenrino.core.notifications.UserInterfaceInactivityNotification;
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

import java.text.DecimalFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import messages.LossLimitDetails;
import messages.LossLimitResponse;

public class LossLimitMessageHandlerComponent extends BaseMessagesHandler implements IComponent,NotificationMessageCenter.CommonHandlerInterface {

    public final static String NAME = LossLimitMessageHandlerComponent.class.getSimpleName();
    LoggerD.Log log = LoggerD.getLogger(NAME);
    private AppContext appContext;
    /**
     * Incremented by every popup, so a delayed swap scheduled in showPopup acts only if no later
     * popup has been shown since.
     */
    private final AtomicInteger popupSequence = new AtomicInteger();

    public LossLimitMessageHandlerComponent(AppContext appContext) {
        super(IPGPokerBackend.Domain.Real, 0);
        this.appContext = appContext;
        // No null checks here: a null context, session state or backend throws
        // NullPointerException during construction.
        appContext.sessionState().backend().registerMessageHandler(this);
        NotificationMessageCenter.register(UserInterfaceBecameActiveNotification.class,this);
        NotificationMessageCenter.register(UserInterfaceInactivityNotification.class,this);
    }

    /**
     * No lifecycle notification changes any state in this component; even REPOLL_IP falls through
     * to an empty case.
     */
    public void onComponentNotification(Notification notification,
                                        AppConsts.DisconnectReason disconnectReason, String message) {
        switch (notification) {
            case REPOLL_IP:
                break;
        }
    }

    @MessageHandlerTag
    private void onLossLimitsResponse(LossLimitResponse response) {
        if (response.getLimitsDetails() != null) {
            List<LossLimitDetails> lossLimits = response.getLimitsDetails();
            // The list is walked from last to first. Each popup removes all global dialogs before
            // showing itself, so the first entry's dialog is the one left visible, and only its
            // delayed swap matches the latest sequence.
            for (int i = lossLimits.size() - 1; i >= 0; --i) {
                LossLimitDetails model = lossLimits.get(i);
                // Amounts arrive in hundredths; for example, 12345 becomes 123.45.
                double totalLossAmount = (double) (model.getTotalLossAmt()) / 100.0;
                double totalPendingAmount = (double) (model.getPendingAmt()) / 100.0;
                double playerLimitAmount = (double) model.getPlayerLimitAmt()/ 100.0;
                String currency = model.getCurrency();

                // The long cast truncates: a loss of 80.50 against 100.00 gives 80 and a warning,
                // while 79.99 gives 79 and no popup. A zero limit with a positive loss gives
                // Infinity, which casts to Long.MAX_VALUE, so the 100% dialog shows; a zero limit
                // with zero loss gives NaN, which casts to 0, so no popup shows.
                long limitPercentage = (long) ((totalLossAmount * 100) / playerLimitAmount);
                String limitPeriod = model.getLimitType();

                // Always two decimals, so 5.0 is shown as "5.00".
                DecimalFormat df = new DecimalFormat("0.00");
                showLossLimitMessage(limitPeriod, limitPercentage,df.format(playerLimitAmount),df.format(totalLossAmount),df.format(totalPendingAmount),currency);
                LoggerD.d("LossLimitResponse -> limit percent: " + limitPercentage + ", lossAmt: " +totalLossAmount  + ", pendingAmt: " + totalPendingAmount + ", playerLimitAmt:" + playerLimitAmount);
            }
        }
    }

    private void showLossLimitMessage(String period, long limitPercentage,String playerLimitAmountText,String totalLossAmountText,String totalPendingAmountText,String currency) {

        String title = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
        String daily = ResourcesManager.getString(RR_basepokerapp.string.string_daily);
        String weekly = ResourcesManager.getString(RR_basepokerapp.string.string_weekly);
        String monthly = ResourcesManager.getString(RR_basepokerapp.string.string_monthly);
        String msgToDisplay = "";
        // Below 80 percent nothing is shown. A period other than the three literals leaves the
        // message empty while the popup still shows, and a null period throws
        // NullPointerException.
        if (limitPercentage >= 80 && limitPercentage < 100) {
            LoggerD.d("LossLimitResponse show popup 100 -> limit percent: " + limitPercentage + ", limitType: " + period + ", reason: ");
            if (period.equals("MONTHLY_LIMIT")) {
                msgToDisplay = getSession80PerPopupString(monthly,limitPercentage,playerLimitAmountText,totalLossAmountText,totalPendingAmountText,15,currency);
            } else if (period.equals("WEEKLY_LIMIT")) {
                msgToDisplay = getSession80PerPopupString(weekly,limitPercentage,playerLimitAmountText,totalLossAmountText,totalPendingAmountText,15,currency);
            } else if (period.equals("DAILY_LIMIT")) {
                msgToDisplay = getSession80PerPopupString(daily,limitPercentage,playerLimitAmountText,totalLossAmountText,totalPendingAmountText,15,currency);
            }
            showPopup(title, msgToDisplay);
            LoggerD.d("LossLimitResponse show popup 80 -> limit percent: " + limitPercentage + ", limitType: " + period + ", reason: " + msgToDisplay);

        } else if (limitPercentage >= 100 ) {
            LoggerD.d("LossLimitResponse show popup 100 -> limit percent: " + limitPercentage + ", limitType: " + period + ", reason: ");
            if (period.equals("MONTHLY_LIMIT")) {
                msgToDisplay = getLossLimit100PerPopupString(monthly);
            } else if (period.equals("WEEKLY_LIMIT")) {
                msgToDisplay = getLossLimit100PerPopupString(weekly);
            } else if (period.equals("DAILY_LIMIT")) {
                msgToDisplay = getLossLimit100PerPopupString(daily);
            }
            showPopupFor100per(title, msgToDisplay);
            LoggerD.d("LossLimitResponse show popup 100 -> limit percent: " + limitPercentage + ", limitType: " + period + ", reason: " + msgToDisplay);
        }
    }

    private String getSession80PerPopupString(String period, long percentage,String playerLimitAmountText,String totalLossAmountText,String totalPendingAmountText, int timeToApply,String currency) {
        // The resource string must consume these arguments in this order: period, percentage,
        // limit, currency, loss, currency, pending, currency and the time value.
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.loss_limits_msg_80_per), period,percentage,playerLimitAmountText,currency,totalLossAmountText,currency,totalPendingAmountText,currency,timeToApply);
    }
    private String getLossLimit100PerPopupString(String period) {
        return String.format(ResourcesManager.getString(RR_basepokerapp.string.loss_limits_msg_100_per), period);
    }

    private void showPopup(String title, String msg) {
        // The sequence is captured now so that the delayed callback can tell whether this popup is
        // still the newest.
        final int sequence = popupSequence.incrementAndGet();
        // Both presenters carry the same text and differ only in the third flag; the first is
        // shown at once, and the second replaces it after the delay.
        IDialogPresenter dialog80PerPresenter = BasicMessagePopupPresenter.okDialogInDisabledMode(title, msg, false, true);
        IDialogPresenter dialog100PerPresenter = BasicMessagePopupPresenter.okDialogInDisabledMode(title, msg, true, true);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(dialog80PerPresenter);
            }
        });
        // Clears every global dialog when it fires, unless a newer loss-limit popup has been
        // shown since.
        TimerUtils.delayMS(15000, true, (cancelable) -> {
            // For example, if popups 1 and 2 are shown within 15 seconds, callback 1 sees 2 and
            // does nothing, and only callback 2 swaps its dialog in.
            if (sequence == popupSequence.get()) {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(dialog100PerPresenter);
            }
        });
    }

    private void showPopupFor100per(String title, String msg) {
        // The counter is incremented without capturing it, so any pending 80% swap no longer
        // matches and cannot replace this dialog.
        popupSequence.incrementAndGet();
        IDialogPresenter dialog100PerPresenter = BasicMessagePopupPresenter.okDialog(title, msg);
        ThreadUtils.performOnMainThread(new Runnable() {
            @Override
            public void run() {
                DialogManager.removeAllGlobalPresenters();
                DialogManager.showGlobalPresenter(dialog100PerPresenter);
            }
        });
    }
    private void quitClientActions() {
        if(appContext == null) {
            return;
        }
        appContext.sessionState().isSessionLimitReached = true;
        appContext.sessionState().gameManager().forcedSitOut(true);
        appContext.sessionState().gameManager().quitInactiveTables();
        if (appContext.sessionState().gameManager().gameTables.size() == 0) {
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    if (appContext != null && appContext.sessionState() != null) {
                        appContext.app().performDisconnect(AppConsts.DisconnectReason.LOGOUT, null);
                    }
                }
            });
        }
    }
    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface msg) {
        if(msg instanceof UserInterfaceInactivityNotification) {

        } else if (msg instanceof UserInterfaceBecameActiveNotification) {

        }
    }
}
