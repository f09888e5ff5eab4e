package com.zenrino.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class RelativeLayoutMaxWidth extends RelativeLayout implements IRelativeLayoutMaxWidth {
    /**
     * Any value of 0 or less means no limit, since every check requires maxWidth > 0.
     */
    public static final int NO_MAX_WIDTH = -1;

    private int maxWidth = NO_MAX_WIDTH;

    public RelativeLayoutMaxWidth(final Context context) {
        // This constructor is used only when instantiated programmatically.
        super(context);
    }

    public RelativeLayoutMaxWidth(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // A one-entry attribute array, so index 0 is android:maxWidth. A missing attribute yields
        // NO_MAX_WIDTH.
        final TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.maxWidth});
        this.maxWidth = a.getDimensionPixelSize(0, NO_MAX_WIDTH); // Read the android:maxWidth attribute.
        a.recycle();
    }

    public RelativeLayoutMaxWidth(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        // Do not need MaxWidth with the defStyle.
        // If anybody uses inflation with defStyle, the attribute set will be inflated but maxWidth will be ignored.
    }

    public RelativeLayoutMaxWidth(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // Do not need MaxWidth with the resId.
    }


    public int getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * Takes effect at the next measure pass. Nothing here requests one.
     */
    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);

        // Let the super class calculate its unconstrained content dimensions.
        super.onMeasure(0, 0);

        // The spec (0, 0) is UNSPECIFIED, so this is the content's natural width. With content 500
        // and maxWidth 300, it becomes 300.
        int contentViewMeasuredWidth = getMeasuredWidth();
        // Take into account MaxWidth and override measuredWidth if needed.
        if (this.maxWidth > 0) {
            contentViewMeasuredWidth = Math.min(this.maxWidth, contentViewMeasuredWidth);
        }

        final int contentViewMeasuredHeight = getMeasuredHeight();

        // If a width limit is given, clamp it to maxWidth if needed.
        if (widthMeasureSpecMode == MeasureSpec.EXACTLY || widthMeasureSpecMode == MeasureSpec.AT_MOST) {
            final int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (this.maxWidth > 0 && widthSize > this.maxWidth) {
                // For example, a parent AT_MOST 800 with maxWidth 300 becomes AT_MOST 300. An
                // UNSPECIFIED spec is left unchanged, so the limit does not apply then.
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(this.maxWidth, widthMeasureSpecMode);
            }
        }

        // This second pass with the real specs sets the final sizes of this view and its children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The flag compares against the width after clamping to maxWidth, so content cut only by
        // maxWidth is not flagged. Content 500, maxWidth 300 and parent AT_MOST 200 give a final
        // width of 200. Since 300 > 200, the flag is set.
        final int finalWidth = getMeasuredWidth();
        final int finalHeight = getMeasuredHeight();
        // Finally set final dimensions with take into account compat state flags.
        // Widget fit state flags applied: MEASURED_STATE_TOO_SMALL.
        setMeasuredDimension(
                finalWidth | (contentViewMeasuredWidth > finalWidth ? MEASURED_STATE_TOO_SMALL : 0),
                finalHeight | (contentViewMeasuredHeight > finalHeight ? MEASURED_STATE_TOO_SMALL : 0));
    }
}
