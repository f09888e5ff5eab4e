/*
 * Mini-table variant of the portrait card view that swaps in smaller card drawables. It starts
 * from default front and back images, then applies the user's saved card styles when a session
 * with settings exists. Front and back styles each map to a single drawable.
 */
package com.zenrino.poker.table.ui.minitable.portrait;

import android.content.Context;
import android.util.AttributeSet;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.context.settings.vo.app.GameOptions;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.context.state.SessionState;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.view.cards.PortCardView;

public class PortMiniTableCardView extends PortCardView {


    public PortMiniTableCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initCardView() {
        // Defaults stay in place when there is no session or no user settings.
        cardAtlasResId = R.drawable.ptm_minitable_cards;
        cardBackResId = R.drawable.minitable_card_back;
        SessionState sessionState = BaseApplicationController.instance().appContext().sessionState();
        if (sessionState != null && sessionState.userSettings() != null) {
            GameSettingsVo gameSettings = sessionState.userSettings().gameSettings();
            // Front and back are applied in separate calls because each option only changes one of
            // the two fields.
            setCardId(gameSettings.getCardFrontStyle());
            setCardId(gameSettings.getCardBackStyle());
        }
    }

    @Override
    public void setCardStyle(GameOptions gameOptions) {
        setCardId(gameOptions);
        // Without this redraw the new drawable would not show until the view updated some other
        // way.
        portraitResetImageDrawable();
    }

    @Override
    protected void setCardId(GameOptions gameOptions) {
        // All back options map to one drawable and all front options to one atlas. Any other
        // option leaves both fields unchanged.
        switch (gameOptions) {

            case BACK_CARD_ONE:
                cardBackResId = R.drawable.minitable_card_back;
                break;
            case BACK_CARD_TWO:
                cardBackResId = R.drawable.minitable_card_back;
                break;
            case FRONT_CARD_ONE:
                cardAtlasResId = R.drawable.minitable_card_atlas_ptm;
                break;
            case FRONT_CARD_TWO:
                cardAtlasResId = R.drawable.minitable_card_atlas_ptm;
                break;
            case FRONT_CARD_THREE:
                cardAtlasResId = R.drawable.minitable_card_atlas_ptm;
                break;
            case FRONT_CARD_FOUR:
                cardAtlasResId = R.drawable.minitable_card_atlas_ptm;
                break;
        }
    }


}
