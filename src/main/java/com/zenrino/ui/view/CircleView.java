package com.zenrino.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Custom view that draws a circle of the specified color
 */
public class CircleView extends View {
    /**
     * Created in onFinishInflate. setColor and onDraw need it, so the view must come from
     * inflation.
     */
    private Paint paint;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Initialize the Paint object with default color
        paint = new Paint();
        paint.setColor(Color.GREEN);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Uses integer division: a 101x80 view gets radius 40, centered at (50, 40).
        float radius = Math.min(getHeight(), getWidth()) / 2;
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate(); // Trigger a redraw
    }
}
