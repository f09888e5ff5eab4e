/*
 * Portrait variant of the radiator strip that runs after the base class has built its cells. When
 * GlobalUtilsKt.isNewLobbyEnabled() is true it hides the whole strip; otherwise it replaces the
 * four drawable ids chosen by the base class. Cells built by super already loaded their first
 * background from the base ids, so the replacement ids take effect the next time a cell reloads
 * its drawables.
 */
package com.zenrino.poker.table.ui.radiator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.utils.GlobalUtilsKt;

public class PortRadiatorTableView extends RadiatorTableView {

    public PortRadiatorTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (GlobalUtilsKt.isNewLobbyEnabled()) {
            setVisibility(View.GONE);
        } else {
            // The vertical branch repeats the base class ids, so only a horizontal strip actually
            // gets a different drawable set.
            if (getOrientation() == LinearLayout.VERTICAL) {
                emptyResId = R.drawable.radiator_h_icon_0;
                usedResId = R.drawable.radiator_h_icon_1;
                progressResId = R.drawable.radiator_h_icon_2;
                progressBgResId = R.drawable.radiator_h_icon_3;
            } else {
                emptyResId = R.drawable.ic_ptm_radiator_v_icon_0;
                usedResId = R.drawable.ic_ptm_radiator_v_icon_1;
                progressResId = R.drawable.ic_ptm_radiator_v_icon_2;
                progressBgResId = R.drawable.ic_ptm_radiator_v_icon_3;
            }
        }
    }
}
