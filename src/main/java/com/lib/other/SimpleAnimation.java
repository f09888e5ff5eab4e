/*
 * Builds and runs property animations on one Android View through a fluent builder. Composer
 * collects optional target values, where null means that property is left alone, and compose()
 * turns each set value into an ObjectAnimator added to a fresh SimpleAnimation's AnimatorSet. All
 * these animators share one duration and an optional listener. Calling start() composes and starts
 * at once, while keeping the result of compose() lets the caller start it later through
 * performAnimation().
 */
package com.lib.other;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 * for some normal animation, just use ObjectAnimation
 */
public class SimpleAnimation {
    /**
     * Public and mutable: compose() fills this set, and performAnimation() or Composer.start()
     * runs it.
     */
    public AnimatorSet mObjectAnimatorSet = new AnimatorSet();

    /**
     * perform animation
     */
    public void performAnimation() {
        // The field can be reassigned from outside, so a null check guards the start.
        if (mObjectAnimatorSet != null) {
            mObjectAnimatorSet.start();
        }
    }

    @SuppressWarnings("unused")
    public static class Composer {

        private View objectView;

        /**
         * Boxed Floats so that null marks a property as not requested; compose() skips every null
         * field.
         */
        private Float alpha;
        private Float fromDegree;
        private Float toDegree;
        private Float scaleX;
        private Float scaleY;

        private Float toX;
        private Float toY;

        /**
         * Zero, the default when duration() is never called, makes compose() fall back to 1000 ms.
         */
        private long duration;

        private Animator.AnimatorListener listener;

        /**
         * Only the View constructor is public, so every Composer built from outside has a target
         * view.
         */
        private Composer() {
        }

        public Composer(View objectView) {
            this.objectView = objectView;
        }

        public Composer alpha(Float alpha) {
            this.alpha = alpha;
            return this;
        }

        /**
         * Targets the View's absolute "x" property, not a translation offset.
         */
        public Composer toX(Float toX) {
            this.toX = toX;
            return this;
        }

        public Composer toY(Float toY) {
            this.toY = toY;
            return this;
        }

        public Composer scaleX(Float scaleX) {
            this.scaleX = scaleX;
            return this;
        }

        public Composer scaleY(Float scaleY) {
            this.scaleY = scaleY;
            return this;
        }

        public Composer rotateFrom(Float fromDegree) {
            this.fromDegree = fromDegree;
            return this;
        }

        public Composer rotateTo(Float toDegree) {
            this.toDegree = toDegree;
            return this;
        }

        public Composer duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Composer setListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            // A new AnimatorSet is composed on each call, so repeated starts never reuse an
            // earlier set.
            this.compose().mObjectAnimatorSet.start();
        }

        public SimpleAnimation compose() {
            SimpleAnimation gifAnimation = new SimpleAnimation();
            if (alpha != null) {
                // A single-value ofFloat animates from the property's current value to the given
                // one.
                gifAnimation.mObjectAnimatorSet.playTogether(ObjectAnimator.ofFloat
                        (objectView, "alpha", alpha));
            }
            if (toX != null) {
                gifAnimation.mObjectAnimatorSet.playTogether(ObjectAnimator.ofFloat
                        (objectView, "x", toX));
            }
            if (toY != null) {
                gifAnimation.mObjectAnimatorSet.playTogether(ObjectAnimator.ofFloat
                        (objectView, "y", toY));
            }
            if (scaleX != null) {
                gifAnimation.mObjectAnimatorSet.playTogether(ObjectAnimator.ofFloat
                        (objectView, "scaleX", scaleX));
            }
            if (scaleY != null) {
                gifAnimation.mObjectAnimatorSet.playTogether(ObjectAnimator.ofFloat
                        (objectView, "scaleY", (Float) scaleY));
            }
            // Rotation runs only when a target angle is set; rotateFrom alone is ignored. For
            // example, rotateTo(90f) without rotateFrom animates from 0 to 90.
            if (toDegree != null) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(objectView, "rotation",
                        (null != fromDegree ? fromDegree : 0f), toDegree);
                // Only the rotation accelerates; the other animators keep the default
                // interpolator.
                animator.setInterpolator(new AccelerateInterpolator());
                gifAnimation.mObjectAnimatorSet.playTogether(animator);
            }
            // The set's duration overrides each child's, so every property finishes together.
            gifAnimation.mObjectAnimatorSet.setDuration(0 == duration ? 1000 : duration);
            if (null != listener) {
                gifAnimation.mObjectAnimatorSet.addListener(listener);
            }
            // If no property was set, the returned set is empty.
            return gifAnimation;
        }

    }
}
