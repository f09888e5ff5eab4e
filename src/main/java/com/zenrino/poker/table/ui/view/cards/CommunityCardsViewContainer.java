package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.poker.droid.lib.R;

/**
 * Community-card row that lays cards out left to right at fixed spacing, never overlapping, and
 * always measures wide enough for every child card.
 */
public class CommunityCardsViewContainer extends CardsViewContainer {
    public CommunityCardsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        allowOverlap = false;
        centerCards = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int w = availableCards[0].getMeasuredWidth();
        // Example: five 60-pixel children with 10 spacing give 340, whatever width the parent
        // offered.
        int maxWidth = (int) (w * availableCards.length + getResources().getDimension(R.dimen.table_card_spacing) * (availableCards.length - 1));
        setMeasuredDimension(maxWidth, getMeasuredHeight());
    }


}
