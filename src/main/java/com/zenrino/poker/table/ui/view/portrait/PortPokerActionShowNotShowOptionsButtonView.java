/*
 * Drives a portrait pair of "don't show" and show buttons that report clicks to a Listener,
 * telling them apart by comparing the clicked view with each stored button. The title setters
 * clear the value text so each button shows only its title. dismiss uses GONE, so the hidden panel
 * takes no layout space.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionShowDontShowButtonPanelView;

public class PortPokerActionShowNotShowOptionsButtonView extends LinearLayout implements IPokerActionShowDontShowButtonPanelView, View.OnClickListener {

	private PortPokerActionTurnButton notShowButton;
	private PortPokerActionTurnButton showButton;

	private IPokerActionShowDontShowButtonPanelView.Listener listener;

	public PortPokerActionShowNotShowOptionsButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// In the layout editor the buttons are not looked up and stay null.
		if (isInEditMode()) {
			return;
		}

		notShowButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_notShow);
		notShowButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
		showButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_dShow);
		showButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);

		notShowButton.setOnClickListener(this);
		showButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(listener != null) {
			// Each click is matched by reference against the two stored buttons; a view that is
			// neither calls no listener method.
			if(v == notShowButton) {
				listener.onDontShowbuttonClick(this);
			}
			if(v == showButton) {
				listener.onShowbuttonClick(this);
			}
		}
	}

	@Override
	public void setListener(Listener listener) {
		this.listener = listener;
	}

	@Override
	public void setDontShowButtonEnabled(boolean enabled) {
		notShowButton.setEnabled(enabled);
	}

	@Override
	public void setDontShowButtonTitle(String title) {
		// The value line is cleared so only the new title is shown.
		notShowButton.setValueText(null);
		notShowButton.setTitleText(title);
	}

	@Override
	public void setShowButtonEnabled(boolean enabled) {
		showButton.setEnabled(enabled);
	}

	@Override
	public void setShowButtonTitle(String title) {
		showButton.setValueText(null);
		showButton.setTitleText(title);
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
