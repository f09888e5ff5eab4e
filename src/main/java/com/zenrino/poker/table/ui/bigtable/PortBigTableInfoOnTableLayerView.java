/*
 * Shows a table info message with an optional countdown bar. setInfoText hides the whole view when
 * the message is null. It hides only the bar when either progress value is null. A countdown
 * starts once per visible period, and the bar reports back through onUpdate. The child views are
 * looked up in onFinishInflate, so setInfoText must not run before inflation finishes.
 */
package com.zenrino.poker.table.ui.bigtable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.poker.common.proposals.cooked.BaseTableInfoProposal;
import com.zenrino.poker.common.proposals.cooked.TableActionInfoTournamentProposal;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.ProgressBarAnimated;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PortBigTableInfoOnTableLayerView extends RelativeLayout implements BigTableInfoOnTableLayerState.IInfoOnTableView, ProgressBarAnimated.ProgressBarAnimatedListener {
    private TextView messageTextView;
    private TextView timeLeftTV;
    private ProgressBarAnimated timeleftProgressBar;
    private TableActionInfoTournamentProposal infoTournamentProposal;

    /**
     * isTimerStarted stays true while a countdown runs, so repeated setInfoText calls with
     * progress values do not restart the bar's animation. It is cleared when the message or either
     * progress value goes null.
     */
    boolean tournamentUpdated;
    boolean isTimerStarted;

    public PortBigTableInfoOnTableLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout preview skips the lookups and listener hookup below.
        if (isInEditMode())
            return;

        messageTextView = (TextView) findViewById(R.id.table_container_info_on_table_message);
        timeLeftTV = (TextView) findViewById(R.id.table_container_info_on_table_time_left);

        timeleftProgressBar = (ProgressBarAnimated) findViewById(R.id.table_container_info_on_table_time_left_progressbar);
        // Registers this view to get onUpdate callbacks from the bar.
        timeleftProgressBar.setAnimatedListener(this);
    }

    public void actOnProposal(BaseTableInfoProposal proposal) {
    }


    @Override
    public void setInfoText(String messageTxt, Long progressDuration,
                            Long progressTotal) {
        if (messageTxt == null) {
            setVisibility(GONE);
            isTimerStarted = false;
        } else {
            setVisibility(VISIBLE);
            messageTextView.setText(messageTxt);
        }
        // This check runs even after the view was hidden for a null message, so a hidden view with
        // progress values can still start the bar.
        if (progressDuration == null || progressTotal == null) {
            timeleftProgressBar.setVisibility(GONE);
            isTimerStarted = false;
        } else {
            // The first call starts the animation with the given duration and total, and later
            // calls with values leave the running animation alone.
            if (!isTimerStarted) {
                isTimerStarted = true;
                timeleftProgressBar.setVisibility(VISIBLE);
                timeleftProgressBar.animateProgressPeriodWithFullDuration(progressDuration, progressTotal);
            }
        }
    }

    /**
     * timeLeft is in milliseconds, and integer division truncates it, so 4500 becomes 4 seconds.
     */
    @Override
    public void onUpdate(long timeLeft) {
        long secondsLeft = timeLeft / 1000;
        ResourcesManager.getString(RR_basepokerapp.string.ptm_pool_buy_in_seconds);
    }
}
