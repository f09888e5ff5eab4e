/*
 * Mutable holder for a re-entry price, fee and chip count, with the chip count as long and the two
 * money values as int.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGTourneyReEntryInfoInfo {

	private int reentryBuyIn;
	private int reentryFee;
	private long reentryChips;

	public PGTourneyReEntryInfoInfo(int reentryBuyIn, int reentryFee, long reentryChips) {
		super();
		this.reentryBuyIn = reentryBuyIn;
		this.reentryFee = reentryFee;
		this.reentryChips = reentryChips;
	}

	/**
	 * Starts all three fields at zero; the setters then fill them one at a time.
	 */
	public PGTourneyReEntryInfoInfo() {
		this.reentryBuyIn = 0;
		this.reentryFee = 0;
		this.reentryChips = 0;
	}

	public int getReentryBuyIn() {
		return reentryBuyIn;
	}

	public void setReentryBuyIn(int reentryBuyIn) {
		this.reentryBuyIn = reentryBuyIn;
	}

	public int getReentryFee() {
		return reentryFee;
	}

	public void setReentryFee(int reentryFee) {
		this.reentryFee = reentryFee;
	}

	public long getReentryChips() {
		return reentryChips;
	}

	public void setReentryChips(long reentryChips) {
		this.reentryChips = reentryChips;
	}

}
