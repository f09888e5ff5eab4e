/*
 * Shows a game-rules title and body on its container. setData replaces only the title, while the
 * body stays the localized text loaded when the object is created.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuGameRulesTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class TableInfoMenuGameRulesState extends BaseTableInfoMenuTabState {

	/**
	 * Both values are loaded from resources at construction, and the title is overwritten later by
	 * setData.
	 */
	private String gameRulesTitle = ResourcesManager.getString(RR_basepokerapp.string.short_deck_game_rules_tab_title);
	private String gamerulesConent = ResourcesManager.getString(RR_basepokerapp.string.short_deck_game_rules_tab_content);

	protected ITableInfoMenuGameRulesTabContainer container() {
		return (ITableInfoMenuGameRulesTabContainer) container;
	}

	public void setData(String gameRulesTitle) {
		this.gameRulesTitle = gameRulesTitle;

		refreshUI();
	}

	@Override
	protected void updateUI() {
		container().setgameRules(gameRulesTitle);
		container().setGameRulesContent(gamerulesConent);
	}
}
