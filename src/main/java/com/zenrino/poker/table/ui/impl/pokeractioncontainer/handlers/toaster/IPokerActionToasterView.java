package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster;

import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.IPokerActionView;

public interface IPokerActionToasterView extends IPokerActionView {
	public abstract void show(String message, boolean animated);
	public abstract void hide(boolean animated);
}
