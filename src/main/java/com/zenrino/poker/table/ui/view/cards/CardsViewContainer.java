/*
 * Lays out a row of CardView children and shows a given set of cards in them. Inflation collects
 * every child, in child order, as a CardView and hides it. showCards fills children by position,
 * hides the rest and requests layout. onLayout then places the filled children side by side with
 * fixed spacing, or squeezes them so they overlap when the row is too narrow. Every child is sized
 * from the first one.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.Card;

public class CardsViewContainer extends RelativeLayout {

    protected CardView[] availableCards;
    public CardView[] workingCards;
    protected boolean allowOverlap = true;
    protected boolean centerCards = true;
    protected float mCardSpacing;

    public CardsViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        availableCards = new CardView[getChildCount()];
        for (int i = 0; i < availableCards.length; ++i) {
            // The cast assumes every child is a CardView; any other child type throws here.
            availableCards[i] = (CardView) getChildAt(i);
            availableCards[i].setVisibility(INVISIBLE);
        }
        if (isInEditMode()) {
            Card cards[] = new Card[]{
                    new Card(Card.Value.NINE, Card.Suit.CLUBS),
                    new Card(Card.Value.KING, Card.Suit.HEARTS),
                    Card.FACE_DOWN,
                    Card.FACE_DOWN,
                    Card.FACE_DOWN
            };
            showCards(cards, false);
        }
        mCardSpacing = getResources().getDimension(R.dimen.table_card_spacing);
    }

    public void hideCards(boolean animated) {
        for (CardView card : availableCards) {
            card.setVisibility(INVISIBLE);
        }
    }

    public void showCards(Card[] cards, boolean animate) {
        if (cards == null) {
            hideCards(animate);
            return;
        }

        // The length is the smaller of the two counts. A null entry in cards leaves its slot null,
        // and onLayout skips that slot but still advances, which keeps the gap.
        workingCards = new CardView[Math.min(cards.length, availableCards.length)];

        for (int i = 0; i < availableCards.length; ++i) {
            if (i < cards.length && cards[i] != null) {
                workingCards[i] = availableCards[i];
                if (!isInEditMode()) {
                    workingCards[i].setCardValue(cards[i]);
                }
                workingCards[i].setVisibility(VISIBLE);
                workingCards[i].setAlpha(1.0f);
                // Each shown or hidden card is reset to full alpha and the same tint, so earlier
                // fading or tinting doesn't carry over.
                workingCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));
            } else {
                availableCards[i].setVisibility(INVISIBLE);
                availableCards[i].setAlpha(1.0f);
                availableCards[i].setColorFilter(ContextCompat.getColor(getContext(), R.color.ptm_table_card_alpha_color_code_remove));
            }
        }

        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Nothing is positioned until showCards has run at least once.
        final int count = workingCards != null ? workingCards.length : 0;
        if (count == 0) {
            return;
        }

        int h = availableCards[0].getHeight();
        final int w = availableCards[0].getWidth();
        int availableWidth = getWidth();

        // Example: five 60-pixel cards with 10 spacing need 340 pixels. In a 200-pixel row with
        // overlap allowed, spacing becomes (200 - 60) / 4 = 35, so the cards start at 0, 35, 70,
        // 105 and 140, and the last ends exactly at the right edge. In a centered 400-pixel row,
        // the first card starts at 30.
        final int totalWidth = (int) (w * count + mCardSpacing * (count - 1));
        if (allowOverlap && count > 1 && availableWidth < totalWidth) {
            // Not enough room: spread the cards evenly so they overlap
            float spacing = (availableWidth - w) / (count - 1f);
            float left = 0;
            for (CardView card : workingCards) {
                if (card != null) {
                    card.layout((int) left, 0, (int) (left + w), h);
                }
                left += spacing;
            }
        } else {
            int left;
            if (centerCards) {
                left = (availableWidth - totalWidth) / 2;
            } else {
                left = 0;
            }

            for (CardView card : workingCards) {
                if (card != null) {
                    card.layout(left, 0, left + w, h);
                }
                // The compound assignment to an int truncates at each step, so a fractional
                // spacing such as 10.5 adds 70 per 60-pixel card.
                left += w + mCardSpacing;
            }
        }
    }

    public void setFourColorDeck(boolean isFourColorDeck) {
        for (CardView card : availableCards) {
            if (null != card) {
                card.setFourColorDeck(isFourColorDeck);
            }
        }
    }

    public void setCardStyle(GameOptions gameOption) {

        for (CardView card : availableCards) {
            if (null != card)
                card.setCardStyle(gameOption);
        }

    }

}
