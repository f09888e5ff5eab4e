/*
 * Tells the UI whether to show a play-now option and lets the UI answer back to the proposal
 * center. The flag is read through isShowPlayNew. makeRequest produces a response that holds only
 * this proposal, so the receiver reaches the flag and id through originalProposal().
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class ShowPlayNowProposal implements ITableActionProposal {
    final String proposalId;
    final TableActionProposalType type;
    /**
     * The proposal center is also the response listener returned by getResponseListener, so
     * requests made here go back to it.
     */
    private TableActionProposalCenter tableActionProposalCenter;
    private boolean showPlayNew;

    public ShowPlayNowProposal(String proposalId,
                                     TableActionProposalType type,
                                     TableActionProposalCenter tableActionProposalCenter,
                                     boolean showPlayNew) {
        this.proposalId = proposalId;
        this.type = type;
        this.tableActionProposalCenter = tableActionProposalCenter;
        this.showPlayNew = showPlayNew;
    }

    public String getProposalId() {
        return proposalId;
    }

    public TableActionProposalType getType() {
        return type;
    }

    public ITableActionResponse.Listener getResponseListener() {
        return tableActionProposalCenter;
    }

    public boolean isShowPlayNew() {
        return showPlayNew;
    }

    
    /**
     * The response has no payload of its own; the fact that it was sent is the whole message.
     */
    public ITableActionResponse makeRequest() {
        return new ShowPlayNowProposalResponse(this);
    }

    public static class ShowPlayNowProposalResponse implements ITableActionResponse {
        private final ITableActionProposal originalProposal;

        public ShowPlayNowProposalResponse(ITableActionProposal originalProposal) {
            this.originalProposal = originalProposal;
        }

        public ITableActionProposal originalProposal() {
            return originalProposal;
        }
    }
}
