package com.lib.sprite;

import com.lib.sprite.animator.TweenAnimator;

/**
 * What DisplayBase.drawer returns: the tween composer for the object whose drawer was just set.
 */
public class DisplayComposer extends TweenAnimator.Composer {

    DisplayComposer(DisplayBase displayBase) {
        super(displayBase);
    }
}
