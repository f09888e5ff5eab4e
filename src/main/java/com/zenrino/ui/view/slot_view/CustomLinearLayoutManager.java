/*
 * A LinearLayoutManager whose smooth scrolls move at a set time per inch instead of the default
 * speed. Each call builds a new LinearSmoothScroller that takes its direction from this manager
 * and its speed from the field. Changing the field through the setter affects scrollers built
 * after the change.
 */
package com.zenrino.ui.view.slot_view;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class CustomLinearLayoutManager extends LinearLayoutManager {

    /**
     * Milliseconds per inch of scroll; a larger value gives a slower scroll.
     */
    private float MILLISECONDS_PER_INCH = 100f;  // use this according to requirement of scroll speed

    public CustomLinearLayoutManager(Context context) {
        super(context);
    }

    public CustomLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public CustomLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller =
                new LinearSmoothScroller(recyclerView.getContext()) {
                    @Override
                    public PointF computeScrollVectorForPosition(int targetPosition) {
                        // The direction comes from the outer manager, so the scroller follows its
                        // orientation and reverse layout.
                        return CustomLinearLayoutManager.this.computeScrollVectorForPosition(targetPosition);
                    }


                    //This returns the milliseconds it takes to
                    //scroll one pixel.
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Milliseconds per pixel: 100 ms per inch at 160 dpi gives 0.625 ms per
                        // pixel, and at 480 dpi about 0.21 ms, so the speed in inches per second
                        // is the same on every screen.
                        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
                    }
                };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }

    /**
     * A value of 0 gives a speed of 0 ms per pixel.
     */
    public void setMILLISECONDS_PER_INCH(float milliSec) {
        MILLISECONDS_PER_INCH = milliSec;
    }

}
