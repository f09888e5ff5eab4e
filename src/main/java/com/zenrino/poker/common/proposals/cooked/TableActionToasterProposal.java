/*
 * Carries a toast message for the table along with its proposal id. The type is always
 * SHOW_TABLE_TOASTER whatever the input, and getResponseListener returns null, so no answer route
 * is offered.
 */
package com.zenrino.poker.common.proposals.cooked;

import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class TableActionToasterProposal implements ITableActionProposal {

    private final String proposalId;
    private final String message;

    public TableActionToasterProposal(String proposalId, String message) {
        this.proposalId = proposalId;
        this.message = message;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.SHOW_TABLE_TOASTER;
    }

    public String getMessage() {
        return message;
    }
    @Override
    public ITableActionResponse.Listener getResponseListener() {
        // Callers that route answers through the listener must handle this null themselves.
        return null;
    }
}
