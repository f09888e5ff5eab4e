/*
 * Defines the show/don't-show button panel: the handler sets each button's title and enabled flag
 * and registers a listener whose callbacks pass back the panel, so the handler can check that the
 * panel is its own.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionShowDontShowButtonPanelView extends IPokerActionView{

	public interface Listener {
		void onDontShowbuttonClick(IPokerActionShowDontShowButtonPanelView container);
		void onShowbuttonClick(IPokerActionShowDontShowButtonPanelView container);
	}
	
	void setDontShowButtonEnabled(boolean enable);
	void setShowButtonEnabled(boolean enable);
	void setDontShowButtonTitle(String mucksString);
	void setShowButtonTitle(String showString);
	void setListener(Listener listener);
}
