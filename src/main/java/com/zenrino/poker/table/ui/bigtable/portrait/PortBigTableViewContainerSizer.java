/*
 * FrameLayout whose onMeasure only delegates to the parent implementation, so it measures exactly
 * like a plain FrameLayout; only the XML-inflation constructor is provided.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PortBigTableViewContainerSizer extends FrameLayout
{
    public PortBigTableViewContainerSizer(Context context, AttributeSet attributeSet)
    {
        super(context, attributeSet);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
