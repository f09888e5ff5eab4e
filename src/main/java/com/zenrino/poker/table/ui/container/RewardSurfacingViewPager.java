package com.zenrino.poker.table.ui.container;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the reward surfacing cards (R.id.viewpager_rewards).
 */
public class RewardSurfacingViewPager extends ViewPager {

    public RewardSurfacingViewPager(Context context) {
        super(context);
    }

    public RewardSurfacingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
