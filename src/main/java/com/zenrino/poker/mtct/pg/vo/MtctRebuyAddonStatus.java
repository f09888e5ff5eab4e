package com.zenrino.poker.mtct.pg.vo;

/**
 * Rebuy and add-on state of a tournament for this player. The server codes are mapped in
 * PGPokerData; UNKNOWN is the state before the server has reported any.
 */
public enum MtctRebuyAddonStatus {
	UNKNOWN,
	SHOW_REBUY,
	SHOW_ADDON,
	NOT_AVAILABLE,
	NOT_SUPPORTED;

	/**
	 * True while a rebuy or an add-on is offered.
	 */
	public boolean isRebuyAddonAvailable() {
		return this == SHOW_REBUY || this == SHOW_ADDON;
	}
}
