/*
 * A tab container that is built from a list of menu items. It can switch between items and show or
 * hide single tabs.
 */
package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;

import java.util.List;

public interface ITableInfoTabContainer extends ITableInfoTabMenuContainer
{
	void setup(List<TableInfoMenuItem> tableInfoMenuItems);
	void setListener(ITableInfoTabMenuContainer.Listener listener);
	/**
	 * Takes both the index being left and the index being entered.
	 */
	void switchToItem(int fromIndex, int toIndex);
	void showTabItem(int tab, boolean flag);
	ITableInfoTabContainer tabContainerForTag(int tag);
}
