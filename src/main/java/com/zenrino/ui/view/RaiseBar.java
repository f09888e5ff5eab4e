/*
 * Vertical bet slider whose size is fixed to the background drawable's size. It tracks a pixel
 * offset y for the thumb top, where 0 means 100% and completeProgressHeight means 0%. Touches
 * arrive through onTouchEvent or onPokerTurnRaiseBarTouchListener, set y, report the derived
 * percent to the IProgress listener, and call sendToServer on release. onDraw clips the progress
 * fill to the area below y and places the thumb. The INCREMENTAL slider type ignores early move
 * events and snaps to the ends from the stored percent. onSizeChanged must run before drawing,
 * because it builds the thumb rectangle, travel height and bounds.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.bigtable.portrait.RaiseBarLayout;
import com.zenrino.utils.LoggerD;
import com.lib.sprite.util.Util;

public class RaiseBar extends View {
    protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    private Drawable mDrawableBackground, mDrawableThumb, mDrawableProgress;
    /**
     * Thumb bounds at intrinsic size with top at 0, copied once in onSizeChanged. onDraw offsets
     * copies of it by y.
     */
    private Rect mThumbRect;
    private int mThumbHeight;
    private RectF mRectBounds;
    private IProgress progressListener;
    /**
     * Thumb travel in pixels, which is the progress drawable height minus the thumb height.
     */
    private int completeProgressHeight;
    private int y = 0;
    private int configurationValue;
    /**
     * Null until setConfigurationType is called. Null takes the non-incremental branch in both
     * onTouchEvent and onDraw.
     */
    private RaiseBarLayout.BetSliderType betSliderType;
    private boolean isDragging;
    public long sliderPosition;
    public long sliderRangeMin;
    public long sliderRangeMax;
    public long sliderRangeStep;
    /**
     * Percent from 0 to 100, used by the incremental draw path to pin the thumb at either end.
     */
    public int newSliderPosition;
    /**
     * In INCREMENTAL mode, move events after a down are counted, and dragging starts only when the
     * count exceeds this value, which is on the ninth move.
     */
    int fakeDragPointSensitivity = 8;
    long fakeDragPointsCount = 0;

    public RaiseBar(Context context) {
        super(context);
        initView(context);
        setWillNotDraw(false);
    }

    public RaiseBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        setWillNotDraw(false);
    }

    public RaiseBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
        setWillNotDraw(false);
    }

    private void initView(Context context) {
        mDrawableBackground = ContextCompat.getDrawable(context, R.drawable.slider_bg);
        mDrawableThumb = ContextCompat.getDrawable(context, R.drawable.slider_button);
        mDrawableProgress = ContextCompat.getDrawable(context, R.drawable.orange_fill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's measure specs: the view is always exactly the background's
        // intrinsic size.
        setMeasuredDimension(mDrawableBackground.getIntrinsicWidth(), mDrawableBackground.getIntrinsicHeight());
    }

    /**
     * event.getY() is relative to this view. setListener must have been called first, since the
     * listener is used without a null check.
     */
    public void HandleMove(MotionEvent event) {
        y = Math.round(event.getY());
        int progress = calculateProgress(y);
        progressListener.onProgressChanged(progress);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            progressListener.sendToServer();
        }
        invalidate();
    }

    public void setListener(IProgress progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * Example with completeProgressHeight 200: y=50 gives 100-5000/200 = 75, y=250 gives 0, and
     * y=-3 gives 100. The last branch runs only when 0 < y <= completeProgressHeight, so it never
     * divides by zero. Integer division truncates.
     */
    private int calculateProgress(int y) {
        if (y > completeProgressHeight) {
            return 0;
        } else if (y <= 0) {
            return 100;
        } else {
            return 100 - (y * 100) / completeProgressHeight;
        }
    }

    /**
     * Stores the range, then places the thumb from newSliderPosition. Call setSliderPosition(int)
     * beforehand for a new percent to take effect.
     */
    public void setupSlider(long sliderPosition, long sliderRangeMin, long sliderRangeMax, long sliderRangeStep) {
        this.sliderRangeMin = sliderRangeMin;
        this.sliderRangeMax = sliderRangeMax;
        this.sliderRangeStep = sliderRangeStep;
        setSliderPosition();
    }

    /**
     * Only stores the percent. Nothing moves until setSliderPosition() or setupSlider runs.
     */
    public void setSliderPosition(int sliderPosition) {
        this.newSliderPosition = sliderPosition;
    }

    public void setSliderPosition() {
        int position = newSliderPosition;
        // Inverse of calculateProgress: 75% with travel 200 gives y = 200-150 = 50.
        y = completeProgressHeight  - (position * completeProgressHeight) / 100;
        invalidate();
    }

    /**
     * Stores the percent and moves the thumb in one step.
     */
    public void setIncrementSliderPosition(int sliderPosition) {
        this.newSliderPosition = sliderPosition;
        y = completeProgressHeight  - (sliderPosition * completeProgressHeight) / 100;
        invalidate();
    }

    private void getYValue(long bet) {
        int position = (int) ((bet * 100) / sliderRangeMax);
        y = completeProgressHeight - (position * completeProgressHeight) / 100;
        invalidate();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                fakeDragPointsCount =0;
                isDragging = false;
                // Stops a scrolling parent from taking the gesture once the slider has received
                // the down event.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;

            case MotionEvent.ACTION_MOVE:
                // Swallowing the first few moves lets a tap on an incremental slider avoid jumping
                // to the touch point.
                if (betSliderType == RaiseBarLayout.BetSliderType.INCREMENTAL) {
                   fakeDragPointsCount++;
                    if (fakeDragPointsCount > fakeDragPointSensitivity ) {
                        isDragging = true;
                        HandleMove(event);
                    }
                } else {
                    HandleMove(event);
                }
                break;

            case MotionEvent.ACTION_UP:
                // Release is always handled, so even a plain tap reports a percent and calls
                // sendToServer.
                HandleMove(event);
                fakeDragPointsCount =0;
                isDragging = false;
                break;
        }
        // Consumes every event so the slider keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Drawing order is background, then the progress fill, then the thumb on top.
        mDrawableBackground.draw(canvas);
        // While not dragging, an incremental slider snaps to either end from newSliderPosition.
        // While dragging, it follows y like the other type.
        if (betSliderType == RaiseBarLayout.BetSliderType.INCREMENTAL && !isDragging) {
             if (newSliderPosition <= 0) {
                 mDrawableThumb.setBounds(mThumbRect.left, (int)(mRectBounds.bottom - mThumbHeight),
                         mThumbRect.right, (int) mRectBounds.bottom);
            } else if (newSliderPosition >= 100) {
                mDrawableProgress.draw(canvas);
                 mDrawableThumb.setBounds(mThumbRect.left, 0, mThumbRect.right, mThumbRect.bottom);
            } else if (mThumbRect.bottom < mThumbHeight + y && mThumbRect.bottom + y < mRectBounds.bottom) {
                canvas.clipRect(mRectBounds.left, y - mRectBounds.top, mRectBounds.right, mRectBounds.bottom);
                mDrawableProgress.draw(canvas);
                mDrawableThumb.setBounds(mThumbRect.left, mThumbRect.top + y, mThumbRect.right, mThumbRect.bottom + y);
            } else if (mThumbRect.bottom + y >= mRectBounds.bottom) {
                 mDrawableThumb.setBounds(mThumbRect.left, (int)(mRectBounds.bottom - mThumbHeight),
                         mThumbRect.right, (int) mRectBounds.bottom);

            } else if (y < 0) {
                 mDrawableThumb.setBounds(mThumbRect.left, 0, mThumbRect.right, mThumbRect.bottom);
            }
            // The 1% floor keeps the fill hidden when the stored percent is at or near zero.
            if (mDrawableThumb.getBounds().top >= y && newSliderPosition > 1) {
                mDrawableProgress.draw(canvas);
            }
            // These end checks run after the position branches, so a stored 0 or 100 always wins
            // over y.
            if (newSliderPosition >= 100) {
                mDrawableProgress.draw(canvas);
               mDrawableThumb.setBounds(mThumbRect.left, 0, mThumbRect.right, mThumbRect.bottom);
            }
            if (newSliderPosition <=0){
                mDrawableThumb.setBounds(mThumbRect.left, (int)(mRectBounds.bottom - mThumbHeight),
                        mThumbRect.right, (int) mRectBounds.bottom);

            }
        } else {
            // Same placement as the incremental branch, except this one uses <= against the
            // bottom, so a thumb exactly at the bottom still gets the clipped fill.
            if (mThumbRect.bottom < mThumbHeight + y && mThumbRect.bottom + y <= mRectBounds.bottom) {
                canvas.clipRect(mRectBounds.left, y - mRectBounds.top, mRectBounds.right, mRectBounds.bottom);
                mDrawableProgress.draw(canvas);
                mDrawableThumb.setBounds(mThumbRect.left, mThumbRect.top + y, mThumbRect.right, mThumbRect.bottom + y);
            } else if (mThumbRect.bottom + y > mRectBounds.bottom) {
                mDrawableThumb.setBounds(mThumbRect.left, (int)(mRectBounds.bottom - mThumbHeight),
                        mThumbRect.right, (int) mRectBounds.bottom);

            } else if (y < 0) {
                mDrawableThumb.setBounds(mThumbRect.left, 0, mThumbRect.right, mThumbRect.bottom);
            }
            if (mDrawableThumb.getBounds().top >= y) {
                mDrawableProgress.draw(canvas);
            }
        }
       // The thumb is drawn last, using whatever bounds and clip were set above.
       mDrawableThumb.draw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (mDrawableProgress != null) {

            mDrawableProgress.setBounds(0, 0, mDrawableProgress.getIntrinsicWidth(), mDrawableProgress.getIntrinsicHeight());
            // Starting y at the full progress height puts it past completeProgressHeight, which
            // reads as 0% until a position is set.
            y = mDrawableProgress.getIntrinsicHeight();
        }
        if (mDrawableBackground != null) {
            mDrawableBackground.setBounds(0, 0, mDrawableBackground.getIntrinsicWidth(),mDrawableBackground.getIntrinsicHeight());
        }
        if (mDrawableThumb != null) {
            mDrawableThumb.setBounds(0, 0, mDrawableThumb.getIntrinsicWidth(), mDrawableThumb.getIntrinsicHeight());
        }
        if(mDrawableThumb!=null) {
            mThumbRect = mDrawableThumb.copyBounds();
            mThumbHeight = mDrawableThumb.getIntrinsicHeight();
        }
        if(mDrawableProgress != null && mDrawableThumb != null) {
            // For example, a progress drawable 240px tall with a 40px thumb gives 200px of travel.
            completeProgressHeight = mDrawableProgress.getIntrinsicHeight() - mThumbHeight;
        }
         super.onSizeChanged(w, h, oldw, oldh);

        // Runs after super so getWidth and getHeight already report the new size. It resets y
        // again.
        updateBounds();
    }

    private void updateBounds() {
        mRectBounds = new RectF(0, 0, getWidth(), getHeight());
        y = mDrawableProgress.getIntrinsicHeight();
        invalidate();
    }

    /**
     * y is rebuilt from the bottom: full travel plus thumb height plus 16dp plus yOffset. Example
     * with travel 200, thumb 40, 16dp = 48px and yOffset -250: y = 38, so progress = 100-3800/200
     * = 81.
     */
    public void onPokerTurnRaiseBarTouchListener(int lastY, int yOffset, int action) {
        y = completeProgressHeight + mThumbHeight + (int)(Util.convertDpToPixel(16.0f, getContext())) + yOffset;
        y = Math.round(y);
        int progress = calculateProgress(y);
        progressListener.onProgressChanged(progress);
        if (action == MotionEvent.ACTION_UP) {
            progressListener.sendToServer();
        }
        invalidate();
    }

    /**
     * The int is converted by RaiseBarLayout.BetSliderType.valueOf, which decides both the touch
     * handling and the draw path.
     */
    public void setConfigurationType(int value) {
        this.configurationValue = value;
        betSliderType = RaiseBarLayout.BetSliderType.valueOf(this.configurationValue);
    }

    public interface IProgress {
        void onProgressChanged(int progress);

        void sendToServer();
    }

    /**
     * True only for an INCREMENTAL slider after the move threshold and before release.
     */
    public boolean isDragging() {
        return isDragging;
    }

    public int getThumbHeight(){
       return mThumbHeight;
   }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
