/*
 * Info state for cash tables. It shows either a single summary tab, or, for short deck games, a
 * summary tab paired with a game rules tab. It owns three child states: two
 * PokerTableInfoTabMenuState summaries and a rules state. Each child is bound to the container
 * view for its own tag. setData forwards the table data to both summaries and stores the game
 * type. On each activation, that stored game type decides which tabs are visible and which one is
 * selected, so setData should come before setActive(true).
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.poker.common.proposals.state.vo.TableExtraInfoDataVo;
import com.zenrino.poker.tableinfo.container.ITableInfoTabContainer;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.poker.tableinfo.state.tabs.TableInfoMenuGameRulesState;
import com.zenrino.poker.vo.PokerGameType;
import com.zenrino.regulations.IRegulationIconsView;

public class PokerTableinfoForTabsMenuState  extends TableInfoTabMenuState {
	
	private String tableinfo = "";
	private PokerGameType gameType;	
	private PokerTableInfoTabMenuState summaryTabState;
	private PokerTableInfoTabMenuState summaryTabStatedummy;
	private TableInfoMenuGameRulesState GameRulesTabState;
	private boolean showTablesTab = true;

	public PokerTableinfoForTabsMenuState(IRegulationIconsView.Listener regIconListener) {
		super(regIconListener);
		summaryTabState =  new PokerTableInfoTabMenuState(regIconListener);
		GameRulesTabState =  new TableInfoMenuGameRulesState();
		summaryTabStatedummy = new PokerTableInfoTabMenuState(regIconListener);
	}
	
	/**
	 * All three tags are always added. setActive then hides whichever ones the current game type
	 * does not use.
	 */
	@Override
	protected void addDefaultItems() {
		addItem(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId());
		addItem(TableInfoTabMenuItemTag.GAMERULES.getId());
		addItem(TableInfoTabMenuItemTag.SUMMARY.getId());
	}
	
	/**
	 * The container must be attached, since it is dereferenced here. Each child attaches to the
	 * view for its own tag.
	 */
	@Override
	protected void setupTabContainers() {
		ITableInfoTabContainer tabContainer;
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.GAMERULES.getId());
		GameRulesTabState.attachToContainer( tabContainer );
		
		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId());
		summaryTabStatedummy.attachToContainer(tabContainer);

		tabContainer = container.tabContainerForTag(TableInfoTabMenuItemTag.SUMMARY.getId());
		summaryTabState.attachToContainer( tabContainer );
	}

	/**
	 * The children are activated first, so their views are filled before a tab is selected. Only
	 * when attached and activating: SHORT_DECK shows SUMMARYDUMMY and GAMERULES and selects
	 * SUMMARYDUMMY. Any other type, including a null gameType before setData has run, shows only
	 * SUMMARY and selects it. Deactivating only switches the children off and leaves tab
	 * visibility unchanged.
	 */
	@Override
	public void setActive(boolean active) {
			summaryTabState.setActive( showTablesTab && active );
			GameRulesTabState.setActive( showTablesTab && active );
			summaryTabStatedummy.setActive( showTablesTab && active );
		  if(container!=null && active) {
			  if (gameType == PokerGameType.SHORT_DECK) {
				container.showTabItem(TableInfoTabMenuItemTag.SUMMARY.getId(), false);
				container.showTabItem(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId(), true);
				container.showTabItem(TableInfoTabMenuItemTag.GAMERULES.getId(), true);
				itemButtonPressed(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId());
			  }
			  else {
				container.showTabItem(TableInfoTabMenuItemTag.SUMMARY.getId(), true);
				container.showTabItem(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId(), false);
				container.showTabItem(TableInfoTabMenuItemTag.GAMERULES.getId(), false);
				itemButtonPressed(TableInfoTabMenuItemTag.SUMMARY.getId());
			  }				
		  }			
	}
	@Override
	public void detachFromContainer() {
		super.detachFromContainer();
	}
	
	/**
	 * gameType is stored for the next setActive call and has no effect on the view here. Both
	 * summary states receive identical table data, so either visible summary shows the same
	 * values.
	 */
	public void setData(String tableName, int tableId, String tableinfo, String history, String currencyRate, TableExtraInfoDataVo data, PokerGameType gameType) {
		this.tableinfo = tableinfo;
		this.gameType = gameType;	
		summaryTabState.setData(tableName, tableId, tableinfo, history, currencyRate, data);
		summaryTabStatedummy.setData(tableName, tableId, tableinfo, history, currencyRate, data );
		summaryTabState.setData(tableName, tableId, tableinfo, history, currencyRate, data );
	}
}
