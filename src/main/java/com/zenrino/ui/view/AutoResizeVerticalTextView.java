/*
 * Adds the shared auto-resize behaviour to VerticalTextView. Text or size changes mark the Params
 * dirty. onLayout hands width and height limits, taken from the view bounds minus compound
 * padding, to AutoResizeTools.resizeText. The fitted size comes back through superSetTextSize,
 * which reaches the parent's setter directly.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

public class AutoResizeVerticalTextView extends VerticalTextView implements AutoResizeTools.Item {
    private AutoResizeTools.Params params;

    public AutoResizeVerticalTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // set the text size initially
        getParams().mTextSize = getTextSize();
        // Shrinking stops at half the starting pixel size, for example from 28px down to 14px.
        getParams().mMinTextSize = getParams().mTextSize / 2;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Restores the cached size so that the new text is fitted from full size.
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
        // Both overloads re-read getTextSize, so the cache always holds pixels.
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
        // resizeText builds its measuring layouts with these values and reapplies them afterwards.
        getParams().mSpacingMult = mult;
        getParams().mSpacingAdd = add;
    }

    /**
     * Reset the text to the original size
     */
    public void resetTextSize() {
        if (getParams().mTextSize > 0) {
            // Guards against the 0 the cache holds before the constructor has stored a size.
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
            getParams().mMaxTextSize = getParams().mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || getParams().mNeedsResize) {
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            // After a completed pass resizeText clears mNeedsResize, so later layouts skip it
            // unless the bounds change or the flag is raised again.
            AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setAutoSizeText(String text) {
        AutoResizeTools.setAutoSizeText(this, text);
    }

    @Override
    public void superSetTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    private AutoResizeTools.Params getParams() {
        if (params == null) {
            params = new AutoResizeTools.Params();
        }
        return params;
    }
}
