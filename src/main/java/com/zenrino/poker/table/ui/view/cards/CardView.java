/*
 * Image view for one card whose CardImageDrawable is built at inflation from the protected
 * resource ids, so subclasses must set those ids in their constructors. setCardValue passes the
 * card's total value to the drawable as its atlas index and shows the view. clear hides the view
 * without resetting the value.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.Card;

public class CardView extends AppCompatImageView {
    protected boolean isFourColorDeck;

    protected int value;

    protected int cardAtlasResId = R.drawable.table_big_card_atlas;
    protected int cardBackResId = R.drawable.table_big_card_back;
    protected int cardRabbitResId = R.drawable.table_big_card_rabbit;

    protected CardImageDrawable cardImageDrawable;

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        setAdjustViewBounds(false);
        setScaleType(ImageView.ScaleType.MATRIX);

        // In the layout editor only the back resource is shown and cardImageDrawable stays null,
        // so setCardValue and setFourColorDeck can only be used outside edit mode.
        if (!isInEditMode()) {
            cardImageDrawable = new CardImageDrawable(this.getContext(), cardAtlasResId, cardBackResId, cardRabbitResId);
            setImageDrawable(cardImageDrawable);
        } else {
            setImageResource(cardBackResId);
        }

        super.onFinishInflate();
    }

    public void setCardValue(Card card) {
        value = card.getTotalCardValue();

        cardImageDrawable.setCardIndex(value);

        setVisibility(VISIBLE);
    }

    public int getCardValue() {
        return value;
    }

    public void clear() {
        setVisibility(INVISIBLE);
    }

    public void setFourColorDeck(boolean isFourColorDeck) {
        this.isFourColorDeck = isFourColorDeck;
        cardImageDrawable.setFourColorDeck(isFourColorDeck);
    }

    /**
     * No-op here; style-aware subclasses override it.
     */
    public void setCardStyle(GameOptions gameOption) {
    }
}
