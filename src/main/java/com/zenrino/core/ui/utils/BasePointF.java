package com.zenrino.core.ui.utils;

/**
 * Mutable platform-neutral point.
 */
public class BasePointF {
    private float x;
    private float y;

    public BasePointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float x() {
        return x;
    }

    public float y() {
        return y;
    }

    public void setX(float x) {
        this.x = x;
    }

    public void setY(float y) {
        this.y = y;
    }

    public void offset(float dx, float dy) {
        x += dx;
        y += dy;
    }
}
