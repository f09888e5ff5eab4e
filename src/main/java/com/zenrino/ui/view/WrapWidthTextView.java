/*
 * A TextView that, after the normal measure, measures again with its width set to its widest text
 * line plus compound padding. A wrapped line often leaves the box wider than its text; for
 * example, lines of 120.4 and 98 pixels with 10 pixels of padding on each side give a width of
 * 141. The second pass keeps the width mode the parent gave.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

public class WrapWidthTextView extends TextView {

    public WrapWidthTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout textLayout = getLayout();
        // The layout is null before any text layout exists; then the first measurement is kept.
        if (textLayout != null) {
            int textWidth = (int) Math.ceil(getMaxLineWidth(textLayout))
                    + getCompoundPaddingLeft() + getCompoundPaddingRight();
            int textHeight = getMeasuredHeight();
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(textWidth, MeasureSpec.getMode(widthMeasureSpec)),
                    heightMeasureSpec);
        }
    }

    private float getMaxLineWidth(Layout textLayout) {
        float maxWidth = 0.0f;
        final int textLines = textLayout.getLineCount();
        for (int lineIndex = 0; lineIndex < textLines; lineIndex++) {
            if (textLayout.getLineWidth(lineIndex) > maxWidth) {
                maxWidth = textLayout.getLineWidth(lineIndex);
            }
        }
        return maxWidth;
    }
}
