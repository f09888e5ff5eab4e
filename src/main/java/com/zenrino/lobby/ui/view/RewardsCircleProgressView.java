/*
 * Renders a circular progress ring behind an AppCompat text view, with a thinner line than
 * CircleProgressView. onMeasure fits a centred square into the measured box, derives the stroke
 * width from its side and rebuilds the background and progress paints. onDraw draws the full
 * background circle and then a clockwise arc from the top, sized by progress. The ring appears
 * only after setProgress has been called, or in the layout editor. Colour changes rebuild the
 * paints only once measuring has created them.
 */
package com.zenrino.lobby.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RewardsCircleProgressView extends AppCompatTextView {

    static final String tag = "RewardsCircleProgressView";

    protected Paint circlePaint;
    protected Paint blackPaint;

    /**
     * Default progress, shown only in the layout editor until setProgress is called.
     */
    private float progress = .3f;

    private int progressLineColor;
    private int progressLineBackgroundColor;

    protected Runnable onDone;
    private boolean progressWasUpdated;

    private RectF middleBounds;
    private float strokeWidth;
    /**
     * Stroke width as a fraction of the square's side; 0.05 of a 100-pixel side gives 5.
     */
    private static final float LINE_THICKNESS = 0.05f;

    public RewardsCircleProgressView( Context context ) {
        super( context );
    }

    public RewardsCircleProgressView( Context context, AttributeSet attributeSet ) {
        super( context, attributeSet );
    }

    public RewardsCircleProgressView( Context context, AttributeSet attributeSet, int defStyleAttr ) {
        super( context, attributeSet, defStyleAttr );
    }

    @Override
    protected void onMeasure( int widthMeasureSpec, int heightMeasureSpec ) {
        super.onMeasure( widthMeasureSpec, heightMeasureSpec );
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();

        int leftRight = 0;
        int topBottom = 0;
        // Picks the shorter side. For an 80 by 120 view, topBottom is 20 and the square's side is
        // 80.
        if ( measuredHeight == measuredWidth || measuredWidth <= measuredHeight ) {
            topBottom = ( measuredHeight - measuredWidth ) / 2;
            measuredHeight = measuredWidth;
        } else {
            leftRight = ( measuredWidth - measuredHeight ) / 2;
            measuredWidth = measuredHeight;
        }
        // For the 80 by 120 example this gives a stroke of 4.
        strokeWidth = LINE_THICKNESS * measuredHeight;
        updatePaints();
        // Half-stroke inset keeps the ring inside the square. For 80 by 120 the bounds are 2, 22,
        // 78, 98.
        middleBounds = new RectF( strokeWidth / 2f + leftRight,
                                  strokeWidth / 2f + topBottom,
                                  measuredWidth - strokeWidth / 2f + leftRight,
                                  measuredHeight - strokeWidth / 2f + topBottom );
    }

    private void updatePaints() {
        getResources();
        circlePaint = createPaint( progressLineColor );
        circlePaint.setStyle( Paint.Style.STROKE );
        circlePaint.setStrokeWidth( strokeWidth );

        blackPaint = createPaint( progressLineBackgroundColor );
        blackPaint.setStyle( Paint.Style.STROKE );
        blackPaint.setStrokeWidth( strokeWidth );
    }

    protected Paint createPaint( int progressLineColor ) {
        Paint result = new Paint();
        result.setColor( progressLineColor );
        result.setAntiAlias( true );
        result.setStrokeCap( Paint.Cap.ROUND );
        return result;
    }

    @Override
    protected void onDraw( Canvas canvas ) {
        super.onDraw( canvas );

        if ( progressWasUpdated ) {
            canvas.drawOval( middleBounds, blackPaint );
            // Starts at 270 degrees, the top, and sweeps clockwise, so a progress of 0.5 draws a
            // half circle.
            canvas.drawArc( middleBounds, 270, progress * 360, false, circlePaint );
        }
        if ( isInEditMode() ) {
            canvas.drawOval( middleBounds, blackPaint );
            canvas.drawArc( middleBounds, 270, progress * 360, false, circlePaint );
        }
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Sets the flag that lets onDraw paint the ring, then schedules a redraw.
     */
    public void setProgress( float progress ) {
        this.progressWasUpdated = true;
        this.progress = progress;
        invalidate();
    }

    public void setProgressLineColors( int progressLineBackgroundColor, int progressLineColor ) {
        this.progressLineColor = progressLineColor;
        this.progressLineBackgroundColor = progressLineBackgroundColor;
        // Before the first measure there are no paints to update, and onMeasure creates them from
        // the stored colours.
        if ( circlePaint != null ) {
            updatePaints();
        }
    }
}
