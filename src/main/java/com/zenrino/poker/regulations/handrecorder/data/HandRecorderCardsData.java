/*
 * Shared base for records that carry a card array. Subclasses add only their data type, and the
 * array reference is kept as given, not copied.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;

public abstract class HandRecorderCardsData extends HandRecorderBaseData
{
	private Card[] cards;
	
	public HandRecorderCardsData(PokerBettingRound round, int seat, Card[] cards)
	{
		super(round, seat);
		this.cards = cards;
	}

	public Card[] getCards()
	{
		return cards;
	}
}
