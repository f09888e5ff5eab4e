package com.zenrino.poker.mtct.proposals.cooked;

import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

/**
 * A tournament registration error to show on the table (MTCT_REGISTRATION_ERROR). The builder
 * turns the bundle into a dialog; closing the dialog is the only answer.
 */
public class TableActionMtctRegistrationErrorMessageProposal implements ITableActionProposal {

    private final String proposalId;
    private final PGMtctResponseErrorMessageBuilder messageBuilder;
    private final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;
    private final ITableActionResponse.Listener responseListener;

    public TableActionMtctRegistrationErrorMessageProposal(String proposalId,
                                                           PGMtctResponseErrorMessageBuilder messageBuilder,
                                                           PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle,
                                                           ITableActionResponse.Listener responseListener) {
        this.proposalId = proposalId;
        this.messageBuilder = messageBuilder;
        this.messageBundle = messageBundle;
        this.responseListener = responseListener;
    }

    @Override
    public String getProposalId() {
        return proposalId;
    }

    @Override
    public TableActionProposalType getType() {
        return TableActionProposalType.MTCT_REGISTRATION_ERROR;
    }

    @Override
    public ITableActionResponse.Listener getResponseListener() {
        return responseListener;
    }

    public PGMtctResponseErrorMessageBuilder getMessageBuilder() {
        return messageBuilder;
    }

    public PGMtctResponseErrorMessageBuilder.MessageBundle getMessageBundle() {
        return messageBundle;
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
