/*
 * Abstract base for movement by an offset, built either from a delta directly or from two points.
 */
package com.zenrino.ui.animation.impl;

import com.zenrino.core.ui.utils.BasePointF;
import com.zenrino.ui.animation.Animation;

public abstract class TransitionAnimation extends Animation {

    protected static float epsilon = 0.01f;
    protected float deltaX;
    protected float deltaY;
    protected BasePointF startPoint;

    public TransitionAnimation(Object animationObject, float deltaX, float deltaY) {
        this.deltaX = deltaX;
        this.deltaY = deltaY;
    }

    public TransitionAnimation(Object animationObject, float x1, float y1, float x2, float y2) {
        // Example: (10,20) to (40,5) gives deltaX 30 and deltaY -15; only this constructor sets
        // startPoint.
        this( animationObject, x2-x1, y2-y1 );

        startPoint = new BasePointF( x1, y1 );
    }
}
