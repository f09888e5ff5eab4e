package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

import java.util.ArrayList;

/**
 * Blind levels list; the first row is the header.
 */
public interface ITableInfoMenuBlindsTabContainer extends ITableInfoTabContainer {

	void updateData(ArrayList<LobbyDetailsBlindsCellVo> data);

}
