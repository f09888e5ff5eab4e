package com.lib.sprite;

/**
 * The values an Animator hands to a DisplayObject for one draw: position, alpha (0-255), scale and
 * rotation in degrees.
 */
public class AnimParameter {
    public float x;
    public float y;
    public int alpha;
    public float scaleX;
    public float scaleY;
    public float rotation;

    public AnimParameter() {
        this(0f, 0f, 255, 1f, 1f, 0f);
    }

    public AnimParameter(float x, float y, int alpha, float scaleX, float scaleY, float rotation) {
        this.x = x;
        this.y = y;
        this.alpha = alpha;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.rotation = rotation;
    }
}
