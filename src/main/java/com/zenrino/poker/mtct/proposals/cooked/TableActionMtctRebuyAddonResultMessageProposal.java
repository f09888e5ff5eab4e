/*
 * A proposal that reports the result of a rebuy or add-on. It holds a success flag, a description,
 * an error title and a map of link texts for display. Its Response holds nothing but the proposal,
 * so answering it only acknowledges the message.
 */
package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

public class TableActionMtctRebuyAddonResultMessageProposal implements ITableActionProposal {

	final String proposalId;
	final TableActionProposalType type;
	/**
	 * Not final, but in this class it is set only by the constructor.
	 */
	boolean isSuccess;
	String description;
	final ITableActionResponse.Listener listener;
	private String errorMessageTitle;
	/**
	 * Stored by reference and returned by reference from getSpannableLinks, so changes made by
	 * whoever built the map still show through.
	 */
	private Map<String, String> spannableLinks;

	public TableActionMtctRebuyAddonResultMessageProposal(
			String proposalId,
	        TableActionProposalType type,
			boolean isSuccess,
			String description,
			String errorMessageTitle,
			Map<String, String> spannableLinks,
	        ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.type = type;
		this.isSuccess = isSuccess;
		this.description = description;
		this.listener = listener;
		this.errorMessageTitle = errorMessageTitle;
		this.spannableLinks = spannableLinks;
	}
	
	@Override
	public String getProposalId() {
		return proposalId;
	}

	@Override
	public TableActionProposalType getType() {
		return type;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public String getDescription() {
		return description;
	}

	public String getErrorMessageTitle() {
		return errorMessageTitle;
	}

	public Map<String, String> getSpannableLinks() {
		return spannableLinks;
	}

	@Override
	public ITableActionResponse.Listener getResponseListener() {
		return listener;
	}
	
	/**
	 * Has no fields beyond the proposal, so answering carries no choice from the player.
	 */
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
	
	public ITableActionResponse makeResponse() {
		return new Response(this);
	}
}
