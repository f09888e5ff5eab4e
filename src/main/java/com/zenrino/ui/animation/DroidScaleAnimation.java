/*
 * Android View form of ScaleAnimation: start() sets both scale factors to their start values, and
 * progress moves each one linearly.
 */
package com.zenrino.ui.animation;

import android.view.View;

import com.zenrino.ui.animation.impl.ScaleAnimation;

public class DroidScaleAnimation extends ScaleAnimation {
    public DroidScaleAnimation(Object target, float startScaleX, float startScaleY, float finalScaleX, float finalScaleY) {
        super(target, startScaleX, startScaleY, finalScaleX, finalScaleY);
        animView = (View)target;
    }

    View animView;

    @Override
    protected void setStartValues() {
        animView.setScaleX(scaleFromX);
        animView.setScaleY(scaleFromY);
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // Each axis is checked on its own, so an axis with no change is never written. For
        // example, scaleFromX 1, deltaScaleX 1 and progress 0.25 give 1.25.
        if (Math.abs(deltaScaleX) > epsilon) {
            float scaleX = scaleFromX + deltaScaleX * progress;
            animView.setScaleX(scaleX);
        }
        if (Math.abs(deltaScaleY) > epsilon) {
            float scaleY = scaleFromY + deltaScaleY * progress;
            animView.setScaleY(scaleY);
        }
    }
}
