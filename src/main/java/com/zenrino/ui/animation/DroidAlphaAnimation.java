/*
 * Android View form of AlphaAnimation: start() sets the view's alpha to startAlpha, and progress
 * then moves it linearly.
 */
package com.zenrino.ui.animation;

import android.view.View;

import com.zenrino.ui.animation.impl.AlphaAnimation;

public class DroidAlphaAnimation extends AlphaAnimation {

    public DroidAlphaAnimation(Object target, float alphaFrom, float alphaTo) {
        super(target, alphaFrom, alphaTo);
        // The cast throws ClassCastException for a target that is not a View.
        animView = (View)target;
    }

    View animView;

    @Override
    protected void setStartValues() {
        animView.setAlpha(startAlpha);
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // For example, startAlpha 0.2, deltaAlpha 0.6 and progress 0.5 give alpha 0.5.
        if (Math.abs(deltaAlpha) < epsilon) {
            return;
        }
        float alpha = startAlpha + deltaAlpha * progress;
        animView.setAlpha(alpha);
    }
}
