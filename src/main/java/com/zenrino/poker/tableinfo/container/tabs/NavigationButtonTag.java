package com.zenrino.poker.tableinfo.container.tabs;

/**
 * The paging buttons of INavigationControlContainer.
 */
public enum NavigationButtonTag {
	FIRST,
	PREV,
	NEXT,
	LAST
}
