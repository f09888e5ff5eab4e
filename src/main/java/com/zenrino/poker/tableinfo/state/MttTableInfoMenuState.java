/*
 * Reuses the sit-and-go menu state for multi-table tournaments and changes only the info state it
 * creates, which builds the MTT tab set.
 */
package com.zenrino.poker.tableinfo.state;

import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.regulations.IRegulationIconsView;

public class MttTableInfoMenuState extends SngTableInfoMenuState {

	public MttTableInfoMenuState(GameSettingsVo gameSettings, IRegulationIconsView.Listener regIconListener,
			IGameTableEntry pendingTableEntry) {
		super(gameSettings, regIconListener, pendingTableEntry);
	}

	/**
	 * Overrides the factory hook so the info state is an MttTableInfoTabMenuState rather than the
	 * sit-and-go one.
	 */
	@Override
	protected ITableInfoTabMenuState createInfoState(IRegulationIconsView.Listener regIconListener) {
		return new MttTableInfoTabMenuState(regIconListener);
	}

}
