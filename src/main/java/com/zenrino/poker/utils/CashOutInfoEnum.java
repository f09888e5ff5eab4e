package com.zenrino.poker.utils;

/**
 * Describes cashout states.
 */
public enum CashOutInfoEnum {
	/** 
	 * Player can cash out money.
	 */
	CASHOUT_FOR,
	/**
	 * Player has already cashed out money.
	 */
	CASHED_OUT,
	/**
	 * Cashout is not supported.
	 */
	NOT_SUPPORTED,
	/**
	 * Cashout is in progress.
	 */
	CASHOUT_IN_PROGRESS
	;
}
