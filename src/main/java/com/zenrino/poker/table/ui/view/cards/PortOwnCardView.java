/*
 * Maps a GameOptions style to large-size drawables: back styles set cardBackResId, front styles
 * set cardAtlasResId, and any other option leaves both as they were.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.poker.droid.lib.R;

public class PortOwnCardView extends PortCardView {

    public PortOwnCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each call changes at most one of the two ids, so a back style and a front style are set by
     * separate calls.
     */
    @Override
    protected void setCardId(GameOptions cardBackStyle) {
        switch (cardBackStyle) {
            case BACK_CARD_ONE:
                cardBackResId = R.drawable.card_back_red_floral_large;
                break;
            case BACK_CARD_TWO:
                cardBackResId = R.drawable.card_back_blue_floral_large;
                break;
            case BACK_CARD_THREE:
                cardBackResId = R.drawable.card_back_red_dots_large;
                break;
            case BACK_CARD_FOUR:
                cardBackResId = R.drawable.card_back_blue_dots_large;
                break;
            case FRONT_CARD_ONE:
                cardAtlasResId = R.drawable.ptm_player_cards;
                break;
            case FRONT_CARD_TWO:
                cardAtlasResId = R.drawable.player_cards_color;
                break;
            case FRONT_CARD_THREE:
                cardAtlasResId = R.drawable.ptm_player_cards_aged;
                break;
            case FRONT_CARD_FOUR:
                cardAtlasResId = R.drawable.player_cards_color2;
                break;

            // Options other than the eight listed change neither id.
            default:
                break;
        }
    }
}
