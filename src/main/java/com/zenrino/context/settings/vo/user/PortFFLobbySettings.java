/*
 * Portrait lobby settings whose view mode starts as GRID.
 */
package com.zenrino.context.settings.vo.user;

import com.zenrino.lobby.common.LobbyViewMode;

public class PortFFLobbySettings extends PortLobbySettings{

	@Override
	public LobbyViewMode getDefaultLobbyViewMode() {
		return LobbyViewMode.GRID;
	}
}
