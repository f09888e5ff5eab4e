package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Portrait table cards row: a CardsViewContainer whose children are the portrait card views.
 */
public class PortCardsViewContainer extends CardsViewContainer {

    public PortCardsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
