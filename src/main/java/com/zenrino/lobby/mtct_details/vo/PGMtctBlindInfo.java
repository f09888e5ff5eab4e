package com.zenrino.lobby.mtct_details.vo;

import java.util.List;

/**
 * Holds a list of blind level entries and an int blind level value. There are no setters, so both
 * fields are set only through the constructors.
 */
public class PGMtctBlindInfo {
	private List<PGPokerTourneyBlindLevelEntry> blindLevelInfo;
	private int blindLevelValue;

	/**
	 * Leaves the list null and the value 0.
	 */
	public PGMtctBlindInfo(){}

	public PGMtctBlindInfo(List<PGPokerTourneyBlindLevelEntry> blindLevelInfo, int blindLevelValue) {
		this.blindLevelInfo = blindLevelInfo;
		this.blindLevelValue = blindLevelValue;
	}

	/**
	 * Shares the source's list instead of copying its entries, so both objects see later changes
	 * to that list.
	 */
	public PGMtctBlindInfo(PGMtctBlindInfo blindInfo) {
		this.blindLevelInfo = blindInfo.blindLevelInfo;
		this.blindLevelValue = blindInfo.blindLevelValue;
	}

	public List<PGPokerTourneyBlindLevelEntry> getBlindLevelInfo() { return blindLevelInfo; }
	public int getBlindLevelValue() { return blindLevelValue; }
}
