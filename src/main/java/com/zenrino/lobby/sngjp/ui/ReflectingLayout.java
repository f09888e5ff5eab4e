/*
 * Draws a faded mirror image of the children into the empty space below them. onDraw renders the
 * children to an offscreen bitmap, flips and crops it, fades it through a gradient mask and paints
 * it just under the lowest child.
 */
package com.zenrino.lobby.sngjp.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ReflectingLayout extends LinearLayout {

    private static final float MAX_REFLECTION_RATIO = 0.5f;
    private Matrix vFlipMatrix;
    private Paint paint;

    private void init() {
        // A LinearLayout skips onDraw unless willNotDraw is cleared, and the reflection is painted
        // there; the layout also takes on its children's drawable states.
        setAddStatesFromChildren(true);
        setWillNotDraw(false);
        setDrawingCacheEnabled(true);
        paint = new Paint();
        // DST_IN keeps the pixels already drawn, scaled by the gradient's alpha, and this is what
        // fades the reflection.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        vFlipMatrix = new Matrix();
        vFlipMatrix.preScale(1, -1);
    }

    public ReflectingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ReflectingLayout(Context context) {
        super(context);
        init();
    }

    // Draws a vertically flipped, fading copy of the children below them.
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getReflectionHeight() > 0) {
            Bitmap fullBmp = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas fullCanvas = new Canvas(fullBmp);
            super.dispatchDraw(fullCanvas);
            int reflectionHeight = getReflectionHeight();
            int startHeight = getMaxChildBottom();
            // Only rows down to the lowest child are flipped, so row 0 of the result is the
            // children's bottom edge. Drawing it into the shorter reflection bitmap crops it to
            // reflectionHeight rows.
            Bitmap flipBmp = Bitmap.createBitmap(fullBmp, 0, 0, fullBmp.getWidth(), startHeight, vFlipMatrix, false);
            Bitmap reflectionBmp = Bitmap.createBitmap(getMeasuredWidth(), reflectionHeight, Bitmap.Config.ARGB_8888);
            Canvas reflectionCanvas = new Canvas(reflectionBmp);
            reflectionCanvas.drawBitmap(flipBmp, 0, 0, null);
            LinearGradient shader = new LinearGradient(0, 0, 0, reflectionHeight, 0x30ffffff, 0x00ffffff, Shader.TileMode.CLAMP);
            paint.setShader(shader);
            reflectionCanvas.drawRect(0, 0, getMeasuredWidth(), reflectionHeight, paint);
            canvas.drawBitmap(reflectionBmp, 0, startHeight, null);
        }
    }

    private int getMaxChildBottom() {
        int maxBottom = 0;
        for (int i = 0; i < getChildCount(); i++) {
            int bottom = getChildAt(i).getBottom();
            if (bottom > maxBottom) {
                maxBottom = bottom;
            }
        }
        return maxBottom;
    }

    private int getMinChildTop() {
        int minTop = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            int top = getChildAt(i).getTop();
            if (top < minTop) {
                minTop = top;
            }
        }
        return minTop;
    }

    private int getTotalChildHeight() {
        return getMaxChildBottom() - getMinChildTop();
    }

    private int getReflectionHeight() {
        // Caps the reflection at half the children's span and at the space left below them.
        // Example: a height of 300 with children from 20 to 180 gives min(120, 80) = 80. With no
        // children the span is 0 minus Integer.MAX_VALUE, which is negative, so nothing is drawn.
        return (int) Math.min(getMeasuredHeight() - getMaxChildBottom(), getTotalChildHeight() * MAX_REFLECTION_RATIO);
    }
}
