/*
 * Contract for an animation that fills sprite parameters per frame, with pause control.
 */
package com.lib.sprite;

import android.graphics.Canvas;

public interface Animator {
    void setBaseLine(Canvas canvas,float w,float h);
    void setUp(long currentTime);
    void updateAnimParam(AnimParameter param);
    AnimParameter getInitialAnimParameter();
    void pause(boolean pause);
    boolean isPause();
}
