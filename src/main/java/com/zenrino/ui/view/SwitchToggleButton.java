/*
 * Draws a ToggleButton as a pill-shaped switch with a sliding round knob, blending the track and
 * knob colors between the unchecked and checked states. onFinishInflate runs createPaints, which
 * builds the paints, stroke width, colors and an animated float that onDraw reads. The float runs
 * from 0 (unchecked) to 1 (checked). setChecked animates it, and each draw interpolates both
 * colors and the knob position from its current value.
 */
package com.zenrino.ui.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ToggleButton;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.ui.utils.AnimatedValueBean;

public class SwitchToggleButton extends ToggleButton {

	Integer colorChecked;
	Integer colorUnchecked;

	Integer colorCircleChecked;
	Integer colorCircleUnchecked;

	private Paint backgroundPaint;
	private RectF bgRect = new RectF();

	private Paint buttonPaint;
	private int strokeW;

	ArgbEvaluator argbEvaluator;
	AnimatedValueBean.FloatBean valueBean;

	public SwitchToggleButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		createPaints();
	}

	private void createPaints() {
		buttonPaint = new Paint();
		buttonPaint.setColor(0xFFFFFFFF);

		buttonPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		buttonPaint.setStyle(Paint.Style.FILL);

		backgroundPaint = new Paint();
		backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
		backgroundPaint.setStyle(Paint.Style.FILL);

		// The dimension is truncated to whole pixels. It sets the gap left between the knob and
		// the track edge on every side.
		strokeW = (int) getResources().getDimension(R.dimen.switch_toggle_btn_stroke_width);

		prepareColors();

		argbEvaluator = new ArgbEvaluator();

		// The bean starts at 0 with zero duration, so the knob starts in the unchecked position.
		valueBean = new AnimatedValueBean.FloatBean(0f, 0f, 0L, this, new AccelerateDecelerateInterpolator());

	}

	/**
	 * Protected so a subclass can supply other colors. The four values feed the two color blends
	 * in onDraw.
	 */
	protected void prepareColors() {
		colorChecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_color_checked);
		colorUnchecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_color_unchecked);

		colorCircleChecked = ContextCompat.getColor(getContext(), R.color.switch_toggle_btn_circle_color_checked);
		colorCircleUnchecked = ContextCompat.getColor(getContext(),
				R.color.switch_toggle_btn_circle_color_unchecked);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float w = getWidth();
		float h = getHeight();
		bgRect.right = w;
		bgRect.bottom = h;

		// ArgbEvaluator blends each channel linearly. At value 0.5 the track is halfway between
		// the unchecked and checked colors.
		int color = (Integer) argbEvaluator.evaluate(valueBean.getValue(), colorUnchecked, colorChecked);
		backgroundPaint.setColor(color);

		// A corner radius of half the height turns the short ends into semicircles.
		canvas.drawRoundRect(bgRect, h / 2, h / 2, backgroundPaint);

		color = (Integer) argbEvaluator.evaluate(valueBean.getValue(), colorCircleUnchecked, colorCircleChecked);
		buttonPaint.setColor(color);

		// The diameter leaves strokeW on each side, and the center moves from h/2 at 0 to w - h/2
		// at 1. With w=100, h=40 and strokeW=4, d=32 and x runs from 20 to 80.
		float d = h - strokeW * 2;
		float x = (w - strokeW * 2 - d) * valueBean.getValue() + h / 2;
		canvas.drawCircle(x, h / 2, d / 2, buttonPaint);

	}

	@Override
	public void setChecked(boolean checked) {
		// Plain setChecked calls, including those from toggling the button, always animate.
		setChecked(checked, true);
	}

	public void setChecked(boolean checked, boolean animated) {
		// An unchanged state returns early, so no animation restarts and the superclass is not
		// called.
		if (checked == isChecked()) return;

		// Animated changes take 100 ms; non-animated ones pass a zero duration.
		valueBean.animateTo(checked ? 1f : 0f, animated ? 100L : 0L);
		super.setChecked(checked);
	}
}
