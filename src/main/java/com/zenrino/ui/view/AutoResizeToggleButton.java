/*
 * Compound button with centred text that shrinks its label to fit, the same way the other
 * auto-resize views do. It differs in three places. onMeasure caps unconstrained dimensions at the
 * display size. setAutoSizeText only appends a zero-width space. superSetTextSize also writes the
 * converted size straight into the paint.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;

public class AutoResizeToggleButton extends CompoundButton implements AutoResizeTools.Item {
    private AutoResizeTools.Params params;

    public AutoResizeToggleButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // set the text size initially
        getParams().mTextSize = this.getTextSize();
        getParams().mMinTextSize = params.mTextSize / 2;
        // Set after the super constructor, so it overrides any gravity given in XML attributes.
        setGravity(Gravity.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Pixel cap for a dimension the parent leaves unconstrained. An UNSPECIFIED spec becomes
        // AT_MOST the display size in that dimension.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        if (widthMode == MeasureSpec.UNSPECIFIED) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(metrics.widthPixels, MeasureSpec.AT_MOST);
        }
        if (heightMode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(metrics.heightPixels, MeasureSpec.AT_MOST);
        }
        // Specs that are already EXACTLY or AT_MOST pass through unchanged.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start,
                                 final int before, final int after) {
        // Marks the label for refitting at the next layout and first returns it to its cached
        // original size.
        getParams().mNeedsResize = true;
        // restore the original text size
        resetTextSize();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w != oldw || h != oldh) {
            // Equal old and new sizes leave the flag as it is.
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
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
            // The restored size doubles as the cap that resizeText starts shrinking from.
            getParams().mMaxTextSize = getParams().mTextSize;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (changed || getParams().mNeedsResize) {
            // For example, a 200px-tall view with 12px of top and 12px of bottom compound padding
            // gives a 176px height limit.
            int widthLimit = (right - left) - getCompoundPaddingLeft()
                    - getCompoundPaddingRight();
            int heightLimit = (bottom - top) - getCompoundPaddingBottom()
                    - getCompoundPaddingTop();
            AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * Unlike the helper, this does not check for an ellipsized first line or request layout. The
     * setText call still reaches onTextChanged, which sets mNeedsResize for the next layout.
     */
    @Override
    public void setAutoSizeText(String text) {
        /*
         * special char inserting to prevent 'ellipsis' when reducing
         * text size to much.
         * */
        setText(text + "\u200B");
    }

    @Override
    public void superSetTextSize(int unit, float size) {
        // applyDimension turns unit and size into pixels using the display metrics; for the
        // COMPLEX_UNIT_PX that resizeText passes, 24 stays 24.
        getPaint().setTextSize(TypedValue.applyDimension(unit, size, getResources().getDisplayMetrics()));
        super.setTextSize(unit, size);
    }

    private AutoResizeTools.Params getParams() {
        if (params == null) {
            params = new AutoResizeTools.Params();
        }
        return params;
    }
}
