/*
 * Plain text view that scales its text down to fit its padded content area. All sizing state sits
 * in one Params object created on demand. The callbacks only mark it dirty or refresh its cached
 * values. onLayout runs AutoResizeTools.resizeText, which reads those values, measures candidate
 * sizes with StaticLayout and writes the result back through superSetTextSize.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoResizeTextView extends AppCompatTextView implements AutoResizeTools.Item {
    private AutoResizeTools.Params params;

    public AutoResizeTextView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // set the text size initially
        getParams().mTextSize = this.getTextSize();
        // A 36px initial size lets the text shrink to 18px before it is ellipsized.
        getParams().mMinTextSize = getParams().mTextSize / 2;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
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
        // The cache is in px whatever unit was passed, which is why resetTextSize restores it with
        // COMPLEX_UNIT_PX.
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
        // Kept so that resizeText measures with the same spacing the view uses and can reapply it.
        getParams().mSpacingMult = mult;
        getParams().mSpacingAdd = add;
    }

    /**
     * Reset the text to the original size
     */
    public void resetTextSize() {
        if (getParams().mTextSize > 0) {
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
            getParams().mMaxTextSize = getParams().mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || getParams().mNeedsResize) {
            // A zero or negative limit makes resizeText return without changing anything.
            int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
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
        // Lazy because TextView's constructor can call onTextChanged before params would otherwise
        // exist.
        if (params == null) {
            params = new AutoResizeTools.Params();
        }
        return params;
    }
}
