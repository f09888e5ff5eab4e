/*
 * Sizes a spacer view whose width follows the height it is given: a fifth of that height, scaled
 * by a fraction resource, while the height stays exactly as offered.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zenrino.poker.droid.lib.R;

public class PortMiniTableViewContainerSpacer extends View {

    public PortMiniTableViewContainerSpacer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int match_parent_height = MeasureSpec.getSize(heightMeasureSpec);
        int match_parent_width = MeasureSpec.getSize(widthMeasureSpec);

        // A zero-sized spec in either dimension falls back to default measuring, which avoids
        // forcing a zero width.
        if (match_parent_width == 0 || match_parent_height == 0 ) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        float sizeRatio = getResources().getFraction(R.fraction.mini_table_container_ratio, 1, 1);
        // Integer division happens before scaling. For example, a height of 1003 gives 200, and a
        // ratio of 0.5 then gives a width of 100.
        int result_height = (int) (match_parent_height / 5 * sizeRatio);

        // width is derived from a fifth of the available height
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(result_height, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(match_parent_height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
