/*
 * Keeps a sliding switch and two radio-style labels in step as one on/off control and reports each
 * real change of state to a listener. The left label means off and the right label means on; the
 * switch itself carries the same value. Every click goes through switchOn, which updates all three
 * views together before notifying the listener.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.zenrino.poker.droid.lib.R;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class MainMenuSwitcher extends RelativeLayout implements View.OnClickListener{

	private ISwitcherChangeStateListener listener;

	private boolean stateOn;

	private SwitchToggleButton switchButton;
	public AutoResizeRadioButton leftButton;
	public AutoResizeRadioButton rightButton;
	
	public MainMenuSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		// In the layout editor the lookups are skipped, so the button fields stay null there.
		if (isInEditMode()) return;
		
		switchButton = (SwitchToggleButton) findViewById(R.id.main_menu_switch_button);
		leftButton = (AutoResizeRadioButton) findViewById(R.id.main_menu_left_button);
		rightButton = (AutoResizeRadioButton) findViewById(R.id.main_menu_right_button);
		
		leftButton.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_realmoney_btn));
		rightButton.setAutoSizeText(ResourcesManager.getString(RR_basepokerapp.string.main_menu_playmoney_btn));
		
		switchButton.setOnClickListener(this);
		leftButton.setOnClickListener(this);
		rightButton.setOnClickListener(this);
		
		// The starting view state is off with the left label checked, which matches the default
		// false of stateOn.
		switchButton.setChecked(false, false);
		leftButton.setChecked(true);
		rightButton.setChecked(false);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id ==  leftButton.getId()){			
			switchOn(false );
		} else if (id == rightButton.getId()){
			switchOn(true);
		} else if (id == switchButton.getId()){
			// The switch's own checked value, read after the click, becomes the new state.
			switchOn(switchButton.isChecked());
		}
	}

	public void switchOn(boolean stateOn) {
		switchOn(stateOn, true);
	}

	/**
	 * Setting the current state again returns early, so the listener only hears actual changes.
	 * The animated flag only reaches the switch.
	 */
	public void switchOn(boolean stateOn, boolean animated) {
		if (this.stateOn == stateOn){
			return;
		}

		this.stateOn = stateOn;

		switchButton.setChecked(stateOn, animated);
		leftButton.setChecked(!stateOn);
		rightButton.setChecked(stateOn);

		if (listener != null){
			listener.onChangeState(stateOn);
		}
	}

	public ISwitcherChangeStateListener getListener() {
		return listener;
	}

	public void setListener(ISwitcherChangeStateListener listener) {
		this.listener = listener;
	}
}
