/*
 * Describes the play-another-table layer: the handler sets the opponent text, the toggle state and
 * visibility, and the listener gets the toggle's requested state on a plus click.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable;

public interface IBigTablePlayAnotherTablePanelView  {

	public interface Listener {
		public void onPlusButtonClick(boolean newSelectedState);
	}
	
	public void setListener(Listener listener);
	public void setLayerVisible(boolean visible);
	public void setMessageTextWithOpponent(String opponent);
	public void setButtonState(boolean newState);
	public void setXvalue(float value);
}
