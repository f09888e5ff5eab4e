/*
 * Notification container that turns taps on its title, body, inner button or itself into a single
 * pressed event for its presenter. Taps on the close button keep the parent's handling. Touches on
 * the title and body are judged by hand: a down-up pair counts as a tap if it is short and barely
 * moves.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.view.inappnotification.ClickableInAppNotificationPresenter;

public class ClickableInAppNotificationContainer extends SimpleInAppNotificationContainer implements View.OnTouchListener {
    private Button insideAreaClickedButton;
    private long pressStartTime;

    private float pressedX, pressedY;
    /**
     * Tap limits are under 800 ms between down and up and under 15 dp of travel.
     */
    private static final int MAX_CLICK_DURATION = 800;
    private static final int MAX_CLICK_DISTANCE = 15;

    public ClickableInAppNotificationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (this.isInEditMode()) {
            return;
        }
        insideAreaClickedButton = findViewById(R.id.inside_area_clicked_button);
        insideAreaClickedButton.setOnClickListener(this);

        findViewById(R.id.inapp_notification_title).setOnTouchListener(this);
        findViewById(R.id.message_body).setOnTouchListener(this);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view == inAppCloseButton) {
            super.onClick(view);
        } else {
            onViewPressed();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                pressStartTime = System.currentTimeMillis();
                pressedX = event.getX();
                pressedY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                long pressDuration = System.currentTimeMillis() - pressStartTime;
                float x = event.getX();
                float y = event.getY();
                float distance = distance(pressedX, pressedY, x, y);
                if (pressDuration < MAX_CLICK_DURATION && distance < MAX_CLICK_DISTANCE) {
                    onViewPressed();
                }
            }
        }
        // Returning false leaves the events unconsumed, so the touched views still handle them.
        return false;
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        // For example, a move of 30px by 40px is 50px; at density 3 that is about 16.7 dp, too far
        // to count as a tap.
        float distanceInPx = (float) Math.sqrt(dx * dx + dy * dy);

        return pxToDp(distanceInPx);
    }

    private static float pxToDp(float px) {
        // Uses the system display density, not this view's resources.
        return px / Resources.getSystem().getDisplayMetrics().density;
    }

    private void onViewPressed() {
        ClickableInAppNotificationPresenter presenter = (ClickableInAppNotificationPresenter) getPresenter();
        // Without a presenter the press is dropped; the cast assumes any presenter that is set is
        // the clickable kind.
        if (presenter == null) {
            return;
        }

        presenter.onNotificationPressed();
    }
}
