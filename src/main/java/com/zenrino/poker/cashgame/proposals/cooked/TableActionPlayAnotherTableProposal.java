/*
 * Proposal offering the player another table, carrying the opponent name, minimum buy-in, a
 * selection flag and the listener that receives the answer; makeResponse wraps the proposal in a
 * Response that only points back to it.
 */
package com.zenrino.poker.cashgame.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.LoggerD;

public class TableActionPlayAnotherTableProposal implements ITableActionProposal {
	private final String proposalId;
	private final TableActionProposalType type;
	private final ITableActionResponse.Listener listener;
	private String opponentName;
	private boolean selected;
	private long minBuyInAmount;


	/**
	 * Each instance gets its own logger; debug lines are written only when LoggerD.isLoggableD()
	 * is true.
	 */
	private LoggerD.Log log = LoggerD.getLogger("PlayAnotherTable");

	/**
	 * Produces a new instance that differs from the source only in the selection flag; the
	 * listener reference is shared, so a response from either instance reaches the same listener.
	 */
	public TableActionPlayAnotherTableProposal(final TableActionPlayAnotherTableProposal anotherTableProposal, boolean selection) {

		if (LoggerD.isLoggableD()) {
			log.d("TableActionPlayAnotherTableProposal called");
		}

		this.proposalId = anotherTableProposal.proposalId;
		this.type = anotherTableProposal.type;
		this.listener = anotherTableProposal.listener;
		this.opponentName = anotherTableProposal.opponentName;
		this.selected = selection;
		this.minBuyInAmount = anotherTableProposal.minBuyInAmount;
	}

	public TableActionPlayAnotherTableProposal(String proposalId, TableActionProposalType type, ITableActionResponse.Listener listener, String opponentName, boolean selected, long minBuyInAmount) {

		if (LoggerD.isLoggableD()) {
			log.d("TableActionPlayAnotherTableProposal called with opponent" + opponentName);
		}

		this.proposalId = proposalId;
		this.type = type;
		this.listener = listener;
		this.opponentName = opponentName;
		this.selected = selected;
		this.minBuyInAmount = minBuyInAmount;
	}

	@Override
	public String getProposalId() {
		return proposalId;
	}

	@Override
	public TableActionProposalType getType() {
		return type;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}

	public String getOpponentName() {
		return opponentName;
	}

	/**
	 * The response carries no data of its own, so whoever handles it reads the opponent, buy-in
	 * and selection through originalProposal.
	 */
	public ITableActionResponse makeResponse() {
		return new Response(this);
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * selected is the only field changed after construction; the change is seen by every holder of
	 * this instance.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public long getMinBuyInAmount() {
		return minBuyInAmount;
	}

	public static class Response implements ITableActionResponse {
		private final ITableActionProposal originalProposal;

		public Response(ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}

}
