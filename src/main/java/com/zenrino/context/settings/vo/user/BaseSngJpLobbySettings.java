package com.zenrino.context.settings.vo.user;

/**
 * Saved Spin & Go lobby selection: the total buy-in of the last entry the user picked.
 */
public class BaseSngJpLobbySettings {

	private long lastSelectedBuyIn;

	public BaseSngJpLobbySettings(long lastSelectedBuyIn) {
		this.lastSelectedBuyIn = lastSelectedBuyIn;
	}

	public long getLastSelectedBuyIn() {
		return lastSelectedBuyIn;
	}
}
