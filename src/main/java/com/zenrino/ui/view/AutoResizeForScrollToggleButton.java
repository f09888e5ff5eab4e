/*
 * Toggle button that keeps its text size, minimum size, line spacing and a needs-resize flag in a
 * lazily created AutoResizeTools.Params. On layout it passes the padded bounds to
 * AutoResizeTools.resizeText. Text and size changes set the flag so the next layout recomputes the
 * size, and a text change also restores the remembered size first.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.CompoundButton;

public class AutoResizeForScrollToggleButton extends CompoundButton implements AutoResizeTools.Item {
	private AutoResizeTools.Params params;

	public AutoResizeForScrollToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		getParams().mTextSize = getTextSize();
		// The minimum text size is half the initial size, so 40 px gives 20 px.
		getParams().mMinTextSize = params.mTextSize / 2f;
		setGravity(Gravity.CENTER);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore,
								 int lengthAfter) {
		getParams().mNeedsResize = true;
		resetTextSize();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (w != oldw || h != oldh)
			getParams().mNeedsResize = true;
	}

	/**
	 * Set the text size of the widget in scaled pixels
	 * @param px The scaled pixel value.
	 */
	@Override
	public void setTextSize(final float px) {
		super.setTextSize(px);
		getParams().mTextSize = getTextSize();
	}

	/**
	 * Set the text size of the widget in the given unit
	 * @param points The desired text size in that unit
	 */
	@Override
	public void setTextSize(final int unit, final float points) {
		super.setTextSize(unit, points);
		getParams().mTextSize = getTextSize();
	}

	@Override
	public void setLineSpacing(float add, float mult) {
		super.setLineSpacing(add, mult);
		getParams().mSpacingMult = mult;
		getParams().mSpacingAdd = add;
	}

	/**
	 * Restores the remembered size in pixels and makes it the maximum for resizing; a size of 0 or
	 * less leaves the text unchanged.
	 */
	public void resetTextSize() {
		if (getParams().mTextSize > 0) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
			getParams().mMaxTextSize = getParams().mTextSize;
		}
	}

	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
		if (changed || getParams().mNeedsResize) {
			// Available space excludes compound padding, so a width of 200 with 10 px on each side
			// leaves 180.
			final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
			final int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
			AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
		}

		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void setAutoSizeText(String text) {
		// Sets the text with a trailing zero-width space instead of auto-resizing it
		setText(text + "\u200b");
	}

	@Override
	public void superSetTextSize(int unit, float points) {
		// The size is converted to pixels with the display metrics and written to the paint before
		// the superclass call applies it.
		getPaint().setTextSize(TypedValue.applyDimension(unit, points, getResources().getDisplayMetrics()));
		super.setTextSize(unit, points);
	}

	/**
	 * Creates Params on first use, which can happen during the superclass constructor if it calls
	 * overridden callbacks before this field is assigned.
	 */
	private AutoResizeTools.Params getParams() {
		if (params == null) {
			params = new AutoResizeTools.Params();
		}
		return params;
	}
}
