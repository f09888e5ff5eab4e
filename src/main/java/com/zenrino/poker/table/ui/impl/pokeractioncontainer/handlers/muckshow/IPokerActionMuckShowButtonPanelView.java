/*
 * Defines the muck/show button panel that a handler drives: the handler sets each button's title
 * and enabled state and registers one listener, which is told which panel was clicked.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionMuckShowButtonPanelView extends IPokerActionView{
	
	public interface Listener {
		void onMuckbuttonClick(IPokerActionMuckShowButtonPanelView container);
		void onShowbuttonClick(IPokerActionMuckShowButtonPanelView container);
	}
	
	void setMuckButtonEnabled(boolean enable);
	void setShowButtonEnabled(boolean enable);
	void setMuckButtonTitle(String mucksString);
	void setShowButtonTitle(String showString);
	void setListener(Listener listener);
}
