package com.zenrino.poker.tableinfo.container.tabs;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;

import java.util.ArrayList;

public interface ITableInfoMenuPrizePoolTabContainer extends ITableInfoTabContainer {

	void setTitle(String title);
	void updateData(ArrayList<String> prizes, String prizePool);

}
