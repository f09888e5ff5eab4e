/*
 * Pocket card view that only ever shows a back image. initCardView clears the atlas id, so the
 * drawable has no front. It picks one of four back images from the user's saved back style when a
 * session with settings exists, and keeps the red floral default otherwise. setCardStyle switches
 * the back and rebuilds the drawable.
 */
package com.zenrino.poker.table.ui.view.cards;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;

public class FourPortPocketCardView extends PortPocketCardView {

    private GameSettingsVo vo;

    public FourPortPocketCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override protected void initCardView() {
        cardBackResId = R.drawable.card4_red_floral;
        cardAtlasResId = 0;
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (null != sessionState && null != sessionState.userSettings()) {
            // The settings are kept in vo; only the back style is read from them.
            vo = sessionState.userSettings().gameSettings();
            setCardId(vo.getCardBackStyle());
        }
    }

    @Override public void setCardStyle(GameOptions gameOption) {
        setCardId(gameOption);
        portraitResetImageDrawable();
    }

    @Override
    protected void setCardId(GameOptions gameOption) {
        // Only back options change anything here; front options leave the ids untouched.
        switch (gameOption) {

            case BACK_CARD_ONE:
                cardBackResId = R.drawable.card4_red_floral;
                break;
            case BACK_CARD_TWO:
                cardBackResId = R.drawable.card4_blue_floral;
                break;
            case BACK_CARD_THREE:
                cardBackResId = R.drawable.card4_red_dots;
                break;
            case BACK_CARD_FOUR:
                cardBackResId = R.drawable.card4_blue_dots;
                break;
        }

    }

}
