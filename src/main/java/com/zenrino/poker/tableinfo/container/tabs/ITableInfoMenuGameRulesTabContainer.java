/*
 * Extends the tab contract with two game rules setters; one takes plain text and the other HTML
 * content.
 */
package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

public interface ITableInfoMenuGameRulesTabContainer extends
		ITableInfoTabContainer {

	void setgameRules(String string);
	void setGameRulesContent(String html);

}
