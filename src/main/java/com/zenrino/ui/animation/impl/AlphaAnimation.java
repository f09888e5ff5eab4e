/*
 * Abstract base for fade animations: it clamps both alpha bounds into the 0 to 1 range and
 * precomputes their signed difference for subclasses.
 */
package com.zenrino.ui.animation.impl;

import com.zenrino.ui.animation.Animation;

public abstract class AlphaAnimation extends Animation {
    
    protected static float epsilon = 0.01f;
    private static float min_alpha = 0.0f;
    private static float max_alpha = 1.0f;
    
    protected float deltaAlpha;
    protected float startAlpha;
    protected float endAlpha;
    
    protected AlphaAnimation(Object animationObject, float fromAlpha, float toAlpha) {
        fromAlpha = Math.min(Math.max(min_alpha, fromAlpha), max_alpha);
        toAlpha = Math.min(Math.max(min_alpha, toAlpha), max_alpha);
        this.startAlpha = fromAlpha;
        this.endAlpha = toAlpha;
        // Example: from -0.5 to 2 clamps to 0 and 1, giving a delta of 1.
        this.deltaAlpha = toAlpha - fromAlpha;
    }
}
