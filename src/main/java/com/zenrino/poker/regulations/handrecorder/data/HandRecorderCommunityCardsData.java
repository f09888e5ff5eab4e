/*
 * Record of board cards dealt in a round. It adds nothing to the card base except reporting the
 * community-cards data type used for filtering.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

public class HandRecorderCommunityCardsData extends HandRecorderCardsData
{
	public HandRecorderCommunityCardsData(PokerBettingRound round, int seat, Card[] cards)
	{
		super(round, seat, cards);
	}

	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderCommunityCardsDataType;
	}

}
