/*
 * Portrait Sng lobby settings whose view mode starts as LIST.
 */
package com.zenrino.context.settings.vo.user;

import com.zenrino.lobby.common.LobbyViewMode;

public class PortSngLobbySettings extends PortLobbySettings {

	@Override
	public LobbyViewMode getDefaultLobbyViewMode() {
		return LobbyViewMode.LIST;
	}
	
}
