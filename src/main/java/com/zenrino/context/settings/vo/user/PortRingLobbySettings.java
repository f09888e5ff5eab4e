/*
 * Portrait ring lobby settings that open in GRID view with the saved filter sorted by AMOUNT.
 */
package com.zenrino.context.settings.vo.user;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;

public class PortRingLobbySettings extends PortLobbySettings{

	public PortRingLobbySettings() {
		// The base field initialiser has already created the filter, so this changes only the sort
		// and keeps the rest of the default filter.
		getSavedFilter().activatedSort = PortBaseFilter.SortType.AMOUNT;
	}

	@Override
	public LobbyViewMode getDefaultLobbyViewMode() {
		return LobbyViewMode.GRID;
	}
}
