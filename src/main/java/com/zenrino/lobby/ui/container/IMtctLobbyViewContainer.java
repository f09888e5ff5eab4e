/*
 * Specializes the lobby list view for multi-table tournament entries, adding a two-title switch
 * button and tab selection.
 */
package com.zenrino.lobby.ui.container;

import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;

/**
 * View for MTCT game lobby
 * 
 */
public interface IMtctLobbyViewContainer  extends IBaseLobbyViewContainer<PGMtctLobbyEntry>{
	public void setMtctSwitchButtonVisible(boolean visible);
	public void setMtctSwitchSelectedButton(int index);
	public void setMtctSwitchButtonTitles(String dailyString, String promoString);
	
	public enum TabType {
		DAILY_SPECIALS,
		PROMO_TAB,
		PARTYPOKER_LIVE
	}
	
	/**
	 * Adds the switch-button and tab callbacks on top of the base item callbacks for the
	 * tournament entry type.
	 */
	public interface Listener extends IBaseLobbyViewContainer.Listener<PGMtctLobbyEntry> {
		public void onMtctSwitchButtonClick();
		public void onMtctTabClick(TabType tab);
	}
}
