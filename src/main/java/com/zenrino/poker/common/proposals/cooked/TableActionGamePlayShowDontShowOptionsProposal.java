/*
 * Asks the player whether to show their cards and returns the answer as a single boolean. It has
 * the same shape as the muck/show proposal: a caller-given type, a listener, and a Response from
 * makeResponse that holds the choice and this proposal.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionGamePlayShowDontShowOptionsProposal implements ITableActionProposal {
	final String proposalId;
	final TableActionProposalType type;
    final ITableActionResponse.Listener listener;
	
	public TableActionGamePlayShowDontShowOptionsProposal(String proposalId, 
														  TableActionProposalType type, 
														  ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.type = type;
		
        this.listener = listener;
	}
	
	public String getProposalId() {
		return proposalId;
	}
	
	public TableActionProposalType getType() {
		return type;
	}
	
	public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }
	
	/**
	 * Nothing on the proposal changes after construction, so the Response built here is the only
	 * record of the player's choice.
	 */
	public ITableActionResponse makeResponse(boolean isShowSelected) {
        return new Response(this, isShowSelected);
    }

	public static class Response implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		private final boolean isShowSelected;
		
		public Response(ITableActionProposal originalProposal, boolean isShowSelected) {
			this.originalProposal = originalProposal;
			this.isShowSelected = isShowSelected;
		}
		
		public ITableActionProposal originalProposal() {
			return originalProposal;
		}
		
		public boolean isShowSelected() {
			return isShowSelected;
		}
	}
}
