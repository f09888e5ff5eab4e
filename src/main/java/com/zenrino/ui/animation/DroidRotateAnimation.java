/*
 * Android View form of RotateAnimation: start() sets the rotation to fromDegrees, and progress
 * moves it linearly.
 */
package com.zenrino.ui.animation;

import android.view.View;

import com.zenrino.ui.animation.impl.RotateAnimation;

public class DroidRotateAnimation extends RotateAnimation {

    public DroidRotateAnimation(Object target, float fromDegrees, float toDegrees) {
        super(target, fromDegrees, toDegrees);
        animView = (View)target;
    }

    View animView;

    @Override
    protected void setStartValues() {
        animView.setRotation(fromDegrees);
    }

    @Override
    protected void applyProgressInternal(float progress) {
        // For example, fromDegrees 0, deltaDegrees 90 and progress 0.5 give 45 degrees.
        if (Math.abs(deltaDegrees) > epsilon) {
            float degrees = fromDegrees + deltaDegrees * progress;
            animView.setRotation(degrees);
        }
    }
}
