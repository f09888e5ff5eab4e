package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.lobby.vo.MtctBountyType;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.vo.TableInfoMenuPlayersTabCellVo;

import java.util.ArrayList;

/**
 * One page of players, the header row first, with the paging buttons of INavigationControlContainer.
 */
public interface ITableInfoMenuPlayersTabContainer extends ITableInfoTabContainer, INavigationControlContainer {

	void updateDataList(ArrayList<TableInfoMenuPlayersTabCellVo> players, MtctBountyType bountyType);

}
