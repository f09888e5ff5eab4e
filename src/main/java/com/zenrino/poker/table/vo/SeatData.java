/*
 * Snapshot of one seat in which every field is final except isCashedOut. Each setter returns a
 * copy with one group of fields changed, and TableData stores that copy back into its seats array.
 * Five constructors fill different subsets of fields and leave the rest at null, -1, 0 or false.
 * Setters built on the fourteen-argument constructor reset the action timestamps, timeOutType and
 * showDownPercentage to those defaults.
 */
package com.zenrino.poker.table.vo;

import com.zenrino.poker.vo.Card;

import java.util.List;

public class SeatData {

	public final String nickName;
	public final PlayerState playerState;
	public final PokerLong bet;
	public final List<PokerLong> betVectorList;
	public final PokerLong stack;
	public final PokerLong bountyValue;
	public final Card[] pocketCards;

	/**
	 * -1 when no timer is set; only the eighteen-argument constructor stores any other value.
	 */
	public final long actionGeneratedTs;
	public final long actionExpiredTs;

	public final String playerRealName;
	public final String playerFullName;
	public final int playerAccountId;
	public final boolean isRealNameTable;
	public final int timeOutType;
	public final String playerId;
	public final String playerAvatar;
	public final int showDownPercentage;

	/**
	 * The only non-final field, so it can change on an instance that is shared; every setter
	 * copies it into the new instance.
	 */
	public boolean isCashedOut;

	/**
	 * Minimal seat with only name, stack and state. playerId stays null, so
	 * TableData.setPlayerNames never matches this seat.
	 */
	public SeatData(String nickName,PokerLong stack,PlayerState playerState) {
		this.nickName = nickName;
		this.stack = stack;
		this.bet = null;
		this.betVectorList = null;
		this.bountyValue = null;
		this.playerState = playerState;
		this.pocketCards = null;
		this.actionGeneratedTs = -1;
		this.actionExpiredTs = -1;
		this.playerRealName = null;
		this.playerFullName = null;
		this.playerAccountId = -1;
		this.isRealNameTable = false;
		this.playerId = null;
		this.playerAvatar = null;
		this.timeOutType = 0;
		this.showDownPercentage = -1;
		this.isCashedOut = false;
	}

	/**
	 * Unlike the three-argument form, this sets playerId to nickName.
	 */
	public SeatData(String nickName,PokerLong stack,PlayerState playerState, String playerAvatar) {
		this.nickName = nickName;
		this.stack = stack;
		this.bet = null;
		this.betVectorList = null;
		this.bountyValue = null;
		this.playerState = playerState;
		this.pocketCards = null;
		this.actionGeneratedTs = -1;
		this.actionExpiredTs = -1;
		this.playerRealName = null;
		this.playerFullName = null;
		this.playerAccountId = -1;
		this.isRealNameTable = false;
		this.playerId = nickName;
		this.playerAvatar = playerAvatar;
		this.timeOutType = 0;
		this.showDownPercentage = -1;
		this.isCashedOut = false;
	}

	/**
	 * Adds the real name and the real-name flag, which TableData.findPlayerId uses to choose the
	 * id it returns.
	 */
	public SeatData(String nickName,PokerLong stack,PlayerState playerState, String playerAvatar, String playerRealName, boolean isRealNameTable) {
		this.nickName = nickName;
		this.stack = stack;
		this.bet = null;
		this.betVectorList = null;
		this.bountyValue = null;
		this.playerState = playerState;
		this.pocketCards = null;
		this.actionGeneratedTs = -1;
		this.actionExpiredTs = -1;
		this.playerRealName = playerRealName;
		this.playerFullName = null;
		this.playerAccountId = -1;
		this.isRealNameTable = isRealNameTable;
		this.playerId = nickName;
		this.playerAvatar = playerAvatar;
		this.timeOutType = 0;
		this.showDownPercentage = -1;
		this.isCashedOut = false;
	}

	/**
	 * Fourteen-argument form: the timer fields start at -1, timeOutType at 0 and
	 * showDownPercentage at -1, whatever the source seat held.
	 */
	public SeatData(String nickName, PokerLong stack, PokerLong bet, List<PokerLong> betVectorList, PokerLong bountyValue,
			PlayerState playerState, Card[] pocketCards, String playerRealName, String playerFullName, int playerAccountId, boolean isRealNameTable, String playerId, String playerAvatar, boolean isCashedOut) {
		this.nickName = nickName;
		this.stack = stack;
		this.bet = bet;
		this.betVectorList = betVectorList;
		this.bountyValue = bountyValue;
		this.playerState = playerState;
		this.pocketCards = pocketCards;
		this.actionGeneratedTs = -1;
		this.actionExpiredTs = -1;
		this.playerId = playerId;
		this.playerAvatar = playerAvatar;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerAccountId = playerAccountId;
		this.isRealNameTable = isRealNameTable;
		this.timeOutType = 0;
		this.showDownPercentage = -1;
		this.isCashedOut=isCashedOut;
	}

