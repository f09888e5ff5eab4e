/*
 * A ConstraintLayout subclass with no behavior of its own. Its three constructors only forward to
 * ConstraintLayout, which is enough for the layout inflater to create it from an XML tag.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PtmMenuItemGameSettingsTableZoomStyleView extends ConstraintLayout {
    public PtmMenuItemGameSettingsTableZoomStyleView(Context context) {
        super(context);
    }

    public PtmMenuItemGameSettingsTableZoomStyleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtmMenuItemGameSettingsTableZoomStyleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
