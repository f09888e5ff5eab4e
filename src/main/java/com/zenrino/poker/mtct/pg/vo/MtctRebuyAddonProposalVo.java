/*
 * An immutable value object holding every figure a rebuy or add-on dialog needs: the player's
 * balances, the time window, buy-in and fee, chips, buys left and how the rebuy period ends. All
 * fields are public and final and are set once by the constructor, so readers take values straight
 * from the fields.
 */
package com.zenrino.poker.mtct.pg.vo;

import com.zenrino.utils.CurrencyConverter;

public class MtctRebuyAddonProposalVo {
	public final CurrencyConverter currencyConverter;
	public final long accountBalance;
	public final long generatedAt;
	public final long expiredAt;
	public final String errorMessage;
	public final boolean addonDialog;
	public final int buyIn;
	public final int buysLeft;
	public final int chipCount;
	public final int fee; 
	public final boolean playerBroke;
	/**
	 * Paired with the REBUY_END_MODE_* constants below; rebuyEndValue and rebuyEndBreakNumber are
	 * read against whichever mode is set here.
	 */
	public final int rebuyEndMode;
	public final int rebuyEndValue;
	public final int rebuyEndBreakNumber;
	public final boolean synchronizedBreakTrny;
	public final long tdBalance;
	
	/**
	 * The two known values for rebuyEndMode; both test builders in the rebuy/add-on dialog
	 * proposal pass REBUY_END_MODE_DURATION.
	 */
	public final static int REBUY_END_MODE_DURATION		= 1;
	public final static int REBUY_END_MODE_LEVEL		= 2;
	
	/**
	 * Copies each argument unchanged with no checks, so null currencyConverter and errorMessage
	 * are accepted, as the test builders rely on.
	 */
	public MtctRebuyAddonProposalVo(CurrencyConverter currencyConverter,
			long accountBalance, long generatedAt, long expiredAt, String errorMessage, 
			boolean addonDialog, int buyIn, int buysLeft, int chipCount, int fee, boolean playerBroke, 
			int rebuyEndMode, int rebuyEndValue, int rebuyEndBreakNumber, boolean synchronizedBreakTrny,
			long tdBalance) {
		this.currencyConverter = currencyConverter;
		this.accountBalance = accountBalance;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
		this.errorMessage = errorMessage;
		this.addonDialog = addonDialog;
		this.buyIn = buyIn;
		this.buysLeft = buysLeft;
		this.chipCount = chipCount;
		this.fee = fee;
		this.playerBroke = playerBroke;
		this.rebuyEndMode = rebuyEndMode;
		this.rebuyEndValue = rebuyEndValue;
		this.rebuyEndBreakNumber = rebuyEndBreakNumber;
		this.synchronizedBreakTrny = synchronizedBreakTrny;
		this.tdBalance = tdBalance;
	}
}
