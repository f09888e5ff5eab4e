package com.zenrino.poker.sngjp.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * Offers unregistering from a SNG JP tournament that has not started (SNG_JP_UNREGISTER). Pressing
 * the button is the only answer.
 */
public class TableActionSngJpUnregisterProposal implements ITableActionProposal {
    private static final String PROPOSAL_ID = "TableActionSngJpUnregisterProposal";

    private final ITableActionResponse.Listener listener;

    public TableActionSngJpUnregisterProposal(ITableActionResponse.Listener listener) {
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return PROPOSAL_ID;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.SNG_JP_UNREGISTER;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }

    public ITableActionResponse makeResponse() {
        return new Response(this);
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
