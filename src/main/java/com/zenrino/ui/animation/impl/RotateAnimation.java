/*
 * Abstract base for rotations that keeps the start and end angles unclamped and precomputes their
 * difference.
 */
package com.zenrino.ui.animation.impl;

import com.zenrino.ui.animation.Animation;

public abstract class RotateAnimation extends Animation {
    protected static float epsilon = 0.01f;
    protected float fromDegrees;
    protected float toDegrees;
    protected float deltaDegrees;
    
    public RotateAnimation(Object animationObject, float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        // Negative when rotating backwards, e.g. 90 to 30 gives -60.
        this.deltaDegrees = toDegrees - fromDegrees;
    }
}
