/*
 * A player plate variant that hides its bounty label with GONE, so the label takes no layout
 * space.
 */
package com.zenrino.poker.table.ui.view.plate.portrait;

import android.content.Context;
import android.util.AttributeSet;

public class PortTopPlayerPlateView extends PortPlayerPlateView {

    public PortTopPlayerPlateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected void setBountyPlateInvisible() {
        mPlayerBountyLabel.setVisibility(GONE);
    }
}
