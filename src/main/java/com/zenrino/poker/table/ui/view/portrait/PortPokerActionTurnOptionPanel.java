/*
 * A container that holds the turn buttons row and the bet panel and hands each to the controller
 * through its interface. Both children are looked up once in onFinishInflate. Hiding the bet panel
 * collapses its space.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionBetPanelView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionButtonsView;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionPanelView;

public class PortPokerActionTurnOptionPanel extends LinearLayout implements IPokerActionTurnOptionPanelView {

    private PortPokerActionTurnOptionButtonsView buttonsView;

    private PortPokerActionBetPanelView betButtonsView;

    public PortPokerActionTurnOptionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout preview both children stay null, so the getters return null and
        // setBetPanelVisible cannot be used.
        if (isInEditMode()) {
            return;
        }

        buttonsView = (PortPokerActionTurnOptionButtonsView) findViewById(R.id.ptm_table_action_panel_buttons);
        betButtonsView = (PortPokerActionBetPanelView) findViewById(R.id.ptm_table_bet_panel_buttons);
    }

    @Override
    public IPokerActionTurnOptionButtonsView getActionButtonsView() {
        return buttonsView;
    }

    @Override
    public IPokerActionTurnOptionBetPanelView getBetPanelView() {
        return betButtonsView;

    }

    @Override
    public void setBetPanelVisible(boolean visible) {
        // GONE rather than INVISIBLE lets the buttons row take the space the bet panel frees.
        betButtonsView.setVisibility(visible ? VISIBLE : GONE);
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(View.GONE);
    }

}
