/*
 * Controls first, previous, next and last buttons for moving between tables. The presenter sets
 * each button's enabled state and hears presses through the registered listener.
 */
package com.zenrino.poker.tableinfo.container.tabs;

public interface ITablesNavigationControlContainer {
	
	void setTablePrevButtonEnabled(boolean isButtonEnabled);
	void setTableNextButtonEnabled(boolean isButtonEnabled);
	void setTableFirstButtonEnabled(boolean isButtonEnabled);
	void setTableLastButtonEnabled(boolean isButtonEnabled);
	
	void setEventListener(NavigationControlEventListener listener);
	/**
	 * There is one callback for each of the four navigation buttons.
	 */
	public interface NavigationControlEventListener
	{
		void onTablePrevButtonPressed();
		void onTableNextButtonPressed();
		void onTableFirstButtonPressed();
		void onTableLastButtonPressed();
	}
}
