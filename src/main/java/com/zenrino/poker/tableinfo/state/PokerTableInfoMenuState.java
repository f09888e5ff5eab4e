/*
 * Menu state for cash game tables. Its info state is a PokerTableinfoForTabsMenuState. setData
 * unpacks a table data object into that info state and can also open the menu straight onto the
 * game rules tab.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.common.proposals.state.vo.BaseTableInfoDataVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.tableinfo.ids.TableInfoMenuItemTag;
import com.zenrino.poker.tableinfo.ids.TableInfoTabMenuItemTag;
import com.zenrino.regulations.IRegulationIconsView;

public class PokerTableInfoMenuState extends TableInfoMenuState {

	IRegulationIconsView.Listener regIconListener;

	public PokerTableInfoMenuState(GameSettingsVo gameSettings,
			IRegulationIconsView.Listener regIconListener,
			IGameTableEntry pendingTableEntry) {
		super(gameSettings, regIconListener, pendingTableEntry);
		this.regIconListener = regIconListener;
	}

	@Override
	protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regIconListener) {
		return new PokerTableinfoForTabsMenuState(regIconListener);
	}
	
	/**
	 * The cast holds because createInfoState in this class always returns a
	 * PokerTableinfoForTabsMenuState.
	 */
	protected PokerTableinfoForTabsMenuState pokerInfoState() {
		return (PokerTableinfoForTabsMenuState)infoState;
	}
	
	/**
	 * Data is always forwarded first. When isSummayOpen is true, the method then opens the menu
	 * and selects the INFO item, then moves the info container from SUMMARYDUMMY to GAMERULES.
	 */
	public void setData(BaseTableInfoDataVo dataVo, String secondaryTableName, boolean isSummayOpen) {
		pokerInfoState().setData(dataVo.tableName, dataVo.tableId, secondaryTableName, dataVo.history, dataVo.currencyRate, dataVo.tableExtraInfoDataVo, dataVo.gameType);	
		if (isSummayOpen) {
			onOpenButtonPressed();
			itemButtonPressed(TableInfoMenuItemTag.INFO.getId());
			// With no container or info container bound, the tab switch is skipped, and the menu
			// stays open on INFO without the rules tab.
			if(container!=null && container.infoContainer()!=null)
				container.infoContainer().switchToItem(TableInfoTabMenuItemTag.SUMMARYDUMMY.getId(), TableInfoTabMenuItemTag.GAMERULES.getId()); // go to game rules tab 
		}
	}

}
