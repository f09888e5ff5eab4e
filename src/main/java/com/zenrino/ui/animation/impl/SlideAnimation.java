/*
 * Abstract base for slide animations that only stores an integer id.
 */
package com.zenrino.ui.animation.impl;

import com.zenrino.ui.animation.Animation;

public abstract class SlideAnimation extends Animation {
    public int animId;
    
    public SlideAnimation(Object animationObject, int animId) {
        this.animId = animId;
    }
}
