/*
 * Record of one betting action: the seat, the action type, the amount and whether it put the
 * player all in, stamped with the betting round in which it happened. The class has only getters
 * and nothing changes the fields after construction, so a record keeps describing the action
 * exactly as logged.
 */
package com.zenrino.poker.regulations.handrecorder.data;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.PokerBettingRound;

public class HandRecorderRoundData extends HandRecorderBaseData
{
	private ActionType roundAction;
	private long roundAmount;
	private boolean roundAllIn;
	
	public HandRecorderRoundData(PokerBettingRound round, int seat, ActionType action, long amount, boolean allIn)
	{
		super(round, seat);
		this.roundAction = action;
		this.roundAmount = amount;
		this.roundAllIn = allIn;
	}
	
	public long getRoundAmount()
	{
		return roundAmount;
	}
	
	public ActionType getRoundAction()
	{
		return roundAction;
	}

	public boolean isRoundAllIn()
	{
		return roundAllIn;
	}
	
	@Override
	public HandRecorderDataType getDataType()
	{
		return HandRecorderDataType.HandRecorderRoundDataType;
	}
}
