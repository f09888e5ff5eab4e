/*
 * Keeps the table's info text in step with the latest info-on-table proposal and pushes it to the
 * view on the main thread. handleProposal stores a proposal and calls updateInfoText, which clears
 * the text, shows a fixed message, or shows a countdown built by the proposal's time formatter. In
 * the countdown case it schedules a one-second timer, and onTimer runs updateInfoText again, so
 * the tick keeps repeating while the same proposal with a formatter is held. The proposal and
 * timer handle are shared by these paths, and onDetached ends the cycle.
 */
package com.zenrino.poker.table.ui.bigtable;

import com.zenrino.poker.common.proposals.cooked.TableActionInfoOnTableProposal;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

public class BigTableInfoOnTableLayerState implements TimerUtils.Callback {

    private IInfoOnTableView layerView;

    private TableActionInfoOnTableProposal lastSeenProposal;

    /**
     * Handle of the pending one-second tick; onTimer ignores any tick whose handle differs from
     * this one.
     */
    private TimerUtils.Cancelable timerRef;

    public BigTableInfoOnTableLayerState(IInfoOnTableView layerView) {
        super();
        this.layerView = layerView;
    }

    public void handleProposal(TableActionInfoOnTableProposal proposal) {

        // Compared by reference, so a new object with equal contents still triggers a refresh.
        if (proposal == lastSeenProposal) {
            return;
        }

        lastSeenProposal = proposal;
        updateInfoText();
    }

    private void updateInfoText() {
        // Cancelling first keeps at most one tick pending, so a proposal change or a tick replaces
        // the old timer instead of adding another.
        cancelTimer();

        if (lastSeenProposal == null) {
            updateInfoText(null, null, null);
            return;
        }

        if (lastSeenProposal.getTimeFormatter() != null) {
            long timeLeft = lastSeenProposal.getExpiredAt() - TimerUtils.timeStamp();

            // Clamps an expired proposal to 0, for example expiredAt 1000 with timeStamp 1500
            // gives -500 and becomes 0, so the formatter is not given a negative time.
            if (timeLeft < 0) {
                timeLeft = 0;
            }

            updateInfoText(lastSeenProposal.getTimeFormatter().buildMessage(timeLeft)
                    , lastSeenProposal.getGeneratedAt(), lastSeenProposal.getExpiredAt());
            // refresh the countdown text every second
            timerRef = TimerUtils.delayMS(TimerUtils.SECOND, this);
        } else if (lastSeenProposal != null && lastSeenProposal.getMessage() != null) {

            updateInfoText(lastSeenProposal.getMessage(), null, null);
        }
    }

    private void updateInfoText(final String formattedMessage, final Long startTime, final Long endTime) {
        ThreadUtils.performOnMainThread(new Runnable() {
            public void run() {
                IInfoOnTableView view = layerView;
                if (view != null) {
                    view.setInfoText(formattedMessage, startTime, endTime);
                }
            }
        });
    }

    @Override
    public void onTimer(TimerUtils.Cancelable cba) {
        if (timerRef != cba)
            return;

        updateInfoText();
    }

    private void cancelTimer() {
        if (timerRef == null) {
            return;
        }
        timerRef.cancel();
        timerRef = null;
    }

    public void onDetached() {
        // This releases the view and drops any pending tick. Posts already queued do nothing
        // while the view is null.
        cancelTimer();
        layerView = null;
    }

    public static interface IInfoOnTableView {
        public void setInfoText(String formattedMessage, Long startTime, Long endTime);
    }
}
