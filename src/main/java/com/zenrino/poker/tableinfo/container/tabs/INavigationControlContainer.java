package com.zenrino.poker.tableinfo.container.tabs;

/**
 * Four paging buttons, each with an enable setter here and a matching press callback in the
 * listener. The sibling of ITablesNavigationControlContainer.
 */
public interface INavigationControlContainer {

	void setPrevButtonEnabled(boolean isButtonEnabled);
	void setNextButtonEnabled(boolean isButtonEnabled);
	void setFirstButtonEnabled(boolean isButtonEnabled);
	void setLastButtonEnabled(boolean isButtonEnabled);

	void setEventListener(NavigationControlEventListener listener);
	public interface NavigationControlEventListener
	{
		void onPrevButtonPressed();
		void onNextButtonPressed();
		void onFirstButtonPressed();
		void onLastButtonPressed();
	}
}
