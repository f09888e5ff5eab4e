/*
 * Runs a 0-to-1 ValueAnimator and hands each frame's fraction to the subclass through onUpdate,
 * calling onFinished only when the animation runs to its end. start first cancels any previous
 * run, so each holder has at most one live animator, and isActive reports whether that animator
 * exists.
 */
package com.zenrino.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;

/**
 * Runs a 0..1 animation and reports the animated fraction to subclasses.
 */
public abstract class AnimatedValueHolder {
    
    private ValueAnimator activeAnimator;
    private final TimeInterpolator interpolator;

    /**
     * On a natural end the reference is cleared before onFinished runs, so isActive is already
     * false inside onFinished.
     */
    private final AnimatorListenerAdapter animatorListener = new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
            AnimatedValueHolder.this.internalCancel();
            AnimatedValueHolder.this.onFinished();
        }
    };
    
    
    private final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            AnimatedValueHolder.this.onUpdate(animation.getAnimatedFraction());
        }
    };

    
    public AnimatedValueHolder(final TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }


    public void cancel() {
        internalCancel();
    }
    
    
    /**
     * Listeners are removed before cancel because ValueAnimator.cancel also delivers
     * onAnimationEnd; without this step, a manual cancel would call onFinished too.
     */
    protected void internalCancel() {
        if (activeAnimator != null) {
            activeAnimator.removeAllListeners();
            activeAnimator.removeAllUpdateListeners();
            activeAnimator.cancel();
            activeAnimator = null;
        }
    }
    
    
    public boolean isActive() {
        return activeAnimator != null;
    }

    public void start(final long duration) {
        
        internalCancel();
        
        activeAnimator = ValueAnimator.ofFloat(0f, 1f);
        
        // A null interpolator leaves the animator's default in place.
        if (interpolator != null) {
            activeAnimator.setInterpolator(interpolator);
        }
        activeAnimator.addUpdateListener(animatorUpdateListener);
        activeAnimator.addListener(animatorListener);
        activeAnimator.setDuration(duration);
        activeAnimator.start();
    }
    
    
    protected abstract void onUpdate(float animatedFraction);
    

    protected void onFinished() {}
}
