/*
 * Android View form of TransitionAnimation: start() places the view at startPoint and records its
 * translation. Progress then adds a share of deltaX and deltaY to that recorded translation.
 */
package com.zenrino.ui.animation;

import android.view.View;

import com.zenrino.ui.animation.impl.TransitionAnimation;

public class DroidTransitionAnimation extends TransitionAnimation {

    public DroidTransitionAnimation(Object target, float finalX, float finalY) {
        super(target, finalX, finalY);
        animView = (View)target;
    }

    public DroidTransitionAnimation(Object target, float fromX, float fromY, float toX, float toY) {
        super(target, fromX, fromY, toX, toY);
        animView = (View)target;
    }

    View animView;
    float startPointTransitionX;
    float startPointTransitionY;

    @Override
    protected void setStartValues() {
        // Without a startPoint the view is not moved, and the recorded translations keep their
        // last values (0 before any start).
        if (startPoint == null) {
            return;
        }
        //Set start point
        animView.setX(startPoint.x());
        // setX and setY work by changing translation, so after these calls the translation holds
        // the offset that places the view at startPoint.
        animView.setY(startPoint.y());

        //Store translation coordinates at this point
        this.startPointTransitionX = animView.getTranslationX();
        this.startPointTransitionY = animView.getTranslationY();
    }

    @Override
    protected void applyProgressInternal(float progress) {
        if (Math.abs(deltaX) > epsilon) {
            // For example, a start translation of 10, deltaX 100 and progress 0.5 give a
            // translation of 60.
            float x = startPointTransitionX + deltaX * progress;
            animView.setTranslationX(x);
        }
        if (Math.abs(deltaY) > epsilon) {
            float y = startPointTransitionY + deltaY * progress;
            animView.setTranslationY(y);
        }
    }
}
