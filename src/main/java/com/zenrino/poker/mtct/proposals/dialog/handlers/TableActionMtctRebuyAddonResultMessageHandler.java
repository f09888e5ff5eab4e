/*
 * Shows the outcome message of a tournament rebuy or add-on as a one-button popup and, once it
 * closes, sends the proposal's response to its listener. The title falls back to a resource string
 * when the proposal's error title is null or empty, and a popup variant that takes spannable links
 * is used when the proposal carries them.
 */
package com.zenrino.poker.mtct.proposals.dialog.handlers;

import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRebuyAddonResultMessageProposal;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.utils.StringUtils;

public class TableActionMtctRebuyAddonResultMessageHandler extends BaseTableDialogHandler<TableActionMtctRebuyAddonResultMessageProposal> {

    public TableActionMtctRebuyAddonResultMessageHandler(IDialogQueue dialogQueue, TableActionProposalType type) {
        super(dialogQueue, type);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(final TableActionMtctRebuyAddonResultMessageProposal proposal) {

        proposal.isSuccess();
        // The popup's yes flag is ignored, so any close counts as acknowledgement.
        BasicMessagePopupPresenter.Listener listener = new BasicMessagePopupPresenter.Listener() {
            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean yes) {
                onDialogDismissed(presenter, proposal);
            }
        };

        String description = proposal.getDescription();
        String messageTitle = StringUtils.isNullOrEmpty(proposal.getErrorMessageTitle()) ?
                ResourcesManager.getString(RR_basepokerapp.string.rebuyaddon_error_title) :
                proposal.getErrorMessageTitle();

        if (proposal.getSpannableLinks() != null){
            return (BasicMessagePopupV2Presenter.okDialogV2(messageTitle, description, null, proposal.getSpannableLinks(), listener));
        } else {
            return (BasicMessagePopupPresenter.okDialog(messageTitle, description, listener));
        }

    }

    /**
     * Responds only for the dialog that is still active; clearing activePresenter first makes a
     * repeated callback for the same popup fail the check, so the listener gets one response.
     */
    protected void onDialogDismissed(final IDialogPresenter presenter, TableActionMtctRebuyAddonResultMessageProposal proposal) {
        if (presenter == activePresenter && proposal == activeProposal) {
            activePresenter = null;
            activeProposal.getResponseListener().handleTableActionResponse(proposal.makeResponse());
        }
    }
}
