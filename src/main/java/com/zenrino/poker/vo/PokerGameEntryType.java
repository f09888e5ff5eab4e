/*
 * Lists six poker game entry kinds as plain constants with no data.
 */
package com.zenrino.poker.vo;

public enum PokerGameEntryType {
    CASH, FF, MTCT_MTT, MTCT_SNG, SNG_JP, WEB_GAME
}
