/*
 * Measures a frame with exactly two children so that their heights add up to the height it is
 * given, when the height spec is EXACTLY or AT_MOST. Any other child count, or an UNSPECIFIED
 * height, falls back to plain FrameLayout measuring. Both children are first measured at their
 * natural height, and then exactly one of them is measured again at a fixed height.
 */
package com.zenrino.lobby.mtct_details.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FrameLayoutWithFixedSecondItemHeight extends FrameLayout {
    public FrameLayoutWithFixedSecondItemHeight(Context context) {
        super(context);
    }

    public FrameLayoutWithFixedSecondItemHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int argHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int argWidthMode  = MeasureSpec.getMode(widthMeasureSpec);

        if (getChildCount() == 2 && (argHeightMode == MeasureSpec.EXACTLY || argHeightMode == MeasureSpec.AT_MOST)) {
            int allowedHeight = MeasureSpec.getSize(heightMeasureSpec);
            // Passing UNSPECIFIED as the whole spec gives size 0 with no limit, so each child
            // reports its natural height. The parent's width spec is handed on unchanged, with no
            // padding subtracted.
            getChildAt(0).measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);
            getChildAt(1).measure(widthMeasureSpec, MeasureSpec.UNSPECIFIED);

            int firstItemHeight   = getChildAt(0).getMeasuredHeight();
            // Example: with allowedHeight 500, a first child of 300 and a second of 250 sum to
            // 550, so the first is remeasured to exactly 250. With 200 and 100, the second is
            // remeasured to exactly 300.
            int secondItemHeight = getChildAt(1).getMeasuredHeight();

            // Shrink the first item if both don't fit, otherwise stretch the second one to fill the rest
            if (firstItemHeight + secondItemHeight > allowedHeight)
                getChildAt(0).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Math.max(0, allowedHeight - secondItemHeight), MeasureSpec.EXACTLY));
            else
                getChildAt(1).measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(allowedHeight - firstItemHeight, MeasureSpec.EXACTLY));


            // With an UNSPECIFIED width spec the reported width stays 0. The reported height is
            // always allowedHeight, even under AT_MOST.
            int measuredWidth = 0;
            if (argWidthMode == MeasureSpec.EXACTLY || argWidthMode == MeasureSpec.AT_MOST)
                measuredWidth = MeasureSpec.getSize(widthMeasureSpec);


            setMeasuredDimension(measuredWidth, allowedHeight);
        }
        else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
