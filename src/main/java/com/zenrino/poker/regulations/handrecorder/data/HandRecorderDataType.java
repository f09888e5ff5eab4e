/*
 * Tags each record kind with a fixed integer code from 0 to 6. HandRecorderAnyDataType, with code
 * -1, is the wildcard that filterRecordsForRound uses to accept every kind.
 */
package com.zenrino.poker.regulations.handrecorder.data;

public enum HandRecorderDataType
{
	HandRecorderPlayerAtHandStartDataType(0),
	HandRecorderBlindDataType(1),
	HandRecorderRoundDataType(2),
	HandRecorderPlayerCardsDataType(3),
	HandRecorderCommunityCardsDataType(4),
	HandRecorderBestPlayerCardsDataType(5),
	HandRecorderPotWinnersDataType(6),
	HandRecorderAnyDataType(-1);
	
	private final int param;
	
	HandRecorderDataType(int param) { this.param = param; }
    public int getParam() { return param; }
}
