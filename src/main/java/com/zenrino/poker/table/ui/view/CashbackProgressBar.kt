/*
 * Draws a horizontal progress bar: a background drawable stretched over the view, a green fill
 * with half-oval ends around a rectangle, a translucent overlay across the filled length, and four
 * divider lines. setProgress stores a percentage and invalidates. Each onDraw pass turns that
 * percentage into a pixel position from the current width, so the bar rescales with the view.
 * Drawables and the bitmap load lazily on first use, and the one Paint is shared and set back to
 * green before the fill.
 */
package com.zenrino.poker.table.ui.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.zenrino.poker.droid.lib.R

class CashbackProgressBar : View {
    private val paint by lazy { Paint() }
    private val fire by lazy { BitmapFactory.decodeResource(getResources(), R.drawable.progress_bar_fire) }
    private val progressBarBG by lazy {
        // The non-null assertion makes a missing drawable throw on first draw instead of drawing
        // nothing.
        ResourcesCompat.getDrawable(resources, R.drawable.progress_bar_bg, null)!!
    }

    private val bgTransparent by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.progressbar_transparent_bg, null)!!
    }

    private val verticleLine by lazy {
        ResourcesCompat.getDrawable(resources, R.drawable.progress_bar_verticle_line, null)!!
    }
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end here, so the paint is configured however the view is created.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        paint.color = Color.GREEN
        paint.style = Paint.Style.FILL
        paint.isAntiAlias = true
    }

    /**
     * Starts at 40 so the bar shows partly filled before setProgress is called; nothing caps it,
     * so values above 100 put the fill past the right edge.
     */
    private var progressPercentage = 40.0f
    /**
     * Pixel inset at the top and left of the fill; the fill's bottom edge sits at height minus
     * this value.
     */
    private val progressBarVerticalPadding = 5.0f

    /**
     * Zero, negative values and anything from 2 up are stored as given.
     */
    fun setProgress(progress: Float) {
        // small non-zero progress is raised to 2% so it stays visible
        if (progress < 2f && progress > 0f)
            progressPercentage = 2f
        else
            progressPercentage = progress

        invalidate()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (canvas == null) return

        // Call order sets stacking: background, then fill and overlay, with divider lines on top.
        drawBG(canvas)
        drawProgress(canvas)
        drawVerticalLines(canvas)
    }

    private fun drawBG(canvas: Canvas) {
        progressBarBG.setBounds(0, 0, width, height)
        progressBarBG.draw(canvas)
    }

    private fun drawProgress(canvas: Canvas) {
        paint.color = Color.GREEN
        val actualHeight = height - progressBarVerticalPadding
        val progressPosition = getProgressPosition()
        // Width of each rounded end: height 45 gives usable height 40 and threshold 10.
        val threshHold = actualHeight / 4

        // Below the threshold only a growing left half-oval is drawn; dividing and multiplying by
        // actualHeight cancel, so its box ends at twice the position, e.g. 6 gives 12.
        if (progressPosition < threshHold) {
            canvas.drawArc(
                progressBarVerticalPadding, progressBarVerticalPadding, (2 * progressPosition) / actualHeight * actualHeight,
                actualHeight,
                90f,
                180f,
                true,
                paint)
        } else {
            canvas.drawArc(
                progressBarVerticalPadding, progressBarVerticalPadding, actualHeight / 2,
                actualHeight,
                90f,
                180f,
                true,
                paint)
        }

        val progressPosition1 = getProgressPosition()
        // The rectangle starts 2 px inside the threshold to overlap the cap; width 200 at 40
        // percent gives position 80, so it spans 8 to 80.
        if (progressPosition1 >= threshHold) {
            val remainingWidth = width - progressPosition1
            canvas.drawRect(
                threshHold - 2f,
                progressBarVerticalPadding,
                if (remainingWidth < threshHold) (width - threshHold) + 2f else progressPosition1,
                actualHeight,
                paint)

            // A right half-oval closes the bar within one threshold of the right edge; width 200,
            // threshold 10, position 195 stops the rectangle at 192 and puts the arc box at 185 to
            // 195.
            if (remainingWidth <= threshHold) {
                canvas.drawArc(width - threshHold - (progressPosition1 - (width - threshHold)),
                    progressBarVerticalPadding,
                    progressPosition1,
                    actualHeight,
                    270f,
                    180f,
                    true,
                    paint)
            }
        }

        // The overlay spans only the filled length, from the padding to the current position.
        bgTransparent.setBounds(progressBarVerticalPadding.toInt(), progressBarVerticalPadding.toInt(),
            getProgressPosition().toInt(), actualHeight.toInt())
        bgTransparent.draw(canvas)
    }

    private fun drawFireAndThread(canvas: Canvas) {
        // fire
        canvas.drawBitmap(fire, getProgressPosition() - fire.width.toFloat() / 2,
            height.toFloat() - fire.height / 2 - progressBarVerticalPadding - 10f, null)

        // thread
        paint.color = Color.rgb(126, 91, 0)
        canvas.drawRoundRect(RectF(getProgressPosition() + 15, height - 10f, width.toFloat(), height.toFloat()),
            25f, 25f, paint)
    }

    private fun drawVerticalLines(canvas: Canvas) {
        // verticle lines
        for (i in 1..4) {
            // Lines sit at 20, 40, 60 and 80 percent of the width; width 200 gives left edges 40,
            // 80, 120 and 160.
            val left = (width.toFloat() / 100 * 20 * i).toInt()
            verticleLine.setBounds(left, progressBarVerticalPadding.toInt() + 10,
                left + verticleLine.intrinsicWidth, (height - progressBarVerticalPadding).toInt() - 10)
            verticleLine.draw(canvas)
        }
    }

    /**
     * Recomputed per call from the current width, e.g. 40 percent of 200 is 80.
     */
    private fun getProgressPosition(): Float {
        return progressPercentage / 100 * width
    }
}
