/*
 * Holds the blind-level rows for a table-info tab and renders them under a fixed header row.
 * setData replaces the stored rows and requests a refresh. updateUI puts the header first and
 * picks the header's time column label from the first row's level type before handing the list to
 * the container.
 */
package com.zenrino.poker.tableinfo.state.tabs;

import com.zenrino.lobby.mtct_details.vo.LobbyDetailsBlindsCellVo;
import com.zenrino.poker.tableinfo.container.tabs.ITableInfoMenuBlindsTabContainer;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

import java.util.ArrayList;
import java.util.List;

public class TableInfoMenuBlindsTabState extends BaseTableInfoMenuTabState {

	/**
	 * Holds only the rows from the last setData call; the header is kept separately, so clearing
	 * this list never loses it.
	 */
	private ArrayList<LobbyDetailsBlindsCellVo> blinds = new ArrayList<LobbyDetailsBlindsCellVo>();
	private LobbyDetailsBlindsCellVo blindsHeaderRow;

	public TableInfoMenuBlindsTabState() {
		super();

		String levelString = ResourcesManager.getString(RR_basepokerapp.string.ingame_menu_sng_lvl);

		String blindsString = ResourcesManager.getString(RR_basepokerapp.string.common_blinds);
		String antesStrin = ResourcesManager.getString(RR_basepokerapp.string.common_antes);

		String timeString = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
		// The header is built once from localized column titles; its time label starts as the
		// minutes text and may be rewritten in updateUI.
		blindsHeaderRow = new LobbyDetailsBlindsCellVo(
			levelString,
			blindsString,
			antesStrin,
			timeString,
			0
		);
	}

	protected ITableInfoMenuBlindsTabContainer container() {
		return (ITableInfoMenuBlindsTabContainer) container;
	}

	public void setData(List<LobbyDetailsBlindsCellVo> data) {
		blinds.clear();
		blinds.addAll(data);
		refreshUI();
	}

	@Override
	protected void updateUI() {
		ArrayList<LobbyDetailsBlindsCellVo> data = new ArrayList<LobbyDetailsBlindsCellVo>(blinds);
		// The header is added by reference, so the time label changed below still appears in this
		// list when it is passed on.
		data.add(0, blindsHeaderRow);

		// With no rows, the header keeps whichever time label it last had.
		if (blinds.size() > 0) {
			// level type 2 means time-based levels (minutes), otherwise hand-based
			if (blinds.get(0).blindLevelType == 2) {
				blindsHeaderRow.time = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_min);
			} else {
				blindsHeaderRow.time = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_blind_levels_hands);
			}
		}

		container().updateData(data);
	}
}
