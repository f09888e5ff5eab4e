/*
 * Drives the portrait panel of up to three pre-action buttons plus a separate forward-fold
 * control, and reports taps to a Listener. After inflation, onFinishInflate collects the three
 * buttons into an array whose position is each button's index, and wires the buttons' touches and
 * the forward-fold container's clicks to the listener, which receives the tapped view's Integer
 * tag. setupButtons fills the buttons and hides the forward-fold container, while setupForwardFold
 * hides the buttons and shows the container, so whichever setup ran last decides which controls
 * are on screen. setButtonSelected keeps one highlighted index in buttonSelected.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerAnimationListener;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options.IPokerActionAutoOptionsPanelView;
import com.zenrino.ui.view.AutoResizeButton;
import com.zenrino.ui.view.AutoResizeTextView;
import com.zenrino.utils.LoggerD;

public class PortPokerActionAutoOptionsPanelView extends LinearLayout implements IPokerActionAutoOptionsPanelView,IPokerAnimationListener,View.OnTouchListener {

    /**
     * Sentinel meaning no button is highlighted; any other value of buttonSelected is an index
     * into buttons.
     */
    private final static int BUTTON_NONE_SELECTED = -1;

    /**
     * Reset to the sentinel by setupButtons, so a highlight never carries over to a new set of
     * button data.
     */
    private int buttonSelected = BUTTON_NONE_SELECTED;
    private Listener listener;
    private PortPokerActionTurnButton buttons[];

    private AutoResizeButton ptmForwardFoldButton;
    private View ptmForwardFoldCL;
    private AutoResizeTextView ptmForwardFoldText;
    private boolean mIsAnimationInProgress;

    public PortPokerActionAutoOptionsPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // In the layout editor the lookups are skipped, which leaves buttons and the forward-fold
        // views null there.
        if (isInEditMode()) {
            return;
        }

        // The array order fixes each button's index: setupButtons tags button i with i and fills
        // it from data[i], and setButtonSelected indexes the same array.
        buttons = new PortPokerActionTurnButton[] {
                (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_fold),
                (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_check),
                (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_bet),
        };

        buttons[0].setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
        buttons[1].setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
        buttons[2].setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);

        ptmForwardFoldText = (AutoResizeTextView) findViewById(R.id.ptm_forward_fold_button);
        ptmForwardFoldCL = (ConstraintLayout) findViewById(R.id.ff_fold_CL);
        // The click reports the container's tag, which setupForwardFold sets to 0 before showing
        // it.
        ptmForwardFoldCL.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onForwardFoldButtonClick(PortPokerActionAutoOptionsPanelView.this, (Integer)v.getTag());
                }
            }
        });

        // Buttons use a touch listener rather than a click listener, so onTouch decides when a
        // press counts.
        for (PortPokerActionTurnButton button : buttons) {
            button.setOnTouchListener(this);
        }
    }

    @Override
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void setupButtons(ButtonDataHolder[] data) {
        ptmForwardFoldCL.setVisibility(View.GONE);
        buttonSelected = BUTTON_NONE_SELECTED;
        // i is declared outside the loop so the trailing loop continues from the first slot that
        // had no data; with three buttons and two data entries, slots 0 and 1 are filled and slot
        // 2 is hidden, and with null data all three are hidden.
        int i = 0;
        if(data != null) {
	        for(i = 0; i < buttons.length && i < data.length; i++) {
                buttons[i].setVisibility(View.VISIBLE);
	        	if(data[i] != null) {
                    // A button's enabled state comes from the entry's checkBoxMode flag.
                    buttons[i].setEnabled(data[i].checkBoxMode);
                    buttons[i].setSelected(false);
                    buttons[i].setBackgroundResource(R.drawable.action_button);
                    buttons[i].setTitleText(data[i].title);
                    buttons[i].setValueText(data[i].value);
                    // This tag is the index that onTouch passes to the listener.
                    buttons[i].setTag(i);
	        	}
	        	else {
                    // A null entry uses INVISIBLE rather than GONE, so the button keeps its space
                    // and the buttons after it do not shift.
                    buttons[i].setVisibility(View.INVISIBLE);
	        	}
	        }
        }
        for(; i < buttons.length; i++) {
            buttons[i].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setupForwardFold(ButtonDataHolder[] data, boolean appEntry) {

        LoggerD.d("Forward Fold Button Affordance - setupForwardFold (P)");
        // All three action buttons are hidden first; with null data neither they nor the
        // forward-fold container end up visible.
        for(int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(View.INVISIBLE);
        }
        Log.d("TEST","Button Label (Before) : "+(data != null ? data[0].title : null)+" & Animation Progress - "+mIsAnimationInProgress);
        if (data != null) {

            Log.d("TEST","Button Label (After) : "+data[0].title+" & Animation Progress - "+mIsAnimationInProgress);

            ptmForwardFoldCL.setVisibility(View.VISIBLE);
            // Only the first entry's title is shown.
            ptmForwardFoldText.setAutoSizeText(data[0].title);
            ptmForwardFoldCL.setTag(0); // Set Unique ID for Button
        }
    }

    @Override
    public void setMessage(String message) {
    }

    @Override
    public void setButtonSelected(int buttonIndex) {
        // The previous highlight is cleared and its default drawable restored before the new index
        // is applied; buttonIndex must be the sentinel or a valid array index.
        if(buttonSelected != BUTTON_NONE_SELECTED) {
            buttons[buttonSelected].setSelected(false);
            buttons[buttonSelected].setBackgroundResource(R.drawable.action_button);
        }
        buttonSelected = buttonIndex;
        if(buttonSelected != BUTTON_NONE_SELECTED) {
            buttons[buttonSelected].setSelected(true);
            buttons[buttonSelected].setBackgroundResource(R.drawable.action_button_select);
        }
    }

    @Override
    public void makeVisible() {
        setVisibility(VISIBLE);
    }

    @Override
    public void dismiss() {
        setVisibility(GONE);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // The listener fires when the finger goes down, not when it lifts; returning true consumes
        // every touch event, so the button's own click handling does not run.
        if( event.getAction() == MotionEvent.ACTION_DOWN) {
            if (listener != null) {
                listener.onPokerAutoOptionButtonClick(PortPokerActionAutoOptionsPanelView.this, (Integer)v.getTag());
            }
        }
        return true;
    }

    @Override
    public void setAnimationInProgress(boolean isAnimating) {
        mIsAnimationInProgress = isAnimating;
        updateButtons();
    }

    /**
     * Does nothing unless ptmForwardFoldButton is set and an animation is in progress.
     */
    private void updateButtons() {
        if (ptmForwardFoldButton != null && mIsAnimationInProgress) {
            ptmForwardFoldButton.setVisibility(View.GONE);
            ptmForwardFoldButton.setTag(0);
        }
    }
}
