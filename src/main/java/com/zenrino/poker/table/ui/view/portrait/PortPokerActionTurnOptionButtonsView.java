/*
 * A row of three turn buttons (fold, check and raise) that reports the player's choice to a
 * Listener. Each setup method stores the button's ActionType as its view tag, and the click or
 * touch handler reads that tag back when it reports. Fold and check use ordinary click listeners.
 * Raise uses a touch listener that forwards every touch event with its coordinates and also
 * reports the raise action on ACTION_DOWN. In edit mode the buttons are never bound, so the
 * setters only work in a real inflation.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.IPokerActionTurnOptionButtonsView;

public class PortPokerActionTurnOptionButtonsView extends LinearLayout implements IPokerActionTurnOptionButtonsView, View.OnClickListener {

    PortPokerActionTurnButton foldButton;

    PortPokerActionTurnButton checkButton;

    PortPokerActionTurnButton raiseButton;

    private Listener listener;

    public PortPokerActionTurnOptionButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onFinishInflate() {
        super.onFinishInflate();

        // The layout preview skips binding, so all button fields stay null there.
        if (isInEditMode()) {
            return;
        }
        foldButton = findViewById(R.id.ptm_table_action_btn_fold);
        checkButton = findViewById(R.id.ptm_table_action_btn_check);
        raiseButton = findViewById(R.id.ptm_table_action_btn_bet);
        // These calls go to the button's override, which sets the drawable on its inner image
        // view.
        foldButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
        checkButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
        raiseButton.setBackgroundResource(R.drawable.action_raise_button);

        foldButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        raiseButton.setOnTouchListener(handleTouch);
    }

    /**
     * Each touch event is forwarded as integer pixel coordinates relative to the raise button,
     * together with its action code. Returning true consumes every event, so the button keeps
     * getting move and up events and never fires onClick. If setupRaiseButton has not run yet, the
     * tag is null and null is reported as the action type.
     */
    private OnTouchListener handleTouch = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            if (listener != null) {
                listener.onPokerTurnRaiseBarTouchListener(x, y, event.getAction());
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (listener != null) {
                    listener.onPokerTurnActionButtonClick(PortPokerActionTurnOptionButtonsView.this, (ActionType) v.getTag());
                }
            }

            return true;
        }
    };

    @Override
    public void setListener(final Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setFoldButtonVisible(boolean visible) {
        // INVISIBLE keeps the button's slot, so the other buttons do not shift.
        foldButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setCheckButtonVisible(boolean visible) {
        checkButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setRaiseButtonVisible(boolean visible) {
        raiseButton.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void setFoldButtonEnabled(boolean enabled) {
        foldButton.setEnabled(enabled);
    }

    @Override
    public void setCheckButtonEnabled(boolean enabled) {
        checkButton.setEnabled(enabled);
    }

    @Override
    public void setRaiseButtonEnabled(boolean enabled) {
        raiseButton.setEnabled(enabled);
    }

    @Override
    public void setupFoldButton(ActionType actionType, String title, String value) {
        foldButton.setTitleText(title);
        foldButton.setValueText(value);
        foldButton.setTag(actionType);
    }

    @Override
    public void setupCheckButton(ActionType actionType, String title, String value) {
        checkButton.setTitleText(title);
        checkButton.setValueText(value);
        checkButton.setTag(actionType);
    }

    @Override
    public void setupRaiseButton(ActionType actionType, String title, String value) {
        raiseButton.setTitleText(title);
        // For RAISE_TO and BET_TO the value starts out hidden, because setValueText(null) makes it
        // INVISIBLE. It can be filled in later through updateRaiseButtonValue.
        switch (actionType) {
            case RAISE_TO:
            case BET_TO:
                raiseButton.setValueText(null);
                break;
            default:
                raiseButton.setValueText(value);
        }
        raiseButton.setTag(actionType);
    }

    @Override
    public void updateRaiseButtonValue(String value) {
        raiseButton.setValueText(value);
    }

    @Override
    public void makeVisible() {
        setVisibility(View.VISIBLE);
    }

    @Override
    public void dismiss() {
        // Unlike the individual buttons, the whole row uses GONE and gives up its layout space.
        setVisibility(GONE);
    }

    /**
     * This handles only fold and check. The reported action type is whatever the matching setup
     * method stored in the tag.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onPokerTurnActionButtonClick(this, (ActionType) view.getTag());
        }
    }

    @Override
    public void updateCheckButtonValue(String value) {
        checkButton.setValueText(value);

    }

}
