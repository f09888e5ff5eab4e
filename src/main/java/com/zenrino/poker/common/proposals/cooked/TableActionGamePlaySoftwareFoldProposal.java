/*
 * Carries an offer to turn automatic folding on or off. It is tagged with the
 * POKER_SOFTWARE_AUTO_FOLD type and holds the listener that should receive the answer. The UI
 * reads the current state through isActivated and answers by calling makeResponse. The Response it
 * returns links back to this proposal, so the listener can match the answer to the offer it came
 * from.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionGamePlaySoftwareFoldProposal implements ITableActionProposal {
    final String proposalId;
    private final boolean activated;
    final ITableActionResponse.Listener listener;


    public TableActionGamePlaySoftwareFoldProposal(String proposalId,boolean activated,
                                  ITableActionResponse.Listener listener) {
        this.proposalId = proposalId;
        this.activated = activated;
        this.listener = listener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }
    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.POKER_SOFTWARE_AUTO_FOLD;
    }
    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return listener;
    }


    public boolean isActivated() {
        return activated;
    }

    /**
     * The argument is the chosen state and may differ from the activated field; the field itself
     * is not changed, because every field of this class is final.
     */
    public ITableActionResponse makeResponse(boolean activated) {
        return new Response(this, activated);
    }


    public static class Response implements ITableActionResponse {
        private final ITableActionProposal originalProposal;
        private final boolean activated;

        public Response(ITableActionProposal originalProposal, boolean activated) {
            this.originalProposal = originalProposal;
            this.activated = activated;
        }

        @Override
        public ITableActionProposal originalProposal() {
            return originalProposal;
        }

        public boolean isActivated() {
            return activated;
        }
    }


}
