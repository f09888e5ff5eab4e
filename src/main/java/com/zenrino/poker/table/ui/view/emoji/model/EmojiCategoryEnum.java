/*
 * Lists the emoji picker categories, each pairing a selector drawable for its tab button with the
 * number of grid columns to lay out.
 */
package com.zenrino.poker.table.ui.view.emoji.model;

import com.zenrino.poker.droid.lib.R;

public enum EmojiCategoryEnum {
    SMILY(R.drawable.ic_smiley_selector, 5),
    TEXT_BUBBLE(R.drawable.ic_text_bubble_selector, 4);

    public final int buttonDrawableResId;
    public final int columnCount;

    EmojiCategoryEnum(int resourceID, int columnCount) {
        this.buttonDrawableResId = resourceID;
        this.columnCount = columnCount;
    }
}
