/*
 * A table proposal that shows a rank message, used for four kinds of outcome: generic rank,
 * re-entry, rematch and replay. Each kind has its own static factory, and each factory fills the
 * fields it does not use with fixed fillers (null, -1, 0, CASH, false). getType returns
 * MTCT_GENERIC_RANK for every kind, so getRankType is what tells them apart. The player's answer
 * goes back through makeResponse or makeCancelResponse, which wrap this proposal with the chosen
 * buy-in type and amount. That Response is handed to the listener that getResponseListener
 * returns.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

public class TableActionMtctCommonRankProposal implements ITableActionProposal {

	/**
	 * Records which factory built the proposal; getType does not change with it.
	 */
	public static enum RankType {
		GENERIC_RANK,
		MTCT_REENTY,
		SNG_REMATCH,
		SNG_REPLAY
	}
	
	final String proposalId;
	final RankType rankType;
	final String rankMessage;
	final MtctBuyInType buyInType;
	final long buyIn;
	final long fee;
	final CurrencyConverter currencyConverter;
	final boolean hasTicket;
	final String myScreenName;
	final String opponentScreenName;
	final long generatedAt;
	final long expiresAt;
	final ITableActionResponse.Listener listener;
	
	final byte ticketType;
	final int maxSeats;
	final int tournamentCatory;
	private final PokerGameMoneyType gameMoneyType;
	
	/**
	 * The argument order differs from the field order: ticketType comes right after rankMessage
	 * and before buyInType. Keep this in mind when adding a factory.
	 */
	public TableActionMtctCommonRankProposal(String proposalId, RankType rankType, String rankMessage,
			byte ticketType, MtctBuyInType buyInType, long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket, 
			String myScreenName, String opponentScreenName, long generatedAt, long expiresAt,
			ITableActionResponse.Listener listener, int maxSeats, int tournamentCatory, PokerGameMoneyType gameMoneyType) {
		this.proposalId = proposalId;
		this.rankType = rankType;
		this.rankMessage = rankMessage;
		this.buyInType = buyInType;
		this.buyIn = buyIn;
		this.fee = fee;
		this.currencyConverter = currencyConverter;
		this.hasTicket = hasTicket;
		this.myScreenName = myScreenName;
		this.opponentScreenName = opponentScreenName;
		this.generatedAt = generatedAt;
		this.expiresAt = expiresAt;
		this.listener = listener;
		this.ticketType = ticketType;
		this.maxSeats = maxSeats;
		this.tournamentCatory = tournamentCatory;
		this.gameMoneyType = gameMoneyType;
	}

	/**
	 * Replay has no opponent and no time window, so the screen names are null, generatedAt and
	 * expiresAt are -1, and maxSeats and tournamentCatory are 0.
	 */
	public static TableActionMtctCommonRankProposal forSngReplay(String proposalId, String rankMessage,
			byte ticketType, MtctBuyInType buyInType, long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket, 
			ITableActionResponse.Listener listener, PokerGameMoneyType gameMoneyType) {
		return new TableActionMtctCommonRankProposal(proposalId, RankType.SNG_REPLAY, rankMessage,
				ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket, null, null, -1, -1, listener, 0, 0, gameMoneyType);
	}
	
	/**
	 * The only factory that passes a real value for every field, including both screen names, the
	 * time window, seat count and category.
	 */
	public static TableActionMtctCommonRankProposal forSngRematch(String proposalId, String rankMessage,
			byte ticketType, MtctBuyInType buyInType, long buyIn, long fee, CurrencyConverter currencyConverter, boolean hasTicket,
			String myScreenName, String opponentScreenName, long generatedAt, long expiresAt,
			ITableActionResponse.Listener listener, int maxSeats, int tournamentCatory, PokerGameMoneyType gameMoneyType) {
		return new TableActionMtctCommonRankProposal(proposalId, RankType.SNG_REMATCH, rankMessage,
				ticketType, buyInType, buyIn, fee, currencyConverter, hasTicket, myScreenName, opponentScreenName, generatedAt, expiresAt, listener, maxSeats, tournamentCatory, gameMoneyType);
	}
	
	/**
	 * Re-entry keeps the time window but has no buy-in data. The buy-in type is forced to CASH,
	 * buyIn and fee are -1, there is no converter and hasTicket is false, so those getters return
	 * fillers for this kind.
	 */
	public static TableActionMtctCommonRankProposal forMttReentry(String proposalId, String rankMessage,
			byte ticketType, long generatedAt, long expiresAt, ITableActionResponse.Listener listener, PokerGameMoneyType gameMoneyType) {
		return new TableActionMtctCommonRankProposal(proposalId, RankType.MTCT_REENTY, rankMessage,
				ticketType, MtctBuyInType.CASH, -1, -1, null, false, null, null, generatedAt, expiresAt, listener, 0, 0, gameMoneyType);
	}
	
	/**
	 * The barest kind: the same buy-in fillers as re-entry, plus generatedAt and expiresAt set to
	 * -1. Only the id, message, ticket type, listener and money type carry real data.
	 */
	public static TableActionMtctCommonRankProposal forGenericRank(String proposalId, String rankMessage,
			byte ticketType, ITableActionResponse.Listener listener, PokerGameMoneyType gameMoneyType) {
		return new TableActionMtctCommonRankProposal(proposalId, RankType.GENERIC_RANK, rankMessage,
				ticketType, MtctBuyInType.CASH, -1, -1, null, false, null, null, -1, -1, listener, 0, 0, gameMoneyType);
	}
	
	@Override
	public String getProposalId() {
		return proposalId;
	}
	
	/**
	 * The same constant for all four RankType values.
	 */
	@Override
	public TableActionProposalType getType() {
		return TableActionProposalType.MTCT_GENERIC_RANK;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}
	
	public RankType getRankType() {
		return rankType;
	}

	public String getRankMessage() {
		return rankMessage;
	}

	public MtctBuyInType getBuyInType() {
		return buyInType;
	}

	public long getBuyIn() {
		return buyIn;
	}

	public byte getTicketType() {
		return ticketType;
	}

	public long getFee() {
		return fee;
	}

	public CurrencyConverter getCurrencyConverter() {
		return currencyConverter;
	}

	public boolean hasTicket() {
		return hasTicket;
	}

	public String getMyScreenName() {
		return myScreenName;
	}

	public String getOpponentScreenName() {
		return opponentScreenName;
	}

	public long getGeneratedAt() {
		return generatedAt;
	}

	public long getExpiresAt() {
		return expiresAt;
	}

	public int getMaxSeats() {
		return maxSeats;
	}

	public int getTournamentCatory() {
		return tournamentCatory;
	}

	public PokerGameMoneyType getGameMoneyType() {
		return gameMoneyType;
	}

	/**
	 * Carries the player's answer back to the listener: the chosen buy-in type and amount, plus
	 * the proposal it answers.
	 */
	public static class Response implements ITableActionResponse {

		private final ITableActionProposal originalProposal;
		private final MtctBuyInType buyInType;
		private final long amount;
			
		public Response(ITableActionProposal originalProposal, MtctBuyInType buyInType, long amount) {
			this.originalProposal = originalProposal;
			this.buyInType = buyInType;
			this.amount = amount;
		}
		
		public MtctBuyInType getBuyInType() {
			return buyInType;
		}

		public long getAmount() {
			return amount;
		}
		
		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}
	
	/**
	 * Passes buyInType and amount through without checking them against this proposal's buyIn or
	 * fee.
	 */
	public Response makeResponse(MtctBuyInType buyInType, long amount) {
		return new Response(this, buyInType, amount);
	}
	
	/**
	 * A cancel is marked only by a null buyInType and amount -1; there is no separate flag, so a
	 * code reading the Response must test for those values.
	 */
	public Response makeCancelResponse() {
		return new Response(this, null, -1);
	}
}
