/*
 * Plain blind-level record whose public fields start at zero and are assigned directly.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGPokerTourneyBlindLevelEntry {
    public long ante;
    public long bigBlind;
    public int duration;
    public long smallBlind;

    public int blindLevelType;
    public int blindLevelValue;
}
