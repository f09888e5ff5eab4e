/*
 * Wraps a single deposit button found in the inflated layout and reports its clicks to a Listener.
 * setup supplies the label and listener, and it needs onFinishInflate to have bound the button
 * first.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.zenrino.poker.droid.lib.R;

public class MainMenuDepositView extends RelativeLayout implements View.OnClickListener{
	
	private Listener listener;
	private Button depositButton;

	public MainMenuDepositView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}


	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		depositButton = (Button)findViewById(R.id.main_menu_right_btn);
		depositButton.setOnClickListener(this);
	}
	
	public void setup(String depositText, Listener listener){
		this.listener = listener;
		depositButton.setText(depositText);
	}

	@Override
	public void onClick(View v) {
		// With no listener set, a click has no effect.
		if (listener == null){
			return;
		}
		
		if (depositButton == v){
			listener.depositButtonPressed();
		}
	}

	public interface Listener {
		void depositButtonPressed();
	}
}
