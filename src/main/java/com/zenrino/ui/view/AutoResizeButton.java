package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button whose text size is adjusted to fit its bounds.
 * On text reset mMaxTextSize is set to the current text size.
 *
 * When you use method setLineSpacing, spacingMult and spacingAdd are remembered and used later for size processing
 * When you use method setTextSize, size is reinitialized
 * On text change size is reinitialized
 * On layout changed we calculate needed size
 */
public class AutoResizeButton extends AppCompatButton implements AutoResizeTools.Item {
	/**
	 * Created lazily in getParams, because the superclass constructor can call overridden methods
	 * before this class's fields are set.
	 */
	private AutoResizeTools.Params params;

	public AutoResizeButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		// The minimum starts at half the initial size, e.g. 30px gives 15px.
		params.mTextSize = getTextSize();
		params.mMinTextSize = params.mTextSize / 2f;
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore,
			int lengthAfter) {
		// New text first restores the remembered size; the shrink to fit happens on the next
		// layout.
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
		// getTextSize returns pixels, so the remembered size is in px whatever unit was passed.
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

	public void resetTextSize() {
		if (getParams().mTextSize > 0) {
			// PX is used because mTextSize already holds pixels. Any other unit would scale it a
			// second time.
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, getParams().mTextSize);
			getParams().mMaxTextSize = getParams().mTextSize;
		}
	}

	@Override
	protected void onLayout (boolean changed, int left, int top, int right, int bottom) {
		if (changed || getParams().mNeedsResize) {
			// Available space excludes compound padding, which includes any drawables.
			final int widthLimit = (right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight();
			final int heightLimit = (bottom - top) - getCompoundPaddingBottom() - getCompoundPaddingTop();
			// Resizing runs before super.onLayout so the text is laid out at the new size.
			AutoResizeTools.resizeText(widthLimit, heightLimit, this, getParams());
		}

		super.onLayout(changed, left, top, right, bottom);
	}

	@Override
	public void setAutoSizeText(String text) {
		AutoResizeTools.setAutoSizeText(this, text);
	}

	@Override
	public void superSetTextSize(int unit, float points) {
		// Goes straight to the superclass, so resizing leaves the remembered mTextSize unchanged.
		super.setTextSize(unit, points);
	}

	private AutoResizeTools.Params getParams() {
		if (params == null) {
			params = new AutoResizeTools.Params();
		}
		return params;
	}
}
