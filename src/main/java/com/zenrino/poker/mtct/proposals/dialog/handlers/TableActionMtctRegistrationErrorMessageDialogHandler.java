/*
 * Shows a tournament registration error built by the proposal's message builder and answers the
 * proposal once the dialog is dismissed. The title is the generic registration title unless the
 * message code marks one supplied in the message bundle.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationErrorMessageProposal;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.impl.DialogPresenter;

public class TableActionMtctRegistrationErrorMessageDialogHandler extends BaseTableDialogHandler<TableActionMtctRegistrationErrorMessageProposal> implements DialogPresenter.Listener {

    public TableActionMtctRegistrationErrorMessageDialogHandler(IDialogQueue dialogQueue, TableActionProposalType type) {
        super(dialogQueue, type);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(TableActionMtctRegistrationErrorMessageProposal proposal) {
        PGMtctResponseErrorMessageBuilder messageBuilder = proposal.getMessageBuilder();
        String messageTitleHeader = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
        if(isMessageFromBackend(proposal)) {
            messageTitleHeader = proposal.getMessageBundle().errorMessageTitle;
        }
        // The handler registers itself as listener so that dismissal reaches onDialogDismissed
        // below.
        DialogPresenter presenter = messageBuilder.makePresenterForMessage(messageTitleHeader, proposal.getMessageBundle());
        presenter.setListener(this);
        return presenter;
    }

    // Message codes 290 and -40 carry their own title in the message bundle
    private boolean isMessageFromBackend(TableActionMtctRegistrationErrorMessageProposal proposal) {
        // A null proposal or null bundle yields false, which keeps the default title.
        return proposal != null
                && proposal.getMessageBundle() != null
                && (proposal.getMessageBundle().messageCode == 290
                || proposal.getMessageBundle().messageCode == -40);
    }

    /**
     * Sends the proposal's response only when the dismissed dialog is the active one and a
     * proposal is set, so dismissals of stale dialogs are ignored.
     */
    @Override
    public void onDialogDismissed(DialogPresenter presenter) {
    if (presenter == activePresenter && activeProposal != null) {
        ITableActionResponse response = activeProposal.makeResponse();
        activeProposal.getResponseListener().handleTableActionResponse(response);
    }
    }
}
