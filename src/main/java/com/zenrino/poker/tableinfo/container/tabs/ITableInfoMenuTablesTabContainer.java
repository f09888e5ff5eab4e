package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuTablesTabCellVo;

import java.util.ArrayList;

/**
 * One page of tables, the header row first, with the paging buttons of INavigationControlContainer.
 */
public interface ITableInfoMenuTablesTabContainer extends ITableInfoTabContainer, INavigationControlContainer {

	void updateDataList(ArrayList<TableInfoMenuTablesTabCellVo> tables);

}
