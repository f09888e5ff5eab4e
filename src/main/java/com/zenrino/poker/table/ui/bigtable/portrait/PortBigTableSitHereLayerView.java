/*
 * Percent-based relative layout that has only the constructor used for XML inflation and adds no
 * behaviour of its own.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;

import androidx.percentlayout.widget.PercentRelativeLayout;

public class PortBigTableSitHereLayerView extends PercentRelativeLayout
{
    public PortBigTableSitHereLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
