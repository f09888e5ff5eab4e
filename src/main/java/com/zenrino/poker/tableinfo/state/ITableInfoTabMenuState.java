package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.tableinfo.container.ITableInfoTabMenuContainer;

/**
 * The state behind one item of the table menu. It pushes its data to the container only while
 * attached and active; getTag names the menu item.
 */
public interface ITableInfoTabMenuState {
	void attachToContainer(ITableInfoTabMenuContainer container);
	void detachFromContainer();
	boolean isAttachedToContainer();
	void setActive(boolean active);
	int getTag();
}
