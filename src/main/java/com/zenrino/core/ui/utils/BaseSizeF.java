package com.zenrino.core.ui.utils;

/**
 * Platform-neutral size.
 */
public class BaseSizeF {
    private final float width;
    private final float height;

    public BaseSizeF(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float width() {
        return width;
    }

    public float height() {
        return height;
    }
}
