/*
 * Renders one sprite with given transform and alpha, and reports its size.
 */
package com.lib.sprite;

import android.graphics.Canvas;

public interface Drawer {
    void draw(Canvas canvas, float x, float y, int alpha, float scaleX, float scaleY, float rotation);
    float getWidth();
    float getHeight();
}
