/*
 * Record of the cards a player shows as a best hand. Only the reported data type sets it apart
 * from the other card records, so filters can tell them apart.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

public class HandRecorderPlayerBestCardsData extends HandRecorderCardsData
{
	
	public HandRecorderPlayerBestCardsData(PokerBettingRound round, int seat, Card[] cards)
	{
		super(round, seat, cards);
	}

	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderBestPlayerCardsDataType;
	}
}
