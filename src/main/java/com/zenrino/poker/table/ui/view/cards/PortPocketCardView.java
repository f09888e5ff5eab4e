/*
 * Pocket-card view that picks a smaller set of back drawables than the own-card view. At init it
 * sets a default back, clears the atlas id, then applies the back style saved in the user's game
 * settings if the session has any. setCardStyle changes the id and then asks the superclass to
 * redraw.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;

public class PortPocketCardView extends PortCardView {
    private GameSettingsVo vo;

    public PortPocketCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void initCardView() {
        cardBackResId = R.drawable.card2_red_floral;
        cardAtlasResId = 0;
        // With no session or no user settings the defaults set above stay in place.
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if(sessionState == null || sessionState.userSettings() == null) return;
        vo = sessionState.userSettings().gameSettings();
        setCardId(vo.getCardBackStyle());
    }

    @Override
    public void setCardStyle(GameOptions type) {
        setCardId(type);
        // Changing the id alone does not redraw, so the superclass resets the drawable to the new
        // id.
        super.portraitResetImageDrawable();
    }

    @Override
    protected void setCardId(GameOptions cardBackStyle) {
        // Only back styles are handled; front styles fall to default and pick no atlas here, so
        // after init it stays 0.
        switch (cardBackStyle) {
            case BACK_CARD_ONE:
                cardBackResId = R.drawable.card2_red_floral;
                break;
            case BACK_CARD_TWO:
                cardBackResId = R.drawable.card2_blue_floral;
                break;
            case BACK_CARD_THREE:
                cardBackResId = R.drawable.card2_red_dots;
                break;
            case BACK_CARD_FOUR:
                cardBackResId = R.drawable.card2_blue_dots;
                break;

            default:
                break;
        }
    }


}
