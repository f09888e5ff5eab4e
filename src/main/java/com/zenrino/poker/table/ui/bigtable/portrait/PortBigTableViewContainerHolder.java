/*
 * Relative layout that has only the constructor used for XML inflation and adds no behaviour of
 * its own.
 */
package com.zenrino.poker.table.ui.bigtable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PortBigTableViewContainerHolder extends RelativeLayout {

    public PortBigTableViewContainerHolder(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
