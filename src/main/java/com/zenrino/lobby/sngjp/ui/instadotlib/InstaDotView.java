package com.zenrino.lobby.sngjp.ui.instadotlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Page indicator: a row of at most MAX_VISIBLE_DOTS dots with the current page's dot filled. With
 * more pages than dots the row slides to keep the current page in view, and the dots at an edge
 * with more pages beyond it are drawn smaller.
 */
public class InstaDotView extends View {

    private static final int MAX_VISIBLE_DOTS = 6;

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float smallDotSize;
    private final float dotMargin;

    private int noOfPages;
    private int activePage;
    private int firstVisiblePage;

    public InstaDotView(Context context) {
        this(context, null);
    }

    public InstaDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstaDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        dotSize = 7 * density;
        smallDotSize = 4 * density;
        dotMargin = 3 * density;
        activePaint.setColor(Color.WHITE);
        inactivePaint.setColor(0x80FFFFFF);
    }

    public void setNoOfPages(int noOfPages) {
        this.noOfPages = Math.max(0, noOfPages);
        if (activePage >= this.noOfPages) {
            activePage = Math.max(0, this.noOfPages - 1);
        }
        firstVisiblePage = Math.max(0, Math.min(firstVisiblePage, this.noOfPages - getVisibleDots()));
        requestLayout();
        invalidate();
    }

    public void onPageChange(int page) {
        if (page < 0 || page >= noOfPages) {
            return;
        }
        activePage = page;
        int visibleDots = getVisibleDots();
        if (activePage < firstVisiblePage) {
            firstVisiblePage = activePage;
        } else if (activePage >= firstVisiblePage + visibleDots) {
            firstVisiblePage = activePage - visibleDots + 1;
        }
        invalidate();
    }

    private int getVisibleDots() {
        return Math.min(noOfPages, MAX_VISIBLE_DOTS);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (getVisibleDots() * (dotSize + 2 * dotMargin)) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotSize + 2 * dotMargin) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int visibleDots = getVisibleDots();
        if (visibleDots <= 1) {
            return;
        }
        float step = dotSize + 2 * dotMargin;
        float startX = (getWidth() - visibleDots * step) / 2f + step / 2f;
        float centerY = getHeight() / 2f;
        for (int i = 0; i < visibleDots; i++) {
            int page = firstVisiblePage + i;
            boolean moreBefore = i == 0 && firstVisiblePage > 0;
            boolean moreAfter = i == visibleDots - 1 && firstVisiblePage + visibleDots < noOfPages;
            float size = (moreBefore || moreAfter) && page != activePage ? smallDotSize : dotSize;
            canvas.drawCircle(startX + i * step, centerY, size / 2f, page == activePage ? activePaint : inactivePaint);
        }
    }
}
