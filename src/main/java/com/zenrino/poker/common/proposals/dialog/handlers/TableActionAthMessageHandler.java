/*
 * Shows a yes/no dialog for an ATH message proposal through the shared dialog-queue base class and
 * reports the player's answer to the proposal's response listener. The answer is sent only while
 * that presenter and proposal are still the active pair.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionAthGenericMessageProposal;
import com.zenrino.poker.common.proposals.dialog.ui.AthGenericDialogPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

public class TableActionAthMessageHandler extends BaseTableDialogHandler<TableActionAthGenericMessageProposal>{

    public TableActionAthMessageHandler(IDialogQueue dialogQueue, TableActionProposalType proposalType) {
        super(dialogQueue, proposalType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(IDialogPresenter activePresenter, final TableActionAthGenericMessageProposal proposal) {
        // The listener captures this proposal, so the result can be matched against the active
        // proposal when it arrives.
        AthGenericDialogPresenter.Listener listener = new AthGenericDialogPresenter.Listener() {

            @Override
            public void onAthDialogPopupResult(AthGenericDialogPresenter dialogPresenter, boolean confirmed) {
                onDialogDismissed(dialogPresenter, proposal, confirmed);
            }
        };
       // Passes every text and flag from the proposal to the presenter; the last argument tags it
       // with the table-view presenter id.
       return AthGenericDialogPresenter.yesNoDialog(proposal.getTitle(),
                proposal.getMessageBody(),
                proposal.getWarningMessage(),
                proposal.getWarningNote(),
                proposal.getYesBtnTitle(),
                proposal.getNoBtnTitle(),
                proposal.getOkBtnTitle(),
                listener,
                proposal.getShowCrossButton(),
                proposal.getCanAlignCenter(),
                proposal.getType(),
                AthGenericDialogPresenter.PresenterID.TABLE_VIEW.name());
    }

    protected void onDialogDismissed(AthGenericDialogPresenter dialogPresenter, TableActionAthGenericMessageProposal proposal, boolean confirmed) {
        // A result from a presenter or proposal that is no longer active is ignored, so a replaced
        // dialog cannot answer the current proposal.
        if(dialogPresenter != activePresenter || proposal != activeProposal) {
            return;
        }else{
            // Cleared before responding, so a second callback from the same presenter fails the
            // check above and sends nothing.
            activePresenter = null;
            activeProposal.getResponseListener().handleTableActionResponse(proposal.makeResponse(confirmed));
        }
    }
}
