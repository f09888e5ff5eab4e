/*
 * Portrait cash-back panel whose only work is to look up its background image after the layout is
 * inflated.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zenrino.poker.droid.lib.R;

public class PortCashBackView extends FrameLayout {

    private ImageView cashbackBg;

    public PortCashBackView(Context context) {
        super(context);
    }

    public PortCashBackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortCashBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Stays null until inflation finishes, so it cannot be used from the constructors.
        cashbackBg = (ImageView) findViewById(R.id.ptm_cashback_bg);
    }
}
