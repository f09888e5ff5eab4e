/*
 * The summary tab is filled in a single call. Unlike the other tab contracts, it does not extend
 * ITableInfoTabContainer.
 */
package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;

public interface ITableInfoMenuSummaryTabContainer {

	void setSummaryData(String TableInfoTitleExt1, String TableInfoTitleExt2, String players, String blinds, String ante, TableExtraInfoDataVo extraData );

}
