/*
 * Extends BaseTableSpec with public lobby fields read directly by entries, where a maxBuyInAmount
 * of 0 hides the maximum buy-in text.
 */
package com.zenrino.lobby.ring.vo;

import com.zenrino.poker.table.vo.BaseTableSpec;

public class PGRingLobbyTableTemplate extends BaseTableSpec {	
	public boolean groupingDisabled;
	public boolean isRealNameDisplay;
	public int tabConfigId;
	public int tableProfileType;
	public boolean anonymousTable;
	public int clubId;
	public boolean isFfTable;
	public byte colorCodeId;
	public boolean isBeginer;
	public long minBuyInAmount;
	public long maxBuyInAmount;
}
