/*
 * Drives a vertical, touch-blocked reel so that code can spin it until it lands on a chosen
 * string. setStringList passes the strings to SpinnerNumberAdapter, which is wrapped in
 * CyclicAdapter; init, setStringList and reset park the reel on CyclicAdapter's last position.
 * Each startSpin method maps the target string to a CyclicAdapter position, takes the view height
 * times the number of items to travel as a pixel distance, converts that to inches by screen
 * density, and posts the scroll on the main-thread handler after the given delay. When scrolling
 * goes idle, the scroll listener runs a short back-then-forward bounce once per spin, gated by two
 * flags. startSpin2 and startSpin3 re-arm those flags, and startSpin4 holds them off until its
 * animation ends. startTime is shared between the posted runnables and logScrollDuration.
 */
package com.zenrino.ui.view.slot_view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class SlotRecyclerView extends RecyclerView {

    /**
     * Only cyclicAdapter is attached to the view, so every position passed to a scroll call is a
     * CyclicAdapter position, not an index into stringList.
     */
    private SpinnerNumberAdapter spinnerNumberAdapter = new SpinnerNumberAdapter();
    private CyclicAdapter cyclicAdapter = new CyclicAdapter(spinnerNumberAdapter);
    /**
     * Bound to the main looper, so delayed spins and the bounce run on the UI thread, where the
     * view may be scrolled.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Its ms-per-inch value is changed before smooth scrolls to set how long they take, and it
     * stays in effect until the next change.
     */
    private CustomLinearLayoutManager customLinearLayoutManager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    /**
     * Passed to the position lookup as factor + 1, so the default of 0 arrives as 1.
     */
    private int factor = 0;
    /**
     * False means the matching bounce step is still pending for the next idle event.
     */
    private boolean isScrolledExtra = false;
    private boolean isScrolledExtra2 = false;
    /**
     * Divisors of the view height: with a height of 300 px and the default 20, each bounce step
     * moves 15 px.
     */
    private int scrollUpFactor = 20;
    private int scrollDownFactor = 20;

    private List<String> stringList;

    private ScrollEndListener scrollEndListener;

    private long startTime;

    public SlotRecyclerView(Context context) {
        super(context);
        init();
    }

    public SlotRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SlotRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The layout manager and adapter are set before scrollToPosition, which needs both. Parking on
     * the last position gives the point from which the startSpin methods count their travel.
     */
    private void init() {
        setLayoutManager(customLinearLayoutManager);
        setAdapter(cyclicAdapter);
        scrollToPosition(cyclicAdapter.getItemCount() - 1);
        blockTouch();

        this.addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a spin stops, overshoot back a little and then settle forward again
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Both blocks run on the same idle event, so scrollEndListener is notified only
                    // by the first block that runs. The flags are set right away, so the idle that
                    // follows the bounce does not start another one.
                    boolean endNotified = false;
                    // For a 300 px view with scrollDownFactor 20, dy is -15, scrolled at 25 ms per
                    // inch.
                    if (!isScrolledExtra) {
                        customLinearLayoutManager.setMILLISECONDS_PER_INCH(25);
                        final int dy = -(getHeight() / scrollDownFactor);
                        smoothScrollBy(0, dy);

                        isScrolledExtra = true;
                        if (scrollEndListener != null) {
                            scrollEndListener.onScrollEndCallback();
                            endNotified = true;
                        }
                    }

                    if (!isScrolledExtra2) {
                        final int scrollUpDistance = (getHeight() / scrollUpFactor);
                        // The forward step waits 100 ms, which gives the backward scroll time to
                        // run first.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startTime = System.nanoTime();
                                smoothScrollBy(0, scrollUpDistance);
                            }
                        }, 100);
                        isScrolledExtra2 = true;
                        if (scrollEndListener != null && !endNotified) {
                            scrollEndListener.onScrollEndCallback();
                        }

                        // This runs right away, before the posted forward step resets startTime,
                        // so it reports the time from the spin's start to this idle.
                        logScrollDuration();
                    }
                }
            }
        });
    }

    /**
     * The nanosecond difference is truncated to whole milliseconds.
     */
    private void logScrollDuration() {
        long endTime = System.nanoTime();
        long duration = endTime - startTime;
        Log.e("SlotRecyclerView", "Execution time for single reycler view in milliseconds : " +
                TimeUnit.MILLISECONDS.convert(duration, TimeUnit.NANOSECONDS));
    }

    /**
     * Intercepting every event while onTouchEvent does nothing means taps and drags never reach
     * the RecyclerView, so only code can move the reel.
     */
    private void blockTouch() {
        addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }


    /**
     * Requires setStringList first. The three added items only lengthen the distance used to work
     * out speed. For example, 100 items, position 90, height 200 px and 400 dpi give 13 items,
     * 2600 px and 6.5 inches, truncated to 6, so 2000 ms yields about 333.3 ms per inch.
     */
    public void startSpin2(final String x, int delay, int duration) {
        setScolledExtraFalse();
        // indexOf plus one gives a one-based place. A string not in the list gives 0.
        final int position = cyclicAdapter.getItemPositionRelativeToEndWithFactor(stringList.indexOf(x) + 1, factor + 1);
        int itemposition = cyclicAdapter.getItemCount() - position;
        itemposition += 3;
        Log.e("SlotRecyclerView", "item position from backside" + x + " = " + itemposition);
        // One item is taken to be as tall as the view.
        final int distance = getHeight() * itemposition;


        float inches = getinches(distance);
        Log.e("SlotRecyclerView", "scroll distance = " + distance);
        Log.e("SlotRecyclerView", "scroll distance in inches = " + inches);
        // The inches are truncated to int. Anything under 1 inch becomes 0, which counts as 1
        // inch.
        float speed = getSpeedPerInch((int) inches, duration);
        customLinearLayoutManager.setMILLISECONDS_PER_INCH(speed);
        Log.e("SlotRecyclerView", " speed for " + x + " = " + speed);


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTime = System.nanoTime();
                smoothScrollToPosition(position);
            }
        }, delay);
    }


    /**
     * Animates the ms-per-inch value linearly from twice the base speed down to the base speed
     * divided by 2.4 and back. A base of 200 gives 400, then about 83.3, then 400. Each frame sets
     * the current value and issues smoothScrollToPosition again toward the same target.
     */
    public void startSpin3(final String x, int delay, int duration) {
        setScolledExtraFalse();
        final int position = cyclicAdapter.getItemPositionRelativeToEndWithFactor(stringList.indexOf(x) + 1, factor + 1);
        int itemposition = cyclicAdapter.getItemCount() - position;
        Log.e("SlotRecyclerView", "item position from end" + x + " = " + itemposition);
        final int distance = getHeight() * itemposition;

        float inches = getinches(distance);
        Log.e("SlotRecyclerView", "scroll distance = " + distance);
        Log.e("SlotRecyclerView", "scroll distance in inches = " + inches);
        float speed = getSpeedPerInch((int) inches, duration);
        Log.e("SlotRecyclerView", " speed for " + x + " = " + speed);

        float speedUpFactor = 1;
        float slowDownFactor = 2.4f;
        float fastSpeed = (speedUpFactor * 2) * speed;

        float slowSpeed = speed / slowDownFactor;

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(fastSpeed, slowSpeed, fastSpeed);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedSpeed = (float) animation.getAnimatedValue();
                customLinearLayoutManager.setMILLISECONDS_PER_INCH(animatedSpeed);
                Log.e("SlotRecyclerView", " animated speed for " + x + " = " + animatedSpeed);
                Log.e("SlotRecyclerView", " animated time for " + x + " = " + animation.getCurrentPlayTime());
                smoothScrollToPosition(position);
            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new LinearInterpolator());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTime = System.nanoTime();
                valueAnimator.start();
            }
        }, delay);

    }

    /**
     * Both flags are set true so that idle events during the animation trigger no bounce. The
     * computed speed is only logged and never applied to the layout manager.
     */
    public void startSpin4(final String spinTo, int delay, int duration) {
        isScrolledExtra = true;
        isScrolledExtra2 = true;
        final int position = cyclicAdapter.getItemPositionRelativeToEndWithFactor(stringList.indexOf(spinTo) + 1, factor + 1);
        int itemposition = cyclicAdapter.getItemCount() - position;
        Log.e("SlotRecyclerView", "item position from backside" + spinTo + " = " + itemposition);
        final int distance = getHeight() * itemposition;

        float inches = getinches(distance);
        Log.e("SlotRecyclerView", "scroll distance = " + distance);
        Log.e("SlotRecyclerView", "scroll distance in inches = " + inches);
        float speed = getSpeedPerInch((int) inches, duration);
        Log.e("SlotRecyclerView", " speed for " + spinTo + " = " + speed);

        final ValueAnimator valueAnimator;

        // Integer math. A distance of 2000 px peaks at -(8000 / 7) = -1142.
        valueAnimator = ValueAnimator.ofInt(0, (-(distance * 4 / 7)), 0);


        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame's value is a fresh scroll delta, not the change since the last frame,
                // so consecutive frames add up.
                int animatedDistance = (int) animation.getAnimatedValue();
                Log.e("SlotRecyclerView", " animated distance for " + spinTo + " = " + animatedDistance);
                Log.e("SlotRecyclerView", " animated time for " + spinTo + " = " + animation.getCurrentPlayTime());
                smoothScrollBy(0, animatedDistance, new LinearInterpolator());
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-arms the bounce for the next idle and settles the reel on the target entry.
                setScolledExtraFalse();
                smoothScrollToPosition(position);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        // The offset changes slowly near the start and end and fastest near the midpoint.
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(duration);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startTime = System.nanoTime();
                valueAnimator.start();
            }
        }, delay);
    }

    /**
     * Re-arms both bounce steps for the next idle event.
     */
    private void setScolledExtraFalse() {
        isScrolledExtra = false;
        isScrolledExtra2 = false;
    }

    /**
     * The caller's list is stored as is. The jump to the last position runs after the inner
     * adapter is updated, because CyclicAdapter's item count is read at that moment.
     */
    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
        spinnerNumberAdapter.setStringList(stringList);
        scrollToPosition(cyclicAdapter.getItemCount() - 1);
    }

    public void reset() {
        scrollToPosition(cyclicAdapter.getItemCount() - 1);
        setScolledExtraFalse();
    }

    public void setFactor(int factor) {
        this.factor = factor;
    }

    public void setScrollEndListener(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    public interface ScrollEndListener {
        void onScrollEndCallback();
    }

    /**
     * Pixels divided by the density in dots per inch. For example, 800 px at 400 dpi gives 2.0.
     */
    public float getinches(int distanceInPixel) {
        return (float) distanceInPixel / getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * The division is done on ints before the result widens to float. For example, 1000 ms over
     * 300 px gives 3.0.
     */
    public float getSpeedPerPixel(int distanceInPixel, int duration) {
        return (duration / distanceInPixel);
    }

    public float getSpeedPerInch(int distanceInInch, int duration) {
        // Float division. For example, 2000 ms over 10 inches gives 200.0.
        return ((float) duration / Math.max(distanceInInch, 1));
    }

    /**
     * The reset runs after the change, so the reel re-parks on CyclicAdapter's last position.
     */
    public void setMaxFactor(int maxFactor) {
        cyclicAdapter.setMaxFactor(maxFactor);
        reset();
    }

    /**
     * A larger divisor makes the forward bounce step smaller.
     */
    public void setScrollUpFactor(int factor) {
        scrollUpFactor = factor;
    }

    /**
     * A larger divisor makes the backward bounce step smaller.
     */
    public void setScrollDownFactor(int factor) {
        scrollDownFactor = factor;
    }


}
