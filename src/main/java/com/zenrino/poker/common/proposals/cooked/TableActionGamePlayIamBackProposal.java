package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Offers the "I'm back" button to a player who sits out; the reason is the hint shown beside it.
 * Pressing the button is the only answer.
 */
public class TableActionGamePlayIamBackProposal
	implements
	ITableActionProposal {

	private final String proposalId;
	private final TableActionProposalType type;
	private final String reason;
	private final ITableActionResponse.Listener responseListener;

	public TableActionGamePlayIamBackProposal(
					final String proposalId,
					final TableActionProposalType type,
					final String reason,
					final ITableActionResponse.Listener responseListener) {
		this.proposalId = proposalId;
		this.type = type;
		this.reason = reason;
		this.responseListener = responseListener;
	}

	@Override
	public String getProposalId() { return proposalId; }

	@Override
	public TableActionProposalType getType() { return type; }

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return responseListener;
	}

	public String getReason() { return reason; }

	public ITableActionResponse makeResponse() {
		return new Response(this);
	}

	public static class Response
		implements
		ITableActionResponse {

		private final ITableActionProposal originalProposal;

		public Response(final ITableActionProposal originalProposal) {
			this.originalProposal = originalProposal;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
	}
}
