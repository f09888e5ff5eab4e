/*
 * A ConstraintLayout subclass with no behavior of its own. Its three constructors pass straight
 * through, so it can be inflated from XML and found by type, as the card-style section is.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PtmMenuItemGameSettingsCardStylesView extends ConstraintLayout {
    public PtmMenuItemGameSettingsCardStylesView(Context context) {
        super(context);
    }

    public PtmMenuItemGameSettingsCardStylesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtmMenuItemGameSettingsCardStylesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
