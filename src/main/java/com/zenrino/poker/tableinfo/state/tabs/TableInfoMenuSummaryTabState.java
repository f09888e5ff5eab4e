/*
 * Collects table summary fields and passes them all to its container in one call on render;
 * setData stores them, formats the id and requests a refresh.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuSummaryTabContainer;

public class TableInfoMenuSummaryTabState extends BaseTableInfoMenuTabState {

	private String tableName = "";
	private String tableId = "";
	private String tableInfo = "";
	private String history = "";
	private String currencyRate = "";
	private TableExtraInfoDataVo extraData;

	protected ITableInfoMenuSummaryTabContainer container() {
		return (ITableInfoMenuSummaryTabContainer) container;
	}

	public void setData(String tableName, int tableId, String tableInfo,
						String history, String currencyRate,
						TableExtraInfoDataVo extraInfoData) {
		this.tableName = tableName;
		this.tableInfo = tableInfo;
		this.history = history;
		this.currencyRate = currencyRate;
		this.extraData = extraInfoData;

		// Positive ids become '#' plus the number, so 42 gives '#42'; zero or negative ids are
		// passed on as null rather than an empty string.
		if (tableId > 0) {
			this.tableId = "#" + tableId;
		} else {
			this.tableId = null;
		}

		refreshUI();
	}

	@Override
	protected void updateUI() {
		container().setSummaryData(tableName, tableId, tableInfo, history, currencyRate, extraData);
	}
}
