/*
 * Collects the events of one poker hand as typed record objects in an in-memory list and lets
 * callers query them by round, seat and record type. The table calls startHand to empty the list
 * and set the hand number. It then calls the log methods in play order, and each one appends a
 * single record. endHand does nothing, so the records stay readable until the next startHand. The
 * table settings passed at construction supply the game type, limit type and stakes for whoever
 * reads the hand.
 */
package com.zenrino.poker.regulations.handrecorder;

import com.zenrino.poker.regulations.handrecorder.data.HandRecorderBaseData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderBlindData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderCommunityCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderDataType;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerAtHandStartData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerBestCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPlayerCardsData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderPotWinnersData;
import com.zenrino.poker.regulations.handrecorder.data.HandRecorderRoundData;
import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingLimitType;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;
import com.zenrino.poker.vo.PokerGameType;

import java.util.ArrayList;

public class HandRecorderTableEventsMonitor implements ITableEventsMonitor
{
	/**
	 * Seat value stored on records that belong to no seat, such as community cards. In
	 * filterRecordsForRound it is also the wildcard that matches every seat.
	 */
	public static final int HandRecorderRoundSeatAny = -1;
		
	private final BaseTableSpec tableSpec;
	private final int tableId;
	private final int tourneyId;
	
	
	private long handNumber;
	/**
	 * Records of the current hand in the order the log calls arrived. getHandEvents returns this
	 * same list, so callers see later appends and the clear in startHand.
	 */
	private ArrayList<HandRecorderBaseData> handEvents;
	
	public HandRecorderTableEventsMonitor(BaseTableSpec tableSpec, int tableId, int tourneyId)
	{
		this.tableSpec = tableSpec;
		this.tableId = tableId;
		this.tourneyId = tourneyId;
		handEvents = new ArrayList<HandRecorderBaseData>();
	}

	//------------------------------------------------------------------------------------------------------
	// ITableEventsMonitor interface  
	//------------------------------------------------------------------------------------------------------
	@Override
	public void startHand(long handNumber, boolean handleForLog)
	{
		// Clearing before setting the number keeps records of the previous hand from being mixed
		// into this one.
		handEvents.clear();
		this.handNumber = handNumber;
	}
	
	@Override
	public void logPlayerAtHandStart(int seat, long stack, String nickName)
	{
		HandRecorderPlayerAtHandStartData data = new HandRecorderPlayerAtHandStartData(seat, stack, nickName);
		handEvents.add(data);
	}
	
	@Override
	public void logBlindsRoundForSeat(int seat, long amount, PokerBlindType blindType)
	{
		// Blind records carry a null round, so filterRecordsForRound matches them only when its
		// round argument is null.
		HandRecorderBlindData data = new HandRecorderBlindData(null, seat, blindType, amount);
		handEvents.add(data);
	}
	
	@Override
	public void logBetRound(PokerBettingRound round, int seat, ActionType action, long betAmount, boolean allIn)
	{
		HandRecorderRoundData data = new HandRecorderRoundData(round, seat, action, betAmount, allIn);
		handEvents.add(data);
	}

	@Override
	public void logPlayerCardsForSeat(int seat, Card[] cards)
	{
		// Hole cards are always tagged PREFLOP, so only a PREFLOP or null round filter finds them.
		HandRecorderPlayerCardsData data = new HandRecorderPlayerCardsData(PokerBettingRound.PREFLOP, seat, cards);
		handEvents.add(data);
	}
	
	@Override
	public void logCommunityCards(Card[] cards, PokerBettingRound round)
	{
		// Community cards belong to no player, so they are stored under HandRecorderRoundSeatAny,
		// and a filter for a concrete seat skips them.
		HandRecorderCommunityCardsData data = new HandRecorderCommunityCardsData(round, HandRecorderRoundSeatAny, cards);
		handEvents.add(data);
	}
	
	@Override
	public void logPlayerBestCards(Card[] cards, PokerBettingRound round, int seat)
	{
		// The record is tagged RIVER whatever round is passed in, so the round argument does not
		// change where a filter finds it.
		HandRecorderPlayerBestCardsData data = new HandRecorderPlayerBestCardsData(PokerBettingRound.RIVER, seat, cards);
		handEvents.add(data);
	}

	@Override
	public void logPotWinners(int seat, PokerBettingRound round, long potAmount)
	{
		HandRecorderPotWinnersData data = new HandRecorderPotWinnersData(round, seat, potAmount);
		handEvents.add(data);
	}
	
	@Override
	public void endHand()
	{
		
	}
	
	@Override
	public void logDataIsNotComplete()
	{
		
	}
	
	@Override
	public boolean isActive()
	{
		// Always reports active, so the caller keeps sending events to this monitor.
		return true;
	}
	
	//------------------------------------------------------------------------------------------------------
	// public accessors 
	//------------------------------------------------------------------------------------------------------
	public ArrayList<HandRecorderBaseData> filterRecordsForRound(PokerBettingRound round, int seat, HandRecorderDataType recType)
	{
		// Builds a new list of the records that pass all three tests, kept in recorded order. A
		// null round, HandRecorderRoundSeatAny and HandRecorderAnyDataType each switch their own
		// test off. For example, (FLOP, 3, HandRecorderRoundDataType) yields seat 3's flop betting
		// actions, while (null, -1, HandRecorderAnyDataType) copies the whole hand. A record with
		// a null round, such as a starting stack or a blind, passes only a null round filter.
		ArrayList<HandRecorderBaseData> filtered = new ArrayList<HandRecorderBaseData>();
		
		for(int i = 0; i < handEvents.size(); ++i)
		{
			HandRecorderBaseData recData = handEvents.get(i);
			if(round == null || recData.getRound() == round)
			{
				if(seat == HandRecorderRoundSeatAny || recData.getSeat() == seat)
				{
					if(recType == HandRecorderDataType.HandRecorderAnyDataType || recData.getDataType() == recType)
					{
						filtered.add(recData);
					}
				}
			}
		}
		
		return filtered;
	}
	
	public ArrayList<HandRecorderBaseData> getHandEvents()
	{
		return handEvents;
	}
	
	
	public PokerBettingLimitType getGameLimitType()
	{
		return tableSpec.limitType;
	}
	
	public PokerGameType getGameType()
	{
		return tableSpec.pokerType;
	}

	public long getHandNumber()
	{
		return handNumber;
	}
	
	/**
	 * Fixed-limit tables report their lower betting limit, and every other limit type falls back
	 * to the small blind. For example, a fixed-limit table with limits 2 and 4 gives 2 here and 4
	 * from getUpperStake, while a no-limit table with blinds 1 and 2 gives 1 and 2.
	 */
	public long getLowerStake()
	{
		if(getGameLimitType() == PokerBettingLimitType.FIXED_LIMIT)
		{
			return tableSpec.stakesLowerLimit;
		}
		else
		{
			return tableSpec.smallBlind;
		}
	}

	/**
	 * Mirrors getLowerStake: the upper limit for fixed-limit tables, the big blind otherwise.
	 */
	public long getUpperStake()
	{
		if(getGameLimitType() == PokerBettingLimitType.FIXED_LIMIT)
		{
			return tableSpec.stakesUpperLimit;
		}
		else
		{
			return tableSpec.bigBlind;
		}
	}
	
	public int getTableId()
	{
		return tableId;
	}
	
	public int getTourneyId()
	{
		return tourneyId;
	}
}
