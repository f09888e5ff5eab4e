/*
 * Radio button that fits its label to its bounds with the same Params and AutoResizeTools scheme
 * as the other auto-resize views. Changes set mNeedsResize, and onLayout measures the padded area.
 * resizeText then shrinks the text in steps of about 1px down to mMinTextSize, and ellipsizes it
 * if it still overflows.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatRadioButton;

public class AutoResizeRadioButton extends AppCompatRadioButton implements AutoResizeTools.Item {
    private AutoResizeTools.Params params;

    public AutoResizeRadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // set the text size initially
        params.mTextSize = this.getTextSize();
        params.mMinTextSize = params.mTextSize / 2;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Restoring the cached size before the next layout keeps successive texts from compounding
        // earlier shrinking.
        getParams().mNeedsResize = true;
        // restore the original text size
        resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            getParams().mNeedsResize = true;
        }
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        getParams().mTextSize = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        getParams().mTextSize = getTextSize();
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        getParams().mSpacingMult = mult;
        getParams().mSpacingAdd = add;
    }

    /**
     * Reset the text to the original size
     */
    public void resetTextSize() {
        if (getParams().mTextSize > 0) {
            // A cached size of 0 means nothing was recorded yet, so the size is left alone.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
            getParams().mMaxTextSize = getParams().mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || getParams().mNeedsResize) {
            // Runs on any layout change or pending flag; resizeText resets the flag after a pass
            // that applies a size.
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setAutoSizeText(String text) {
        // The helper appends a zero-width space and requests layout when the first line shows an
        // ellipsis.
        AutoResizeTools.setAutoSizeText(this, text);
    }

    @Override
    public void superSetTextSize(int unit, float size) {
        // Called back by resizeText; going to super leaves mTextSize as the original size.
        super.setTextSize(unit, size);
    }

    private AutoResizeTools.Params getParams() {
        if (params == null) {
            params = new AutoResizeTools.Params();
        }
        return params;
    }
}