	public SeatData(String nickName, PokerLong stack, PokerLong bet, List<PokerLong> betVectorList, PokerLong bountyValue,
			PlayerState playerState, Card[] pocketCards, long actionGeneratedTs, long actionExpiredTs, String playerRealName, String playerFullName, int playerAccountId,
			boolean isRealNameTable, int timeOutType, String playerId,String playerAvatar, int showDownPercentage, boolean isCashedOut) {
		this.nickName = nickName;
		this.stack = stack;
		this.bet = bet;
		this.betVectorList = betVectorList;
		this.bountyValue = bountyValue;
		this.playerState = playerState;
		this.pocketCards = pocketCards;
		this.playerId = playerId;
		this.playerAvatar = playerAvatar;
		this.actionGeneratedTs = actionGeneratedTs;
		this.actionExpiredTs = actionExpiredTs;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerAccountId = playerAccountId;
		this.isRealNameTable = isRealNameTable;
		this.timeOutType = timeOutType;
		this.showDownPercentage = showDownPercentage;
		this.isCashedOut=isCashedOut;
	}

	/**
	 * Returns this when the new stack compares equal by value, even if its formatter differs.
	 * Otherwise it returns a copy built with the fourteen-argument constructor, so the timers and
	 * showDownPercentage reset.
	 */
	SeatData setStack(PokerLong stack) {
		if (this.stack.compareTo(stack) == 0)
			return this;
		else
			return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, playerRealName, playerFullName, playerAccountId, isRealNameTable, playerId, playerAvatar,isCashedOut);
	}

	/**
	 * Replaces the bet, its list, the timer fields and timeOutType, and keeps showDownPercentage.
	 */
	SeatData setBet(PokerLong bet, List<PokerLong> betVectorList, long actionGeneratedTs, long actionExpiredTs, int timeOutType) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * The copy differs only in the bounty.
	 */
	SeatData setBountyValue(PokerLong bountyValue){
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * Returns the same instance when the state is unchanged. A new state goes through the
	 * fourteen-argument constructor and resets the timers and showDownPercentage.
	 */
	SeatData setPlayerState(PlayerState playerState) {
		if (this.playerState == playerState)
			return this;
		else
			return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, playerRealName, playerFullName, playerAccountId, isRealNameTable, playerId, playerAvatar, isCashedOut);
	}

	/**
	 * Always returns a new instance, with the timers, timeOutType and showDownPercentage reset as
	 * in the fourteen-argument constructor.
	 */
	SeatData setPocketCards(Card[] pocketCards) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, playerRealName, playerFullName, playerAccountId, isRealNameTable, playerId, playerAvatar, this.isCashedOut);
	}

	/**
	 * Only the two timestamps and timeOutType change.
	 */
	SeatData setActionTimer(long actionGeneratedTs, long actionExpiredTs, int timeOutType) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * The parameter order is pocketCards, bet, actionGeneratedTs, timeOutType, actionExpiredTs,
	 * which differs from setActionTimer; betVectorList is cleared to null.
	 */
	public SeatData setCardAndBet(Card[] pocketCards, PokerLong bet, long actionGeneratedTs, int timeOutType, long actionExpiredTs) {
		return new SeatData(nickName, stack, bet, null, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * Keeps every other field, the timers included.
	 */
	SeatData setShowDownPercentage(int showDownPercentage) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * Keeps every other field; playerId stays as it was.
	 */
	SeatData setPlayerNames(String playerRealName, String playerFullName) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, this.isCashedOut);
	}

	/**
	 * Returns a copy and leaves the current instance's isCashedOut untouched.
	 */
	SeatData setCashedOut(boolean iscashedOut) {
		return new SeatData(nickName, stack, bet, betVectorList, bountyValue, playerState, pocketCards, actionGeneratedTs, actionExpiredTs, playerRealName, playerFullName, playerAccountId, isRealNameTable, timeOutType, playerId, playerAvatar, showDownPercentage, iscashedOut);
	}

}
