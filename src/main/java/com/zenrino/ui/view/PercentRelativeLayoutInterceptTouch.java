/*
 * Adds a pluggable hook to a percent relative layout that decides whether touch events are taken
 * from its children.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.percentlayout.widget.PercentRelativeLayout;

public class PercentRelativeLayoutInterceptTouch extends PercentRelativeLayout {

    public interface InterceptTouchListener {
        boolean onInterceptTouch(RelativeLayout layout, MotionEvent event);
    }

    InterceptTouchListener interceptTouchListener;


    public PercentRelativeLayoutInterceptTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouchListener(InterceptTouchListener interceptTouchListener) {
        this.interceptTouchListener = interceptTouchListener;
    }

    /**
     * A set listener fully replaces the default decision. If it returns true, Android sends the
     * rest of the gesture to this layout instead of its children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (interceptTouchListener != null) {
            return interceptTouchListener.onInterceptTouch(this, ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
