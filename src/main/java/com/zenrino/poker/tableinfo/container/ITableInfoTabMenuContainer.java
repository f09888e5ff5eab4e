package com.zenrino.poker.tableinfo.container;

import com.zenrino.poker.tableinfo.vo.TableInfoMenuItem;
import com.zenrino.regulations.IRegulationIconsView;

import java.util.List;

/**
 * A tab bar with one content container per tab. Tab presses go to the listener; tabs are found by
 * their tag.
 */
public interface ITableInfoTabMenuContainer
{
	void setup(List<TableInfoMenuItem> tableInfoMenuItems);
	void setListener(Listener listener);
	void switchToItem(int fromTag, int toTag);
	void showTabItem(int tab, boolean flag);
	ITableInfoTabContainer tabContainerForTag(int tag);

	/**
	 * Also receives the clicks on the regulation icons shown in the tab contents.
	 */
	public interface Listener extends IRegulationIconsView.Listener
	{
		void itemButtonPressed(int tag);
	}
}
