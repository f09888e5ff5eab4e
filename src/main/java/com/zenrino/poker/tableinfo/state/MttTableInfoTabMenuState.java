/*
 * Sets the multi-table tournament tab layout on top of the sit-and-go tab state. It keeps the
 * inherited tab state objects and changes only which tags exist. The tournament state moves from
 * the SNG tag to the MTT tag, and blinds, prizes, players, tables and history follow.
 * addDefaultItems and setupTabContainers use the same six tags, so each tab that is added has a
 * state bound to its view.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.regulations.IRegulationIconsView;

public class MttTableInfoTabMenuState extends SngTableInfoTabMenuState {

	public MttTableInfoTabMenuState(IRegulationIconsView.Listener regIconListener) {
		super(regIconListener);
	}

	/**
	 * This dereferences container, so it may run only while the state is attached. Each inherited
	 * state attaches to the view returned for its tag.
	 */
	@Override
	protected void setupTabContainers() {
		ITableInfoTabContainer tabContainer;
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.MTT.getId());
		tournamentTabState.attachToContainer(tabContainer);
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.BLINDS.getId());
		blindsTabState.attachToContainer(tabContainer);
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.PRIZES.getId());
		prizePoolTabState.attachToContainer(tabContainer);
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.PLAYERS.getId());
		playersTabState.attachToContainer(tabContainer);
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.TABLES.getId());
		tablesTabState.attachToContainer(tabContainer);
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.HISTORY.getId());
		historyTabState.attachToContainer(tabContainer);
	}
	
	/**
	 * These are the same six tags that setupTabContainers binds. MTT replaces the SNG tag that the
	 * superclass uses.
	 */
	@Override
	protected void addDefaultItems() {
		addItem(TableInfoTabMenuItemTag.MTT.getId());
		addItem(TableInfoTabMenuItemTag.BLINDS.getId());
		addItem(TableInfoTabMenuItemTag.PRIZES.getId());
		addItem(TableInfoTabMenuItemTag.PLAYERS.getId());
		addItem(TableInfoTabMenuItemTag.TABLES.getId());
		addItem(TableInfoTabMenuItemTag.HISTORY.getId());
	}
	
}
