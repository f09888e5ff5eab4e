/*
 * Asks the player to choose between mucking and showing, and returns the choice as a single
 * boolean. The type comes from the caller. makeResponse builds a Response that pairs this proposal
 * with isShowSelected, and the Response is then delivered to the listener.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionGamePlayMuckShowOptionsProposal implements ITableActionProposal {
	final String proposalId;
	final TableActionProposalType type;
    final ITableActionResponse.Listener listener;
	
	public TableActionGamePlayMuckShowOptionsProposal(String proposalId, 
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
	
	public ITableActionResponse makeResponse(boolean isShowSelected) {
        return new Response(this, isShowSelected);
    }

	/**
	 * Same shape as the show/don't-show response but a separate class, so a listener can tell the
	 * two choices apart by class.
	 */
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
