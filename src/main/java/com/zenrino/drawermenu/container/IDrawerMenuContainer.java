/*
 * Defines the view side of the drawer menu, which receives its state object and then takes the
 * user name, item list, balance text and visibility.
 */
package com.zenrino.drawermenu.container;

import com.zenrino.drawermenu.DrawerMenuItem;
import com.zenrino.drawermenu.state.IDrawerMenuState;

import java.util.List;

public interface IDrawerMenuContainer {
	void attachToState(IDrawerMenuState state);
	void setUserName(String userName);
	void setItems(List<DrawerMenuItem> parserItems);
	void setUserBalance(String balance);
	void showDrawerMenu(boolean show);
}
