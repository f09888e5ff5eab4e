/*
 * A top panel whose deposit button shows the account status text and reports taps to the panel's
 * listener as DEPOSIT_BUTTON. The button is looked up in onFinishInflate and cleared on detach.
 * showDepositButton and updateBalance therefore need an inflated, attached view. The other
 * container methods have empty bodies.
 */
package com.zenrino.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zenrino.lobby.vo.SpinsType;
import com.zenrino.poker.droid.lib.R;
import com.zenrino.poker.vo.PokerGameMoneyType;

public class TopPanelBalanceView extends TopPanelView implements ITopPanelBalanceContainer {

	public TopPanelBalanceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private TextView depositButton;
	
	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		
		depositButton = (TextView)findViewById(R.id.deposit_btn);
		depositButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener inherited from TopPanelView is read at tap time, so one set after
				// inflation still gets the event.
				listener.onTopPanelButtonPressed(ITopPanelEventListener.TopPanelButtonId.DEPOSIT_BUTTON);
			}
		});
	}

	@Override
	public void showDepositButton(boolean visible) {
		// GONE rather than INVISIBLE also frees the button's space in the panel.
		if(visible) depositButton.setVisibility(View.VISIBLE);
		else depositButton.setVisibility(View.GONE);
	}
	
	@Override
	public void updateBalance(String acctStatusMessage, String realMoneyBalance, PokerGameMoneyType preferredCurrencyType) {
		// Only the status message is shown; the balance and currency arguments are unused here.
		depositButton.setText(acctStatusMessage);
	}

	@Override
	protected void onDetachedFromWindow() {
		// The reference is cleared before the superclass detaches the view.
		depositButton = null;
		super.onDetachedFromWindow();
	}

	@Override
	public void onResumeContainer() {}

	@Override
	public void setSpinsType(SpinsType type) {}

	@Override
	public void shouldHideButtonView(boolean hide) {}

	@Override
	public void showBalanceButtonView(boolean visible) {}

	@Override
	public void showFxConversionButton(boolean visible) {}

	@Override
	public void showTopPanelLogo(boolean visible) {}

}
