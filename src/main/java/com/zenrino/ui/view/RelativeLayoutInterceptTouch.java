/*
 * Lets an optional listener decide whether this layout steals touch events from its children,
 * falling back to normal RelativeLayout interception when no listener is set. When the view is
 * detached, the listener is called once with null owner and event, then dropped.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class RelativeLayoutInterceptTouch extends RelativeLayout {

    InterceptTouchListener interceptTouchListener = null;

    public RelativeLayoutInterceptTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchListener(InterceptTouchListener listener) {
        interceptTouchListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent other) {
        // Whatever the listener returns replaces the default decision; true makes this layout take
        // the gesture.
        if (interceptTouchListener != null) {
            return interceptTouchListener.onInterceptTouch(this, other);
        } else {
            return super.onInterceptTouchEvent(other);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (interceptTouchListener != null) {
            // Null arguments tell the listener the layout is going away; listeners must accept
            // nulls.
            interceptTouchListener.onInterceptTouch(null, null);
            interceptTouchListener = null;
        }
        super.onDetachedFromWindow();
    }

    public interface InterceptTouchListener {
        public boolean onInterceptTouch(RelativeLayout owner, MotionEvent other);
    }
}
