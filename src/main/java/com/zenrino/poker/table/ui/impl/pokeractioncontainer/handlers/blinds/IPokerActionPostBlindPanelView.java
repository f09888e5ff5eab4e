package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionPostBlindPanelView extends IPokerActionView {
	public abstract void setListener(Listener l);
	public abstract void setReasonText(String text);
	public abstract void setupAcceptButton(String title, String subTitle);
	public abstract void setupCancelButton(String title, String subTitle);
	public abstract void setAcceptButtonEnabled(boolean enabled);
	public abstract void setAcceptButtonVisible(boolean visible);
	public abstract void setCancelButtonEnabled(boolean enabled);
	public abstract void setCancelButtonVisible(boolean visible);
	public interface Listener {
		public abstract void onPokerPostBlindButtonClick(IPokerActionPostBlindPanelView v, boolean accept);
	}
}
