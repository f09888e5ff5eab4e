/*
 * A ProgressBar that counts down to zero over a time window. Each call to animateProgressPeriod or
 * animateProgressPeriodWithFullDuration cancels the running animator, sets max to 100000, sets a
 * starting progress from TimerUtils.timeStamp() against the window, and starts a linear
 * ObjectAnimator on "progress" toward 0 for the remaining time. The animator is kept in one shared
 * field, and the listener receives the remaining milliseconds plus 1000 on each frame and 0 at the
 * end.
 */
package com.zenrino.poker.table.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;

import com.zenrino.utils.TimerUtils;

public class ProgressBarAnimated extends ProgressBar {

    public interface ProgressBarAnimatedListener {
        void onUpdate(long timeLeft);
    }

    ProgressBarAnimatedListener animatedListener;
    ObjectAnimator animation;

    public ProgressBarAnimated(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Example: from=0, to=10000, now=4000 gives period 10000 and amountPassed 4000, so progress =
     * (1-0.4)*100000 = 60000, animated to 0 over 6000 ms.
     */
    public void animateProgressPeriod(long from, long to) {
        if (animation != null) {
            // cancel on a started Android animator also triggers onAnimationEnd, so the old
            // listener path reports 0 before the new animation begins.
            animation.cancel();
        }

        long period = to - from;
        if (period <= 0) {
            setProgress(0);
            return;
        }

        setMax(100000);

        long end = to;
        long now = TimerUtils.timeStamp();
        // Clamping to the end time means a call after the window ends gives progress 0 and
        // duration 0. A now before from is not clamped, so progress exceeds max, and ProgressBar
        // clamps that to max.
        now = Math.min(now, end);

        long currentTime = now;

        long amountPassed = currentTime - from;

        // Now update progress
        int progress = (int) ((1 - (double) amountPassed / period) * getMax());
        setProgress(progress);
        // With a single target value, ObjectAnimator reads the current progress as its start, so
        // it animates from the value just set down to 0.
        animation = ObjectAnimator.ofInt(this, "progress", 0);
        animation.setDuration(to - now);
        animation.setInterpolator(new LinearInterpolator());
        animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (animatedListener != null) {
                    // Example: 2500 ms remaining is reported as 3500.
                    long timeLeft = animation.getDuration() - animation.getCurrentPlayTime();
                    animatedListener.onUpdate(timeLeft+1000);
                }
            }
        });
        animation.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) { }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animatedListener != null) {
                    animatedListener.onUpdate(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) { }

            @Override
            public void onAnimationRepeat(Animator animation) { }
        });
        animation.start();
    }


    /**
     * Same countdown, with progress computed in long arithmetic from the time left. Example:
     * from=0, to=10000, now=4000 gives time left 6000 and progress 100000*6000/10000 = 60000.
     * Unlike animateProgressPeriod, it starts no animator when the window has already ended.
     */
    public void animateProgressPeriodWithFullDuration(long from, long to) {
        if (animation != null) {
            animation.cancel();
        }

        long period = to - from;
        if (period <= 0) {
            setProgress(0);
            return;
        }

        setMax(100000);

        long end = to;
        long now = TimerUtils.timeStamp();
        long currentTime = end - now;

        // When the window has ended, only progress is reset to 0; the field still holds the
        // cancelled animator, and the listener gets no further call from this method.
        if(currentTime >0 ){
            // Now update progress
            int progress = (int) (getMax() * currentTime / period);
            setProgress(progress);
            animation = ObjectAnimator.ofInt(this, "progress", 0);
            animation.setDuration(currentTime);
            animation.setInterpolator(new LinearInterpolator());
            animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (animatedListener != null) {
                        long timeLeft = animation.getDuration() - animation.getCurrentPlayTime();
                        animatedListener.onUpdate(timeLeft+1000);
                    }
                }
            });
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) { }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (animatedListener != null) {
                        animatedListener.onUpdate(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) { }

                @Override
                public void onAnimationRepeat(Animator animation) { }
            });
            animation.start();

        } else {
            setProgress(0);
        }
    }

    /**
     * A single listener is shared by whichever animation runs next; passing null silences the
     * updates.
     */
    public void setAnimatedListener(ProgressBarAnimatedListener animatedListener) {
        this.animatedListener = animatedListener;
    }

    /**
     * Only the per-frame listeners are removed; the end listener stays attached, so the listener
     * still receives onUpdate(0) when the animation ends or is cancelled.
     */
    public void cleanAnimation() {
        if (animation != null) {
            animation.removeAllUpdateListeners();
        }
    }
}
