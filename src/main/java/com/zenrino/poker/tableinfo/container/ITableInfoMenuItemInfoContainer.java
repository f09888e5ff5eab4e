package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.regulations.IRegulationIconsView;

/**
 * The info (summary) content of the table menu.
 */
public interface ITableInfoMenuItemInfoContainer extends ITableInfoTabMenuContainer {
	void setRegulationIconClickListener(IRegulationIconsView.Listener listener);
	void setTableName(String tableName);
	void setTableId(String tableId);
	void setTableInfo(String tableInfo);
	void setTableHistory(String history);
	void setTableConversionRate(String currencyRate);
	void setTableExtraInfo(TableExtraInfoDataVo extraData);
}
