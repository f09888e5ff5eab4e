/*
 * Holds four buy-in options, from ALLOW_ALL through BLOCK_ALL, with no methods.
 */
package com.zenrino.lobby.vo;

public enum FlightedBuyinOption {
    ALLOW_ALL,
    DIRECT_BUY_IN_ONLY,
    NEW_REGISTRATION_ONLY,
    BLOCK_ALL
}
