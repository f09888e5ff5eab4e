/*
 * Turns a generic message proposal into one of several popup presenters, chosen by its basic
 * dialog type, and sends the player's answer to the proposal's response listener. The base class
 * holds the dialog queue, activePresenter and activeProposal. Every presenter variant calls back
 * into onDialogDismissed, which answers only for the current presenter and proposal pair. The
 * response form depends on whether the proposal carries dialog types or uses a checkbox dialog.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericMessageProposal;
import com.zenrino.poker.common.proposals.dialog.ui.PlayAnotherTableDialogPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.dialog.shelf.RgStakesMessagePopupPresenter;

public class TableDialogGenericMessageHandler extends BaseTableDialogHandler<TableActionGenericMessageProposal> {

    public TableDialogGenericMessageHandler(IDialogQueue dialogQueue, TableActionProposalType proposalType) {
        super(dialogQueue, proposalType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(final TableActionGenericMessageProposal proposal) {
        // One listener is shared by every presenter variant. It captures the proposal so the
        // result can be matched against the active one.
        BasicMessagePopupPresenter.Listener listener = new BasicMessagePopupPresenter.Listener() {

            @Override
            public void onBasicMessagePopupResult(BasicMessagePopupPresenter dialogPresenter, boolean confirmed) {
                onDialogDismissed(dialogPresenter, proposal, confirmed);
            }
        };

        BasicMessagePopupPresenter dialogPresenter;
        // Each case passes the fields its presenter uses: checkbox variants also take the checkbox
        // title, and the OK variant has no No button title.
        switch (proposal.getBasicDialogType()) {
            case YES_NO_MESSAGE:
                dialogPresenter = BasicMessagePopupPresenter.yesNoDialog(proposal.getTitle(),
                        proposal.getBody(),
                        proposal.getYesOrOkButtonTitle(),
                        proposal.getNoButtonTitle(),
                        listener);
                break;
            case YES_NO_MESSAGE_WITH_CHECKBOX:
                dialogPresenter = BasicMessagePopupV2Presenter.yesNoDialogWithCheckbox(proposal.getTitle(),
                        proposal.getBody(),
                        proposal.getYesOrOkButtonTitle(),
                        proposal.getNoButtonTitle(),
                        proposal.getCheckBoxTitle(),
                        listener);
                break;
            case OK_MESSAGE_WITH_CHECKBOX:
                dialogPresenter = PlayAnotherTableDialogPresenter.okDialogWithCheckbox(proposal.getTitle(),
                        proposal.getBody(),
                        proposal.getYesOrOkButtonTitle(),
                        proposal.getCheckBoxTitle(),
                        listener);
                break;
            // Takes yes, no and checkbox titles, like the yes/no checkbox variant.
            case RG_STAKES_LIMIT:
                dialogPresenter=RgStakesMessagePopupPresenter.rgStakesLimitDialog(proposal.getTitle(),
                        proposal.getBody(),
                        proposal.getYesOrOkButtonTitle(),
                        proposal.getNoButtonTitle(),
                        proposal.getCheckBoxTitle(),
                        listener);
            break;
            default:
               // Any other type shows a single-button dialog. The V2 variant is used only when the
               // proposal has at least one spannable link; a null or empty list falls back to
               // okDialog.
               dialogPresenter = proposal.getSpannableLinks() != null && proposal.getSpannableLinks().size() > 0 ? BasicMessagePopupV2Presenter.okDialogV2(proposal.getTitle(),
                        proposal.getBody(),
                        proposal.getYesOrOkButtonTitle(),
                        proposal.getSpannableLinks(),
                        listener):
                        BasicMessagePopupPresenter.okDialog(proposal.getTitle(),
                                proposal.getBody(),
                                proposal.getYesOrOkButtonTitle(),
                                listener);
        }
        return dialogPresenter;
    }

    protected void onDialogDismissed(BasicMessagePopupPresenter dialogPresenter, TableActionGenericMessageProposal proposal, boolean confirmed) {
        // A stale presenter or proposal is ignored, and clearing activePresenter makes a second
        // result for the same dialog send nothing.
        if(dialogPresenter != activePresenter || proposal != activeProposal) {
            return;
        } else {
            activePresenter = null;
            // Dialog types take priority. When present, the response carries them and the checkbox
            // state is not read, even for checkbox dialogs.
            if(proposal.getDialogTypes() != null){
                activeProposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(confirmed, proposal.getDialogTypes()));
            } else {
                switch (proposal.getBasicDialogType()) {
                    // Both checkbox dialog types also report whether the presenter's checkbox is
                    // checked.
                    case YES_NO_MESSAGE_WITH_CHECKBOX:
                    case OK_MESSAGE_WITH_CHECKBOX:
                        activeProposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(confirmed, dialogPresenter.isChecked()));
                        break;
                    default:
                        // Every other type reports only whether the player confirmed.
                        activeProposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(confirmed));
                        break;
                }
            }
        }
    }
}
