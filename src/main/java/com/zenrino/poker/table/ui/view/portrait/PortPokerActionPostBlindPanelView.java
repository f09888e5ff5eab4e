/*
 * Drives a portrait pair of accept and cancel buttons for posting a blind, sending each click to a
 * Listener as a single boolean. Visibility, enabled state and text are set separately per button,
 * and the visibility setters use INVISIBLE so a hidden button keeps its place and does not move
 * the other. dismiss removes the whole panel from layout with GONE.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds.IPokerActionPostBlindPanelView;

public class PortPokerActionPostBlindPanelView extends LinearLayout implements IPokerActionPostBlindPanelView, View.OnClickListener {

	private PortPokerActionTurnButton acceptButton;
	private PortPokerActionTurnButton cancelButton;

    private IPokerActionPostBlindPanelView.Listener listener;

    public PortPokerActionPostBlindPanelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// In the layout editor the buttons are not looked up and stay null.
		if (isInEditMode()) {
			return;
		}

		acceptButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_post_blind_accept_btn);
		cancelButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_post_blind_cancel_btn);

		acceptButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
		cancelButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);

		acceptButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		if(listener != null) {
			// The boolean is true for the accept button and false for any other clicked view,
			// which here is the cancel button.
			listener.onPokerPostBlindButtonClick(this, v == acceptButton);
		}
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setReasonText(String message) {
	}

	@Override
	public void setAcceptButtonVisible(boolean visible) {
		// INVISIBLE rather than GONE keeps the cancel button in the same position when accept is
		// hidden.
		acceptButton.setVisibility(visible?VISIBLE:INVISIBLE);
	}

	@Override
	public void setCancelButtonVisible(boolean visible) {
		cancelButton.setVisibility(visible?VISIBLE:INVISIBLE);
	}

	@Override
	public void setAcceptButtonEnabled(boolean enabled) {
		acceptButton.setEnabled(enabled);
	}

	@Override
	public void setCancelButtonEnabled(boolean enabled) {
		cancelButton.setEnabled(enabled);
	}

	@Override
	public void setupAcceptButton(String title, String subtitle) {
		// The subtitle is the text placed on the accept button.
		acceptButton.setTitleText(subtitle);
	}

	@Override
	public void setupCancelButton(String title, String subtitle) {
		// The subtitle is the text placed on the cancel button.
		cancelButton.setTitleText(subtitle);
	}

	@Override
	public void makeVisible() {
		setVisibility(VISIBLE);
	}

	@Override
	public void dismiss() {
		setVisibility(GONE);
	}

}
