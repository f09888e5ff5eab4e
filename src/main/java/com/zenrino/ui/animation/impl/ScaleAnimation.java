/*
 * Abstract base for scale animations that stores start and end factors per axis, unclamped, and
 * precomputes each axis's difference.
 */
package com.zenrino.ui.animation.impl;

import com.zenrino.ui.animation.Animation;

public abstract class ScaleAnimation extends Animation {
    
    protected static float epsilon = 0.01f;
    protected float scaleFromX;
    protected float scaleFromY;
    protected float scaleToX;
    protected float scaleToY;
    protected float deltaScaleX;
    protected float deltaScaleY;
    
    public ScaleAnimation(Object animationObject, float scaleFromX, float scaleFromY, float scaleToX, float scaleToY) {
        this.scaleFromX = scaleFromX;
        this.scaleFromY = scaleFromY;
        this.scaleToX = scaleToX;
        this.scaleToY = scaleToY;
        // The axes are independent: X from 1 to 0.5 gives -0.5 while Y may differ.
        this.deltaScaleX = scaleToX - scaleFromX;
        this.deltaScaleY = scaleToY - scaleFromY;
    }
}
