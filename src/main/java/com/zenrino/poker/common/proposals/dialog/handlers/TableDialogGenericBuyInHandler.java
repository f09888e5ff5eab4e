/*
 * Handles the dialog-based buy-in proposal. A single presenter is reused across successive
 * proposals. Its buy-in, cancel and refill callbacks become responses sent to the active
 * proposal's response listener.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionGenericBuyInProposal;
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogGenericBuyInPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

public class TableDialogGenericBuyInHandler extends BaseTableDialogHandler<TableActionGenericBuyInProposal> implements
        TableDialogGenericBuyInPresenter.Listener {

    public TableDialogGenericBuyInHandler(IDialogQueue dialogQueue, TableActionProposalType proposalType) {
        super(dialogQueue, proposalType);
    }

    @Override
    protected IDialogPresenter allocateDialogPresenter(IDialogPresenter activePresenter, TableActionGenericBuyInProposal proposal) {
        // The first proposal creates a presenter with this handler as its listener. Later
        // proposals are pushed into the existing presenter through onNewProposal, which requires
        // it to be this presenter class.
        if (activePresenter == null) {
            return new TableDialogGenericBuyInPresenter(proposal.getProposalId(), proposal, TableDialogGenericBuyInHandler.this);
        }

        ((TableDialogGenericBuyInPresenter) activePresenter).onNewProposal(proposal);
        return activePresenter;
    }

    @Override
    public void onBuyInResult(TableDialogGenericBuyInPresenter dialogPresenter, long buyInAmount, boolean isPlayNow) {
        // Only the active presenter produces a response. Clearing it first means later callbacks
        // from the same presenter send nothing. The dialog is dismissed either way.
        if (dialogPresenter == activePresenter) {
            activePresenter = null;
            TableActionGenericBuyInProposal.Response response = activeProposal.makeResponse(buyInAmount, isPlayNow);
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }

        dialogPresenter.dismiss();
    }

    @Override
    public void onBuyInCanceled(TableDialogGenericBuyInPresenter dialogPresenter) {
        // Same guard and clearing as a buy-in; the cancel response goes to the same listener.
        if (dialogPresenter == activePresenter) {
            activePresenter = null;
            TableActionGenericBuyInProposal.Response response = activeProposal.makeCancelResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }

        dialogPresenter.dismiss();
    }

    @Override
    public void onBuyRefillClick(TableDialogGenericBuyInPresenter dialogPresenter) {
        // Refill leaves activePresenter set and does not dismiss. The dialog stays open and can
        // still send a buy-in or cancel afterwards.
        if (dialogPresenter == activePresenter) {
            TableActionGenericBuyInProposal.Response response = activeProposal.makeRefillResponse();
            activeProposal.getResponseListener().handleTableActionResponse(response);
        }
    }
}
