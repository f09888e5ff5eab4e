package com.zenrino.ui.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Root of a dialog's view. It is never wider than maxWidth; a value of 0 or less means no limit.
 */
public class DialogContainerFrameLayout extends FrameLayout {

    private int maxWidth = RelativeLayoutMaxWidth.NO_MAX_WIDTH;

    public DialogContainerFrameLayout(Context context) {
        super(context);
    }

    /**
     * Takes effect at the next measure pass.
     */
    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxWidth > 0) {
            int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            int widthSize = MeasureSpec.getSize(widthMeasureSpec);
            if (widthMode == MeasureSpec.UNSPECIFIED) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST);
            } else if (widthSize > maxWidth) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, widthMode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
