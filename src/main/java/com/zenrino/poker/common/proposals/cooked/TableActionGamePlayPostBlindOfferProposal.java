/*
 * Offers the player a chance to post a blind of a given amount, with a dead amount alongside, and
 * returns whether they accepted. It also implements ITimerData, so timer code can read generation
 * and expiry times, a timeout type and a time-bank flag from the same object. The type is always
 * POKER_POST_BLIND. The accepted flag from makeResponse goes to the listener, which both
 * getResponseListener and getListener return.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.NumberFormatter;

public class TableActionGamePlayPostBlindOfferProposal implements ITableActionProposal, ITableActionProposal.ITimerData {
	private final String proposalId;
	private final long amount;
	private final long deadAmt;
	private final NumberFormatter formatter;
	/**
	 * generatedAt and expiredAt are stored as given; their unit and clock come from the creator,
	 * and nothing here checks that expiredAt is after generatedAt.
	 */
	private final long generatedAt;
	private final long expiredAt;
    private final ITableActionResponse.Listener listener;
	
	public TableActionGamePlayPostBlindOfferProposal(String proposalId, 
													 long amount,
													 long deadAmt,
													 NumberFormatter formatter, 
													 long generatedAt,
													 long expiredAt,
													 ITableActionResponse.Listener listener) {
		this.proposalId = proposalId;
		this.amount = amount;
		this.deadAmt = deadAmt;
		this.formatter = formatter;
		this.generatedAt = generatedAt;
		this.expiredAt = expiredAt;
        this.listener = listener;
	}
	
	public String getProposalId() {
		return proposalId;
	}
	
	public TableActionProposalType getType() {
		return TableActionProposalType.POKER_POST_BLIND;
	}
	
	public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }
	
	public long getAmount() {
		return amount;
	}
	
	public long getDeadAmt() {
		return deadAmt;
	}
	
	public NumberFormatter getFormatter() {
		return formatter;
	}

	public long getGeneratedAt() {
		return generatedAt;
	}

	public long getExpiredAt(){
		return expiredAt;
	}

	public ITableActionResponse.Listener getListener() {
        return this.listener;
    }
	
	/**
	 * Always returns 0 for every post-blind offer, rather than a value taken from the constructor.
	 */
	public int getTimeOutType() {
		return 0;
	}

	public ITableActionResponse makeResponse(boolean accepted) {
        return new Response(this, accepted);
    }

	/**
	 * Always false, so this offer never reports a time bank to timer code.
	 */
	public boolean hasTimeBank() {
		return false;
	}

    public static class Response implements ITableActionResponse {
		private final ITableActionProposal originalProposal;
		private final boolean accepted;
		
		public Response(ITableActionProposal originalProposal, boolean accepted) {
            this.originalProposal = originalProposal;
			this.accepted = accepted;
		}
		
		public ITableActionProposal originalProposal() {
            return originalProposal;
        }
		
		public boolean isAccepted() {
			return accepted;
		}
	}	
}
