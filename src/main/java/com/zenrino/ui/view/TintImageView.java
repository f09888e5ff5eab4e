/*
 * Draws an ImageView with a colored rectangle multiplied over its content. setTintColor can fade
 * that tint from its current color to a new one over 400 ms. The paint is created on the first
 * setTintColor call. When animating, a ValueAnimator's updates interpolate between startColor and
 * endColor and redraw. The end and cancel callbacks drop the animator reference.
 */
package com.zenrino.ui.view;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.widget.ImageView;

public class TintImageView extends ImageView implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

	private Paint tintPaint;
	private ValueAnimator animator;
	private int startColor;
	private int endColor;
	private ArgbEvaluator evaluator = new ArgbEvaluator();
	
	public TintImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view renders into its own hardware layer, where the multiply blend of the tint
		// rectangle is applied.
		setLayerType(LAYER_TYPE_HARDWARE, null);
	}
	
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// Until setTintColor is first called there is no paint, and the image draws untinted.
		if (tintPaint == null) return;
		
		canvas.drawRect(0, 0, getWidth(), getHeight(), tintPaint);
	}
	
	public void setTintColor(final int tintColor, final boolean shouldAnimateChange) {
		
		// Cancelling a running fade leaves the paint at its current in-between color, which
		// becomes the start of the next fade.
		if (animator != null) {
			animator.cancel();
			animator = null;
		}
		
		if (shouldAnimateChange) {
			// A fade starts from the paint's current color. With no paint yet it starts from the
			// target itself, so no animator is made and the tint appears at once.
			startColor = tintPaint != null ? tintPaint.getColor() : tintColor;
			endColor = tintColor;
			// Equal start and end colors skip the animator, and the method ends with a single
			// invalidate.
			if (startColor != endColor) {
				animator = new ValueAnimator();
				animator.setDuration(400);
				animator.addUpdateListener(this);
				animator.addListener(this);
				animator.setFloatValues(0, 1);
			}
		} else {
			endColor = startColor = tintColor;
		}
		
		if (tintPaint == null) {
			tintPaint = new Paint();
			tintPaint.setStyle(Paint.Style.FILL);
			tintPaint.setColor(startColor);
			tintPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
		} else {
			// The paint holds startColor here; animator updates then move it toward endColor.
			tintPaint.setColor(startColor);
		}
		
		if (animator != null) {
			animator.start();
		} else {
			invalidate();
		}
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		
		// At fraction 0.25 the color is a quarter of the way from startColor to endColor in each
		// ARGB channel.
		float f = animator.getAnimatedFraction();
		int c = (Integer) evaluator.evaluate(f, startColor, endColor);
		tintPaint.setColor(c);
		invalidate();
	}
	
	
	@Override
	public void onAnimationStart(Animator animation) {}
	
	@Override
	public void onAnimationEnd(Animator animation) {
		// The identity check ignores callbacks from an animator that a newer setTintColor call has
		// already replaced.
		if (animation != animator) return;
		
		animator = null;
	}
	
	@Override
	public void onAnimationCancel(Animator animation) {
		
		if (animation != animator) return;
		
		animator = null;
	}
	
	@Override
	public void onAnimationRepeat(Animator animation) {}
	
}
