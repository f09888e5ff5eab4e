package com.zenrino.trackers.events;

/**
 * Money flow tracking hooks.
 */
public interface IMoneyFlowEvents {
    void trackDeposit(String amount, String currencyType, String operator, boolean mobileWallet);
}
