/*
 * Image view showing a community card back, chosen by the user's back style and by how many cards
 * the image depicts: one, two or four. Construction reads the saved back style from the session
 * when settings exist and sets the image. setCardStyle and setNumberOfCards both resolve the
 * resource again through getCardResource, which also records the style so that a later change of
 * count reuses it.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;

public class PortCommunityBackCardImageView extends AppCompatImageView {


    private GameOptions gameOptions;

    private NumberOfCards numberOfCards = NumberOfCards.ONE;

    public PortCommunityBackCardImageView(Context context) {
        super(context);
        initializeGameSettings();
    }

    public PortCommunityBackCardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeGameSettings();
    }


    private void initializeGameSettings() {
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (null != sessionState && null != sessionState.userSettings()) {
            // Without session settings gameOptions stays null, so setCardStyle must be called
            // before setNumberOfCards, which switches on the stored style.
            gameOptions = sessionState.userSettings().gameSettings().getCardBackStyle();
            setCardStyle(gameOptions);
        }
    }

    /**
     * Set the community card back style
     *
     * @param gameOptions the card back style option
     */
    public void setCardStyle(GameOptions gameOptions) {
        int resid = getCardResource(gameOptions);
        setImageResource(resid);
    }

    private int getCardResource(GameOptions gameOptions) {

        // The style is recorded before resolving, so setNumberOfCards can redraw with the same
        // style.
        this.gameOptions = gameOptions;

        switch (gameOptions) {

            case BACK_CARD_ONE:
                // Each inner switch covers every NumberOfCards value, so each back case returns
                // and never falls into the next case.
                switch (numberOfCards) {
                    case ONE:
                        return R.drawable.card_back_red_floral;
                    case TWO:
                        return R.drawable.card2_red_floral;
                    case FOUR:
                        return R.drawable.card4_red_floral;
                }
            case BACK_CARD_TWO:
                switch (numberOfCards) {
                    case ONE:
                        return R.drawable.card_back_blue_floral;
                    case TWO:
                        return R.drawable.card2_blue_floral;
                    case FOUR:
                        return R.drawable.card4_blue_floral;
                }
            case BACK_CARD_THREE:
                switch (numberOfCards) {
                    case ONE:
                        return R.drawable.card_back_red_dots;
                    case TWO:
                        return R.drawable.card2_red_dots;
                    case FOUR:
                        return R.drawable.card4_red_dots;
                }

            case BACK_CARD_FOUR:
                switch (numberOfCards) {
                    case ONE:
                        return R.drawable.card_back_blue_dots;
                    case TWO:
                        return R.drawable.card2_blue_dots;
                    case FOUR:
                        return R.drawable.card4_blue_dots;
                }

            // Options outside the back styles, such as front styles, fall back to the two-card red
            // floral image.
            default:
                return R.drawable.card2_red_floral;

        }
    }

    public void setNumberOfCards(NumberOfCards numberOfCards) {
        this.numberOfCards = numberOfCards;
        setCardStyle(gameOptions);
    }

    public enum NumberOfCards {
        ONE,
        TWO,
        FOUR,
    }
}
