package com.zenrino.poker.table.ui;

/**
 * Lets callers hide or show a status view's container.
 */
public interface IStatusViewContainer {
	public void hideContainer();
	public void showContainer();
}
