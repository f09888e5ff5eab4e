package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.vo.PokerBettingRound;

/**
 * One record of a hand: the round and seat it belongs to and when it was logged (milliseconds).
 */
public abstract class HandRecorderBaseData
{
	private final PokerBettingRound round;
	private final int seat;
	private final long timestamp;

	public HandRecorderBaseData(PokerBettingRound round, int seat)
	{
		this.round = round;
		this.seat = seat;
		this.timestamp = System.currentTimeMillis();
	}

	public PokerBettingRound getRound()
	{
		return round;
	}

	public int getSeat()
	{
		return seat;
	}

	public long getTimestamp()
	{
		return timestamp;
	}

	public abstract HandRecorderDataType getDataType();
}
