/*
 * Callback interface with one method that takes a boolean flag about animation in progress.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer;

public interface IPokerAnimationListener {
	public void setAnimationInProgress(boolean addRemove);
}
