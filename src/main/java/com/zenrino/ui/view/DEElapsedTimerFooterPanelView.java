package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.core.notifications.NotificationUpdateTime;

import java.util.Locale;

/**
 * Footer that shows how long the session has run (the elapsed timer of the DE regulation), fed
 * each second by NotificationUpdateTime messages. A message without a time clears it.
 */
public class DEElapsedTimerFooterPanelView extends RelativeLayout implements NotificationMessageCenter.CommonHandlerInterface {

    private TextView elapsedTimeTextView;

    public DEElapsedTimerFooterPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        elapsedTimeTextView = new TextView(getContext());
        elapsedTimeTextView.setGravity(Gravity.CENTER);
        addView(elapsedTimeTextView);
        LayoutParams layoutParams = (LayoutParams) elapsedTimeTextView.getLayoutParams();
        layoutParams.addRule(CENTER_IN_PARENT, 1);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
        NotificationMessageCenter.register(NotificationUpdateTime.class, this);
    }

    @Override
    public void handleNotification(NotificationMessageCenter.MessageInterface message) {
        if (elapsedTimeTextView == null || !(message instanceof NotificationUpdateTime)) {
            return;
        }
        Long elapsed = ((NotificationUpdateTime) message).getUpdatedTime();
        elapsedTimeTextView.setText(elapsed == null ? "" : formatElapsedTime(elapsed));
    }

    /**
     * For example, 3,725,000 ms gives "01:02:05".
     */
    private static String formatElapsedTime(long elapsedMs) {
        long seconds = Math.max(0, elapsedMs) / 1000;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        NotificationMessageCenter.unregister(NotificationUpdateTime.class, this);
    }
}
