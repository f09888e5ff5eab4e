/*
 * Draws a countdown bar that shrinks from the right as time runs out. start runs a linear
 * ValueAnimator from 0 to 1 over the timeout, and each frame stores the fraction as a percentage
 * and redraws. onDraw clips the full-size drawable to the part still left: green before half time,
 * red from half on. onSizeChanged loads both drawables and sets the bounds onDraw reads, so
 * drawing relies on the view having been sized.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.zenrino.core.ui.utils.UiUtils;
import com.zenrino.poker.droid.lib.R;

public class PortMiniTableCountDownTimerView extends View {
    private RectF mRectBounds;
    private ValueAnimator mTimerAnimator;
    private float mRectPercentage;

    private Drawable drawableProgressGreen;
    private Drawable drawableProgressRed;

    public PortMiniTableCountDownTimerView(Context context) {
        this(context, null);
    }

    public PortMiniTableCountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PortMiniTableCountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start(long timeOut) {
        // Any running countdown is cancelled first, so only one animator drives the view; timeOut
        // is in milliseconds.
        stop();

        mTimerAnimator = ValueAnimator.ofFloat(0, 1);
        mTimerAnimator.setDuration(timeOut);
        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                drawProgress((Float) animation.getAnimatedValue());
            }
        });
        mTimerAnimator.start();
    }

    public void stop() {
        // Only a running animator is reset; one that ended on its own stays set at 100 percent,
        // which clips to nothing.
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            mTimerAnimator.cancel();
            mTimerAnimator = null;

            drawProgress(0);
        }
    }

    private void drawProgress(float progress) {
        mRectPercentage = progress * 100;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before start, after stop, or at zero progress.
        if (mTimerAnimator == null || mRectPercentage <= 0) {
            return;
        }

        float rectBottom = mRectBounds.bottom;
        float rectLeft = mRectBounds.left;
        float rectTop = mRectBounds.top;
        // The right edge shrinks with progress: width 200 at 25 percent gives 200 - 50 = 150.
        int rectRight = (int) (mRectBounds.right - mRectBounds.right * mRectPercentage / 100);

        canvas.clipRect(rectLeft, rectTop, rectRight, rectBottom);
        // The color switches once half the time has gone.
        if (mRectPercentage >= 50f) {
            drawableProgressRed.draw(canvas);
        } else {
            drawableProgressGreen.draw(canvas);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Drawables are reloaded only on a real size change and stretched to the whole view; the
        // clip decides how much of them shows.
        if (w != oldw || h != oldh) {
            drawableProgressGreen = UiUtils.getDrawable(getContext(), R.drawable.mini_table_green);
            drawableProgressRed = UiUtils.getDrawable(getContext(), R.drawable.mini_table_red);
            drawableProgressGreen.setBounds(0, 0, w, h);
            drawableProgressRed.setBounds(0, 0, w, h);
        }

        super.onSizeChanged(w, h, oldw, oldh);

        updateBounds();
    }

    private void updateBounds() {
        mRectBounds = new RectF(0, 0, getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTimerAnimator != null) {
            // Listeners are removed so the animator no longer redraws a detached view; the field
            // itself stays set.
            mTimerAnimator.removeAllUpdateListeners();
            if (mTimerAnimator.isRunning()) {
                mTimerAnimator.cancel();
            }
        }
    }
}
