/*
 * Public fields describing a home-game table, added to the base spec; PGHomeGameLobbyTableEntry
 * reads them directly for its lobby queries.
 */
package com.zenrino.lobby.home_games.vo;

import com.zenrino.poker.table.vo.BaseTableSpec;

public class PGHomeGamesTableTemplate extends BaseTableSpec {
	public int clubId;
	public String clubName;
	public boolean isRealNameDisplay;
	public boolean isFfTable;
	public byte colorCodeId;
	public int tabConfigId;

	public long minBuyInAmount;
	public long maxBuyInAmount;
	public int tableProfileType;
	public boolean isBeginer;
	public int totalPlayerCount;
	public boolean anonymousTable;
}
