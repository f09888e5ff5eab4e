/*
 * Animates a stored value toward a target and redraws a view on every step, with Integer and Float
 * subclasses. Each subclass builds an ObjectAnimator on its own "value" property, so the animator
 * drives setValue, which stores the number and calls invalidate on the view. The constructor and
 * animateTo both go through setupAnimator. It asks the subclass for an animator, applies the
 * shared interpolator and duration, and then either starts the animator or, for a zero duration,
 * jumps straight to the target. The FloatBean factories turn a start time and a stop time into a
 * 0..1 progress value and the time left.
 */
package com.zenrino.ui.utils;

import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.view.View;

import com.zenrino.utils.TimerUtils;

/**
 * Holds a value that is animated towards a maximum value, invalidating a view on each change.
 * @param <T> type of the animated value
 */
public abstract class AnimatedValueBean<T> {

    /**
     * Current value, written by the animator through setValue, or directly by setupAnimator when
     * the duration is zero.
     */
    protected T value;
    /**
     * Target that the animator runs toward; animateTo replaces it.
     */
    protected T maxValue;
    protected final View viewToInvalidate;
    /**
     * Stays null until the first setupAnimator call, which the constructor skips when the initial
     * and target values are equal; after that the subclasses reuse the same instance.
     */
    protected ObjectAnimator animator;
    protected final TimeInterpolator interpolator;
    
    
    public AnimatedValueBean(final T initialVal, final T maxVal, final long animationDuration, final View viewToInvalidate, final TimeInterpolator interpolator) {
        this.value = initialVal; 
        this.maxValue = maxVal;
        this.viewToInvalidate = viewToInvalidate;
        this.interpolator = interpolator;
        
        // Equal start and target values create no animator, so isActive stays false. initialVal
        // must be non-null because equals is called on it.
        if (!initialVal.equals(maxVal)) {
            setupAnimator(animationDuration);
        }
    }


    public T getMaxValue() {
        return maxValue;
    }


    protected T getInternalValue() {
        return value;
    }
    
    protected void setInternalValue(T val) {
        this.value = val;
        viewToInvalidate.invalidate();
    }
    
    
    protected abstract ObjectAnimator createAnimator(); 
    
    
    public void cancel() {
        if (animator != null) {
            animator.cancel();
        }
    }
    
    
    /**
     * Sets a new target and restarts from the current value; the subclasses cancel and retarget
     * the existing animator rather than creating a second one.
     */
    public void animateTo(final T maxVal, final long duration) {
        this.maxValue = maxVal;
        setupAnimator(duration);
    }
    
    
    public boolean isActive() {
        return (animator != null) && animator.isRunning();
    }


    protected void setupAnimator(final long duration) {

        animator = createAnimator();
        if (animator == null) return;
        
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        // A zero duration sets the value to the target without starting the animator and without
        // invalidating the view.
        if (duration != 0) {
            animator.start();
        } else {
            value = maxValue;
        }
    }
    

    public static class IntBean extends AnimatedValueBean<Integer> {
        public IntBean(Integer initialVal, Integer maxVal, long animationDuration, View viewToInvalidate, TimeInterpolator interpolator) { 
            super(initialVal, maxVal, animationDuration, viewToInvalidate, interpolator);
        }
        @Override
        protected ObjectAnimator createAnimator() {
            // With a single end value, ObjectAnimator reads the start value from getValue, so the
            // animation begins wherever the value currently is.
            if (animator == null) {
                return ObjectAnimator.ofInt(this, "value", this.getMaxValue());
            } else {
                // Cancelling before changing the values stops any running animation so that
                // setupAnimator can start it again toward the new target.
                animator.cancel();
                animator.setIntValues(this.getMaxValue());
            }
            return animator;
        }
        /**
         * getValue and setValue are the accessors that the animator's "value" property resolves
         * to; setValue goes through setInternalValue, so each frame redraws the view.
         */
        public int getValue() {
            return value;
        }
        public void setValue(int val) {
            setInternalValue(val);
        }
    }

    public static class FloatBean extends AnimatedValueBean<Float> {
        public FloatBean(Float initialVal, Float maxVal, long animationDuration, View viewToInvalidate, TimeInterpolator interpolator) { 
            super(initialVal, maxVal, animationDuration, viewToInvalidate, interpolator); 
        }
        public static FloatBean timeStampBean(long startMillis, long stopMillis, View redrawView, TimeInterpolator interpolator) {
            float currentVal;
            float maxVal = 1.0f;
            long duration = 0;
            
            // Span between start and stop; together with the current time it gives the progress
            // fraction and the remaining duration.
            long ticksPassed = stopMillis - startMillis;
            long currentMillis = TimerUtils.timeStamp();
            
            // Past the stop time, or with an empty span, the value is already 1 and the duration
            // stays 0, so the constructor sees equal values and creates no animator. Example:
            // start 1000, stop 3000 and now 1500 give 500/2000 = 0.25, animated to 1 over the
            // remaining 1500.
            if ((currentMillis > stopMillis) || (ticksPassed == 0)) {
                currentVal = 1.0f;
            } else {     
                currentVal = (float)(currentMillis - startMillis) / ticksPassed;
                duration = (stopMillis - currentMillis);
            }
            
            return new AnimatedValueBean.FloatBean(currentVal, maxVal, duration, redrawView, interpolator);
        }
        
        public static FloatBean timeStampBeanReverse(long startMillis, long stopMillis, View redrawView, TimeInterpolator interpolator) {
            float currentVal;
            float maxVal = 0.0f;
            long duration = 0;
            
            long ticksPassed = stopMillis - startMillis;
            long currentMillis = TimerUtils.timeStamp();
            
            if ((currentMillis > stopMillis) || (ticksPassed == 0)) {
                currentVal = 0.0f;
            } else {     
                // Same progress as timeStampBean but counted down: with start 1000, stop 3000 and
                // now 1500 the value is 1 - 0.25 = 0.75, animated to 0 over 1500.
                currentVal = 1.0f - ((float)(currentMillis - startMillis)) / ticksPassed;
                duration = (stopMillis - currentMillis);
            }
            
            return new AnimatedValueBean.FloatBean(currentVal, maxVal, duration, redrawView, interpolator);
        }
        
        /**
         *  DM timer bean that uses the given dmTimestamp as the current time
         */
        public static FloatBean dmTimeStampBeanReverse(long startMillis, long stopMillis, View redrawView, TimeInterpolator interpolator, final long dmTimestamp) {
            float currentVal;
            float maxVal = 0.0f;
            long duration = 0;
            
            long ticksPassed = stopMillis - startMillis;
            long currentMillis = dmTimestamp;
            
            // As in timeStampBeanReverse, a time past stop or a zero span leaves the value at 0
            // with no animation.
            if ((currentMillis > stopMillis) || (ticksPassed == 0)) {
                currentVal = 0.0f;
            } else {     
                currentVal = 1.0f - ((float)(currentMillis - startMillis)) / ticksPassed;
                duration = (stopMillis - currentMillis);
            }
            
            return new AnimatedValueBean.FloatBean(currentVal, maxVal, duration, redrawView, interpolator);
        }
        @Override
        protected ObjectAnimator createAnimator() {
            if (animator == null) {
                // Float counterpart of the IntBean version: the start value comes from getValue,
                // and an existing animator is cancelled and retargeted.
                return ObjectAnimator.ofFloat(this, "value", this.getMaxValue());
            } else {
                animator.cancel();
                animator.setFloatValues(this.getMaxValue());
            }
            return animator;
        }
        public float getValue() {
            return value;
        }
        public void setValue(float val) {
            setInternalValue(val);
        }
    }

}
