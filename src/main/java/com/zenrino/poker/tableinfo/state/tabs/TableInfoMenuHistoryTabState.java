/*
 * Keeps one history string and pushes it to its container when rendered; setData replaces the text
 * and requests a refresh.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuHistoryTabContainer;

public class TableInfoMenuHistoryTabState extends BaseTableInfoMenuTabState {

	/**
	 * Empty until setData runs.
	 */
	private String historyText = "";

	protected ITableInfoMenuHistoryTabContainer container() {
		return (ITableInfoMenuHistoryTabContainer) container;
	}

	public void setData(String historyText) {
		this.historyText = historyText;
		refreshUI();
	}

	@Override
	protected void updateUI() {
		container().setHistory(historyText);
	}
}
