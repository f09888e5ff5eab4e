/*
 * Drives a portrait pair of muck and show buttons that report clicks to a Listener, telling them
 * apart by comparing the clicked view with each stored button. The title setters clear the value
 * text, so each button shows only its title. dismiss hides the panel with INVISIBLE, which keeps
 * its space in the parent layout.
 */
package com.zenrino.poker.table.ui.view.portrait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow.IPokerActionMuckShowButtonPanelView;

public class PortPokerActionMuckShowOptionsButtonsView extends LinearLayout implements IPokerActionMuckShowButtonPanelView, View.OnClickListener {

	private PortPokerActionTurnButton muckButton;
	private PortPokerActionTurnButton showButton;

    private IPokerActionMuckShowButtonPanelView.Listener listener;

    public PortPokerActionMuckShowOptionsButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();

		// In the layout editor the buttons are not looked up and stay null.
		if (isInEditMode()) {
			return;
		}

		muckButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_muck);
		muckButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);
		showButton = (PortPokerActionTurnButton)findViewById(R.id.ptm_table_action_btn_show);
		showButton.setBackgroundResource(R.drawable.ptm_selector_table_actionbutton);

		muckButton.setOnClickListener(this);
		showButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(listener != null) {
			// Each click is matched by reference against the two stored buttons; a view that is
			// neither calls no listener method.
			if(v == muckButton) {
				listener.onMuckbuttonClick(this);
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
	public void setMuckButtonEnabled(boolean enabled) {
		muckButton.setEnabled(enabled);
	}

	@Override
	public void setMuckButtonTitle(String title) {
		// The value line is cleared so a value left over from earlier setup does not appear under
		// the new title.
		muckButton.setValueText(null);
		muckButton.setTitleText(title);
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
		setVisibility(INVISIBLE);
	}

}
