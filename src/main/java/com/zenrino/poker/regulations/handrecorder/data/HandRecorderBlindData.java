/*
 * Record of one forced blind post: the seat that paid, the blind type and the amount. It reports
 * the blind data type so filters can pick it out, and the monitor creates it with a null round.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;

public class HandRecorderBlindData extends HandRecorderBaseData
{
	private PokerBlindType blindType;
	private long blindAmount;
	
	public HandRecorderBlindData(PokerBettingRound round, int seat, PokerBlindType blindType, long blindAmount)
	{
		super(round, seat);
		this.blindType = blindType;
		this.blindAmount = blindAmount;
	}
	
	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderBlindDataType;
	}

	public long getBlindAmount()
	{
		return blindAmount;
	}
	
	public PokerBlindType getBlindType()
	{
		return blindType;
	}

}
