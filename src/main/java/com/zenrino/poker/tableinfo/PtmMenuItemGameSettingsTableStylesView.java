/*
 * A ConstraintLayout subclass with no behavior of its own. PortraitTableThemeSettings finds it by
 * id and shows or hides it, together with a divider, depending on the game table entry type.
 */
package com.zenrino.poker.tableinfo;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class PtmMenuItemGameSettingsTableStylesView extends ConstraintLayout {
    public PtmMenuItemGameSettingsTableStylesView(Context context) {
        super(context);
    }

    public PtmMenuItemGameSettingsTableStylesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtmMenuItemGameSettingsTableStylesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
