package com.zenrino.core.ui.utils;

/**
 * Platform-neutral rectangle given by its left-top corner and its size.
 */
public class BaseRectF {
    private float left;
    private float top;
    private final float width;
    private final float height;

    public BaseRectF(float left, float top, float width, float height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public float left() {
        return left;
    }

    public float top() {
        return top;
    }

    public float bottom() {
        return top + height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }

    public BasePointF center() {
        return new BasePointF(left + width / 2, top + height / 2);
    }

    public void setLeft(float left) {
        this.left = left;
    }

    public void setTop(float top) {
        this.top = top;
    }
}
