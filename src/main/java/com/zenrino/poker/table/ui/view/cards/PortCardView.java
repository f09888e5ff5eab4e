/*
 * Card view whose atlas and back ids come from the user's settings. The constructor runs
 * initCardView before inflation finishes, so onFinishInflate builds the first drawable from the
 * chosen ids. Later, setCardStyle changes one id and rebuilds the drawable, since
 * CardImageDrawable reads the ids only when it is constructed.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;

/**
 * Card view whose front atlas and back image follow the user's card style settings.
 */
public class PortCardView extends CardView {

    public PortCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCardView();
    }

    protected void initCardView() {
        // Without session settings only the back id changes; the atlas keeps the base class
        // default.
        cardBackResId = R.drawable.ptm_table_big_card_back;
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (null != sessionState && null != sessionState.userSettings()) {
            GameSettingsVo gameSettingsVo = sessionState.userSettings().gameSettings();
            // Front and back styles go through the same switch. Each option sets only its own id,
            // so applying both sets both.
            setCardId(gameSettingsVo.getCardFrontStyle());
            setCardId(gameSettingsVo.getCardBackStyle());
        }
    }

    @Override public void setCardStyle(GameOptions gameOption) {
        setCardId(gameOption);
        portraitResetImageDrawable();
    }

    protected void setCardId(GameOptions gameOption) {
        switch (gameOption) {

            case BACK_CARD_ONE:
                cardBackResId = R.drawable.card_back_red_floral;
                break;
            case BACK_CARD_TWO:
                cardBackResId = R.drawable.card_back_blue_floral;
                break;
            case BACK_CARD_THREE:
                cardBackResId = R.drawable.card_back_red_dots;
                break;
            case BACK_CARD_FOUR:
                cardBackResId = R.drawable.card_back_blue_dots;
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

        }

    }

    /**
     * Rebuilds the drawable rather than updating it, copying the current card index and four-color
     * flag. setFourColorDeckCard doesn't invalidate, but setImageDrawable with a new drawable
     * makes the view redraw with it.
     */
    public void portraitResetImageDrawable() {
        setAdjustViewBounds(false);
        setScaleType(ImageView.ScaleType.MATRIX);
        cardImageDrawable = new CardImageDrawable(this.getContext(), cardAtlasResId, cardBackResId, cardRabbitResId);
        cardImageDrawable.setCardIndex(value);
        cardImageDrawable.setFourColorDeckCard(isFourColorDeck);
        setImageDrawable(cardImageDrawable);

    }

}
