package com.zenrino.poker.regulations.handrecorder;

import com.zenrino.poker.table.action.ActionType;
import com.zenrino.poker.vo.Card;
import com.zenrino.poker.vo.PokerBettingRound;
import com.zenrino.poker.vo.PokerBlindType;

/**
 * Receives the events of each hand played at a table, from startHand to endHand.
 */
public interface ITableEventsMonitor
{
	void startHand(long handNumber, boolean handleForLog);
	void logPlayerAtHandStart(int seat, long stack, String nickName);
	void logBlindsRoundForSeat(int seat, long amount, PokerBlindType blindType);
	void logBetRound(PokerBettingRound round, int seat, ActionType action, long betAmount, boolean allIn);
	void logPlayerCardsForSeat(int seat, Card[] cards);
	void logCommunityCards(Card[] cards, PokerBettingRound round);
	void logPlayerBestCards(Card[] cards, PokerBettingRound round, int seat);
	void logPotWinners(int seat, PokerBettingRound round, long potAmount);
	void endHand();
	void logDataIsNotComplete();
	boolean isActive();
}
