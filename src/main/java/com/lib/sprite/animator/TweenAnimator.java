package com.lib.sprite.animator;

import android.graphics.Canvas;
import android.os.SystemClock;

import com.lib.sprite.AnimParameter;
import com.lib.sprite.Animator;
import com.lib.sprite.DisplayBase;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays a list of steps one after another from the time set with setUp. A step changes some of
 * the parameters over its duration, linearly; a step of duration 0 sets them at once. Before any
 * step the parameters are x 0, y 0, alpha 255, scale 1 and rotation 0. After the last step they
 * keep its values.
 */
public class TweenAnimator implements Animator {

    private final List<Step> mSteps;
    private long mStartTime = -1;
    private boolean mPause;
    private long mPauseTime;

    public TweenAnimator() {
        this(new ArrayList<Step>());
    }

    private TweenAnimator(List<Step> steps) {
        mSteps = steps;
    }

    /**
     * The tween works in the canvas's own coordinates, so it needs no baseline.
     */
    @Override
    public void setBaseLine(Canvas canvas, float w, float h) {
    }

    @Override
    public void setUp(long currentTime) {
        mStartTime = currentTime;
        mPauseTime = currentTime;
    }

    @Override
    public void updateAnimParam(AnimParameter param) {
        long now = SystemClock.uptimeMillis();
        // Not set up yet: the tween starts on its first draw.
        if (mStartTime < 0) {
            mStartTime = mPause ? mPauseTime : now;
        }
        compute((mPause ? mPauseTime : now) - mStartTime, param);
    }

    @Override
    public AnimParameter getInitialAnimParameter() {
        AnimParameter param = new AnimParameter();
        compute(0, param);
        return param;
    }

    /**
     * Pausing holds the parameters where they are; on resume the tween goes on from there.
     */
    @Override
    public void pause(boolean pause) {
        if (pause == mPause) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (pause) {
            mPauseTime = now;
        } else if (mStartTime >= 0) {
            mStartTime += now - mPauseTime;
        }
        mPause = pause;
    }

    @Override
    public boolean isPause() {
        return mPause;
    }

    private void compute(long elapsed, AnimParameter param) {
        AnimParameter from = new AnimParameter();
        for (Step step : mSteps) {
            AnimParameter to = step.applyTo(from);
            if (elapsed < step.duration) {
                float fraction = (float) elapsed / step.duration;
                param.x = from.x + (to.x - from.x) * fraction;
                param.y = from.y + (to.y - from.y) * fraction;
                param.alpha = Math.round(from.alpha + (to.alpha - from.alpha) * fraction);
                param.scaleX = from.scaleX + (to.scaleX - from.scaleX) * fraction;
                param.scaleY = from.scaleY + (to.scaleY - from.scaleY) * fraction;
                param.rotation = from.rotation + (to.rotation - from.rotation) * fraction;
                return;
            }
            elapsed -= step.duration;
            from = to;
        }
        param.x = from.x;
        param.y = from.y;
        param.alpha = from.alpha;
        param.scaleX = from.scaleX;
        param.scaleY = from.scaleY;
        param.rotation = from.rotation;
    }

    /**
     * A step's targets; null leaves that parameter as the step before left it.
     */
    private static class Step {
        final long duration;
        Float x;
        Float y;
        Integer alpha;
        Float scaleX;
        Float scaleY;
        Float rotation;

        Step(long duration) {
            this.duration = Math.max(duration, 0);
        }

        AnimParameter applyTo(AnimParameter from) {
            return new AnimParameter(
                    x != null ? x : from.x,
                    y != null ? y : from.y,
                    alpha != null ? alpha : from.alpha,
                    scaleX != null ? scaleX : from.scaleX,
                    scaleY != null ? scaleY : from.scaleY,
                    rotation != null ? rotation : from.rotation);
        }
    }

    /**
     * Builds a tween for a display object step by step; end() gives it to the object.
     */
    public static class Composer {

        private final DisplayBase mDisplayBase;
        private final List<Step> mSteps = new ArrayList<>();

        public Composer(DisplayBase displayBase) {
            mDisplayBase = displayBase;
        }

        /**
         * Starts a new tween, dropping any steps composed before.
         */
        public Composer tween() {
            mSteps.clear();
            return this;
        }

        /**
         * Puts the object at (x, y) at once.
         */
        public Composer from(float x, float y) {
            Step step = new Step(0);
            step.x = x;
            step.y = y;
            mSteps.add(step);
            return this;
        }

        /**
         * Sets every parameter at once.
         */
        public Composer transform(float x, float y, int alpha, float scaleX, float scaleY, float rotation) {
            Step step = new Step(0);
            step.x = x;
            step.y = y;
            step.alpha = alpha;
            step.scaleX = scaleX;
            step.scaleY = scaleY;
            step.rotation = rotation;
            mSteps.add(step);
            return this;
        }

        /**
         * Moves the object to (x, y) over duration ms.
         */
        public Composer to(long duration, float x, float y) {
            Step step = new Step(duration);
            step.x = x;
            step.y = y;
            mSteps.add(step);
            return this;
        }

        /**
         * Turns the object to rotation degrees over duration ms.
         */
        public Composer rotation(long duration, float rotation) {
            Step step = new Step(duration);
            step.rotation = rotation;
            mSteps.add(step);
            return this;
        }

        public void end() {
            mDisplayBase.setAnimator(new TweenAnimator(new ArrayList<>(mSteps)));
        }
    }
}
