/*
 * Draws a countdown ring whose colour changes section by section as the timer runs. start derives
 * a starting offset from elapsed and total time and runs a linear 0-to-1 animator over the full
 * duration. Each animator update goes to drawProgress, which turns the fraction into
 * mCircleSweepAngle, picks the paint colour for that angle and invalidates, and onDraw then
 * strokes the arc. Bounds are recomputed on size change and inset so the stroke fits inside the
 * view. stop, when the animator is running, and onDetachedFromWindow cancel the animator and
 * remove this view as its update listener.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;

public class CountDownTimerView extends View implements ValueAnimator.AnimatorUpdateListener {
    /**
     * Default colour resources for the ring, one per equal angular section, so these four entries
     * give 90-degree sections.
     */
    private static final Integer[] COLOR_MAP = new Integer[]{R.color.ptm_avatar_timer_color1,
            R.color.ptm_avatar_timer_color2,
            R.color.ptm_avatar_timer_color3,
            R.color.ptm_avatar_timer_color4};
    private static final int ARC_START_ANGLE = -90;
    private static final float THICKNESS_SCALE = 0.06f;
    private ValueAnimator mTimerAnimator;
    private Paint mCirclePaint;
    private int mLeftOverPath;
    private float mCircleSweepAngle;
    private Integer[] mColorMap;
    private int mSectionLength;
    private RectF mCircleOuterBounds;

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownTimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setColorMap(COLOR_MAP);
        mCirclePaint = new Paint();
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setColor(Color.RED);
        mCirclePaint.setStrokeCap(Paint.Cap.ROUND);
        // getWidth is still 0 while the view is being constructed, so onDraw sets the real stroke
        // width before each draw.
        mCirclePaint.setStrokeWidth(getWidth() * THICKNESS_SCALE);
        mCirclePaint.setAntiAlias(true);
    }

    /**
     * @param colors colors that will be displayed in equal portions of the timer ring.
     *               if null is passed, {@link CountDownTimerView#COLOR_MAP} will be used.
     */
    public void setColorMap(Integer[] colors) {
        if (colors == null) colors = COLOR_MAP;

        mColorMap = colors;
        // Section size in whole degrees: 4 colours give 90, 3 give 120, and 7 give 51 by integer
        // division, so sweeps from 357 to 360 map past the last colour.
        mSectionLength = 360 / colors.length;
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width follows the current width; for example, 0.06 of 200 px is 12 px.
        mCirclePaint.setStrokeWidth(getWidth() * THICKNESS_SCALE);
        if (mCircleOuterBounds == null)
            updateBounds();
        // Nothing is drawn until the sweep is positive. The arc starts at the top (-90) plus the
        // sweep and covers the remaining 360 minus sweep degrees.
        if (mCircleSweepAngle > 0f)
            canvas.drawArc(mCircleOuterBounds, ARC_START_ANGLE + mCircleSweepAngle, 360f - mCircleSweepAngle, false, mCirclePaint);

    }

    public void start(long millisPassed, long duration) {
        stop();
        // Offset in degrees from the remaining fraction; for example, 7500 ms passed of 10000
        // gives (2500/10000)*360 = 90. The animator still runs for the full duration, so the sweep
        // starts at 90 and reaches 360 at ratio 0.75.
        mLeftOverPath = (int) (((float) (duration - millisPassed) / duration) * 360f);
        mTimerAnimator = ValueAnimator.ofFloat(0, 1f);
        mTimerAnimator.setDuration(duration);
        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addUpdateListener(this);
        mTimerAnimator.start();
    }

    public void stop() {
        // Cleans up only while the animator is running. The field is set to null before
        // drawProgress(0), so updateArcColor picks TRANSPARENT while the sweep falls back to
        // mLeftOverPath.
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            mTimerAnimator.removeAllUpdateListeners();
            mTimerAnimator.cancel();
            mTimerAnimator = null;
            drawProgress(0);
        }
    }

    private void drawProgress(float ratio) {
        mCircleSweepAngle = mLeftOverPath + ratio * 360f;
        if (mColorMap != null) updateArcColor();
        invalidate();
    }

    private void updateArcColor() {
        // Index of the section that holds the sweep; with 90-degree sections a sweep of 200 gives
        // index 2, and any sweep of 360 or more runs past the map and makes the ring transparent.
        int colorPosition = (int) (mCircleSweepAngle / mSectionLength);
        if (mTimerAnimator == null || colorPosition >= mColorMap.length || colorPosition < 0) {
            mCirclePaint.setColor(Color.TRANSPARENT);
        } else {
            mCirclePaint.setColor(ContextCompat.getColor(getContext(), mColorMap[colorPosition]));
        }
    }

    private void updateBounds() {
        // Inset by half the stroke plus 1 px so the stroke stays inside the view; for example, a
        // width of 200 gives offset 7 and horizontal bounds 7 to 193.
        int circleSizeOffset = (int) ((getWidth() * THICKNESS_SCALE / 2f) + 1);
        mCircleOuterBounds = new RectF(circleSizeOffset, circleSizeOffset,
                getWidth() - circleSizeOffset, getHeight() - circleSizeOffset);
        invalidate();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float ratio = (float) animation.getAnimatedValue();
        drawProgress(ratio);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the animator even when it has finished; the update listener is removed first so
        // that no further update reaches this detached view.
        if (mTimerAnimator != null) {
            mTimerAnimator.removeAllUpdateListeners();
            mTimerAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
