package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.poker.droid.lib.R;

/**
 * Card view with no atlas, so it always draws the pocket back image. The ids are set in the
 * constructor, before inflation builds the drawable.
 */
public class PocketCardView extends CardView {
    public PocketCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cardAtlasResId = 0;
        cardBackResId = R.drawable.table_pocket_card_back;
    }
}
