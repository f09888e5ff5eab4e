/*
 * Base for portrait lobby settings, holding a saved PortBaseFilter and a view mode whose starting
 * value each subclass supplies.
 */
package com.zenrino.context.settings.vo.user;

import com.zenrino.lobby.common.LobbyViewMode;
import com.zenrino.lobby.sngjp.vo.PortBaseFilter;

public abstract class PortLobbySettings {
	private PortBaseFilter filter = new PortBaseFilter();
	/**
	 * Set by a virtual call while the base class is being constructed, before subclass fields
	 * exist, so overrides must not read subclass state.
	 */
	public LobbyViewMode lobbyViewMode = getDefaultLobbyViewMode();

	public LobbyViewMode getLobbyViewMode() {
		return lobbyViewMode;
	}
	public void setLobbyViewMode(LobbyViewMode lobbyViewMode) {
		this.lobbyViewMode = lobbyViewMode;
	}
	public PortBaseFilter getSavedFilter() {
		return filter;
	}
	public void setSavedFilter(PortBaseFilter filter) {
		this.filter = filter;
	}
	public abstract LobbyViewMode getDefaultLobbyViewMode();

}
