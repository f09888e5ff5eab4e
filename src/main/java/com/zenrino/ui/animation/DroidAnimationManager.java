/*
 * Drives AnimationManager frames with a ValueAnimator that runs over getDuration(). Each frame
 * calls updateAnimation, and the end callback calls endAnimation. The animator's own 0..1 value is
 * not read.
 */
package com.zenrino.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zenrino.ui.animation.manager.AnimationManager;

public class DroidAnimationManager extends AnimationManager {
    ValueAnimator valueAnimator;

    @Override
    protected synchronized void subscribeForUpdates() {
        if (valueAnimator != null) {
            // Cancels the old animator first, so it stops ticking this manager. Canceling also
            // fires onAnimationEnd, which calls endAnimation.
            valueAnimator.cancel();
        }

        valueAnimator = ValueAnimator.ofFloat(0.f, 1.f);
        valueAnimator.setDuration(getDuration());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                updateAnimation();
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                endAnimation();
            }
        });
        valueAnimator.start();
    }

    @Override
    protected synchronized void unsubscribeFromUpdates(){
        if(valueAnimator != null) {
            // Here too, cancel fires onAnimationEnd and so endAnimation. Nulling the field keeps a
            // later cancel from touching the finished animator.
            valueAnimator.cancel();
            valueAnimator = null;
        }
    }
}
