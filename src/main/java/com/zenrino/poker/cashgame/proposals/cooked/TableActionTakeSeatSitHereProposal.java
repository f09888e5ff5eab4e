/*
 * Proposal offering seats at a table: it holds two per-seat flag arrays and the response listener,
 * and makeResponse pairs the proposal with the index of the chosen seat.
 */
package com.zenrino.poker.cashgame.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionTakeSeatSitHereProposal implements ITableActionProposal {
	final String proposalId;
	private final TableActionProposalType type;
	final ITableActionResponse.Listener listener;
	/**
	 * Both arrays are stored and returned by reference, so changes made by the caller or by a
	 * getter's user show through this proposal.
	 */
	final boolean[] seatsOpen;
	final boolean[] seatsReserved;
	
	
	
	public TableActionTakeSeatSitHereProposal(final String proposalId, final TableActionProposalType type,final boolean[] seatsOpen,
			final boolean[] seatsReserved, final ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.type = type;
		this.listener = listener;
		this.seatsOpen = seatsOpen;
		this.seatsReserved = seatsReserved;
	}


	@Override
	public String getProposalId() {
		return this.proposalId;
	}

	@Override
	public TableActionProposalType getType() {
		return this.type;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return this.listener;
	}

	public boolean[] getSeatsOpen() {
		return this.seatsOpen;
	}

	public boolean[] getSeatsReserved() {
		return this.seatsReserved;
	}

	/**
	 * seatTaken is stored without any check against the seat arrays, so any int is accepted.
	 */
	public ITableActionResponse makeResponse(int seatTaken) {
		return new Response(this, seatTaken);
	}

	public static class Response implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		private final int seatTaken;

		/**
		 * Private, so outside classes get responses only through makeResponse, and each one
		 * carries its originating proposal.
		 */
		private Response(final ITableActionProposal originalProposal,final int seatTaken) {
			this.originalProposal = originalProposal;
			this.seatTaken = seatTaken;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}

		public int getSeatTaken() {
			return seatTaken;
		}
	}
}
