/*
 * Record of a pot amount awarded to one seat in a given round. Each record holds a single seat, so
 * a pot won by two seats takes two records.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.PokerBettingRound;

public class HandRecorderPotWinnersData extends HandRecorderBaseData
{
	private long potAmount;
	
	public HandRecorderPotWinnersData(PokerBettingRound round, int seat, long potAmount)
	{
		super(round, seat);
		this.potAmount = potAmount;
	}

	public long getPotAmount()
	{
		return potAmount;
	}
	
	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderPotWinnersDataType;
	}
	
}
