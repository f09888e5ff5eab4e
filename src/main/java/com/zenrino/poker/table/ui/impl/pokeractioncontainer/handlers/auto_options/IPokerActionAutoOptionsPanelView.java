/*
 * Declares the auto-option panel's view contract: the handler fills it with ButtonDataHolder
 * entries and receives taps back through Listener, identified by button index.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.auto_options;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;
import com.zenrino.poker.vo.PokerAutoOption;

public interface IPokerActionAutoOptionsPanelView extends IPokerActionView {
	
	interface Listener {
		
		void onPokerAutoOptionButtonClick(IPokerActionAutoOptionsPanelView view, int buttonIndex);

		void onForwardFoldButtonClick(IPokerActionAutoOptionsPanelView pokerActionMainPanelView, int indexOf);
	}
	
	/**
	 * Per-button display data. A null value means no amount is shown, and checkBoxMode stays true
	 * unless the caller clears it, as the forward-fold setup does.
	 */
	class ButtonDataHolder {
		public boolean checkBoxMode = true;
		public PokerAutoOption autoOption;
		public String value;
		public String title;
	}
	
	void setupForwardFold(ButtonDataHolder[] buttons, boolean isPortTypeAnimation);
	
	void setupButtons(ButtonDataHolder[] buttons);
	
	void setMessage(String message);

	void setButtonSelected(int selectedIndex);	// -1 for clear all

	void setListener(Listener listener);
}
