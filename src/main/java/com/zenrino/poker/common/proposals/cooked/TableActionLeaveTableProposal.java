package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Offers leaving the table (LEAVE_TABLE) while the player may leave.
 */
public class TableActionLeaveTableProposal
	implements
	ITableActionProposal {

	private final String proposalId;
	private final ITableActionResponse.Listener responseListener;

	public TableActionLeaveTableProposal(
					final String proposalId,
					final ITableActionResponse.Listener responseListener) {
		this.proposalId = proposalId;
		this.responseListener = responseListener;
	}

	@Override
	public String getProposalId() { return proposalId; }

	@Override
	public TableActionProposalType getType() { return TableActionProposalType.LEAVE_TABLE; }

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return responseListener;
	}
}
