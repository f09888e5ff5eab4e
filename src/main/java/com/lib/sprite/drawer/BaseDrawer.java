package com.lib.sprite.drawer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.lib.sprite.Drawer;

/**
 * Applies rotation and scale around registration points, then lets the subclass draw at (x, y)
 * with the given alpha. Registration points are fractions of the drawer's width and height,
 * measured from (x, y); both default to the centre (0.5, 0.5).
 */
public abstract class BaseDrawer implements Drawer {

    protected final Paint mPaint;
    private float mScaleRegistrationX = 0.5f;
    private float mScaleRegistrationY = 0.5f;
    private float mRotateRegistrationX = 0.5f;
    private float mRotateRegistrationY = 0.5f;

    public BaseDrawer(Paint paint) {
        mPaint = paint;
    }

    protected void setScaleRegistration(float xPos, float yPos) {
        mScaleRegistrationX = xPos;
        mScaleRegistrationY = yPos;
    }

    protected void setRotateRegistration(float xPos, float yPos) {
        mRotateRegistrationX = xPos;
        mRotateRegistrationY = yPos;
    }

    @Override
    public void draw(Canvas canvas, float x, float y, int alpha, float scaleX, float scaleY, float rotation) {
        float width = getWidth();
        float height = getHeight();
        canvas.save();
        canvas.rotate(rotation, x + width * mRotateRegistrationX, y + height * mRotateRegistrationY);
        canvas.scale(scaleX, scaleY, x + width * mScaleRegistrationX, y + height * mScaleRegistrationY);
        draw(canvas, x, y, alpha);
        canvas.restore();
    }

    /**
     * Draws at (x, y) on a canvas already rotated and scaled.
     */
    protected abstract void draw(Canvas canvas, float x, float y, int alpha);
}
