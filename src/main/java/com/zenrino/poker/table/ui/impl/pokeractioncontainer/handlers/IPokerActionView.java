package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers;

/**
 * A view that a poker action handler shows for its proposal and removes when the proposal ends.
 */
public interface IPokerActionView {
	public abstract void makeVisible();
	public abstract void dismiss();
}
