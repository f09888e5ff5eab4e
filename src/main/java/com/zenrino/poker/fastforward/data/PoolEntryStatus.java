package com.zenrino.poker.fastforward.data;

import com.zenrino.utils.CurrencyRate;

/**
 * The state of one pool entry as the server reports it on reconnect.
 */
public class PoolEntryStatus {
	private final PoolPlayerEntryStatus entryStatus;
	private final int activeTableId;
	private final long balance;
	private final CurrencyRate currencyRate;

	public PoolEntryStatus(PoolPlayerEntryStatus entryStatus, int activeTableId, long balance, CurrencyRate currencyRate) {
		this.entryStatus = entryStatus;
		this.activeTableId = activeTableId;
		this.balance = balance;
		this.currencyRate = currencyRate;
	}

	public PoolPlayerEntryStatus getEntryStatus() {
		return entryStatus;
	}

	public int getActiveTableId() {
		return activeTableId;
	}

	public long getBalance() {
		return balance;
	}

	public CurrencyRate getCurrencyRate() {
		return currencyRate;
	}
}
