/*
 * Record of the hole cards for one seat. Only the data type it reports sets it apart from board
 * and best-hand card records.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

public class HandRecorderPlayerCardsData extends HandRecorderCardsData
{
	
	public HandRecorderPlayerCardsData(PokerBettingRound round, int seat, Card[] cards)
	{
		super(round, seat, cards);
	}

	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderPlayerCardsDataType;
	}

}
