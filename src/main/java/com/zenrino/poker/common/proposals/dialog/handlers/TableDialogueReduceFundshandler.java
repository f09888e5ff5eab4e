/*
 * Turns reduce-funds proposals into dialogs, and turns each dialog's outcome into a response.
 * allocateDialogPresenter picks the portrait or landscape presenter from the proposal's mode. It
 * either creates a new one or reuses the one passed in and pushes the new proposal into it. The
 * four callbacks share activePresenter and activeProposal from the base handler. Only the
 * presenter that is still active builds a response from activeProposal and sends it to that
 * proposal's response listener, and the calling presenter is dismissed in every case.
 */
package com.zenrino.poker.common.proposals.dialog.handlers;

import com.zenrino.poker.common.proposals.cooked.TableActionReduceFundsProposal;
import com.zenrino.poker.common.proposals.dialog.ui.PortTableDialogReduceFundsPresenter;
import com.zenrino.poker.common.proposals.dialog.ui.TableDialogReduceFundsPresenter;
import com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers.BaseTableDialogHandler;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

public class TableDialogueReduceFundshandler  extends BaseTableDialogHandler<TableActionReduceFundsProposal> implements TableDialogReduceFundsPresenter.Listener, PortTableDialogReduceFundsPresenter.Listener{

	public TableDialogueReduceFundshandler(IDialogQueue dialogQueue, TableActionProposalType supportedType) {
		super(dialogQueue, supportedType);
		
	}

	/**
	 * A reused presenter is cast to the class for the current mode, so passing a presenter of the
	 * other orientation throws ClassCastException; a new presenter takes the proposal id as its
	 * own id.
	 */
	@Override
	protected IDialogPresenter allocateDialogPresenter(IDialogPresenter presenter, TableActionReduceFundsProposal tableActionProposal) {
		if (tableActionProposal.isPortraitMode()){
			if (presenter == null) {
				return new PortTableDialogReduceFundsPresenter(tableActionProposal.getProposalId(), tableActionProposal, this);
			} else {
				PortTableDialogReduceFundsPresenter reduceFundsPresenter = (PortTableDialogReduceFundsPresenter)presenter;
				reduceFundsPresenter.onNewProposal(tableActionProposal);
				return reduceFundsPresenter;
			}
		}
		else{
			if (presenter == null) {
				return new TableDialogReduceFundsPresenter(tableActionProposal.getProposalId(), tableActionProposal, this);
			} else {
				TableDialogReduceFundsPresenter reduceFundsPresenter = (TableDialogReduceFundsPresenter)presenter;
				reduceFundsPresenter.onNewProposal(tableActionProposal);
				return reduceFundsPresenter;
			}
			
		}
		
	}

	@Override
	public void onReduceFundsResult(TableDialogReduceFundsPresenter presenter, long amount, boolean accepted) {
		// Identity check: a stale presenter's result is ignored. Because activePresenter is
		// cleared before responding, a repeated callback from the same presenter sends no second
		// response.
		if (presenter == activePresenter) {
			 
			activePresenter = null;
			TableActionReduceFundsProposal.Response response = activeProposal.makeResponse(amount, accepted);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
		// Dismissed even when stale, so an outdated dialog still closes.
		presenter.dismiss();
		
	}

	@Override
	public void onReduceFundsCanceled(TableDialogReduceFundsPresenter presenter) {
		// Cancel uses the same guard as the result path but sends makeCancelResponse instead of an
		// amount.
		if (presenter == activePresenter) {
			 
			activePresenter = null;
			TableActionReduceFundsProposal.Response response = activeProposal.makeCancelResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
		presenter.dismiss();
		
	}

	@Override
	public void onPortReduceFundsResult(PortTableDialogReduceFundsPresenter presenter, long amount, boolean accepted) {
		if (presenter == activePresenter) {
			 
			activePresenter = null;
			TableActionReduceFundsProposal.Response response = activeProposal.makeResponse(amount, accepted);
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
		presenter.dismiss();
		
	}

	@Override
	public void onPortReduceFundsCanceled(PortTableDialogReduceFundsPresenter presenter) {
		if (presenter == activePresenter) {
			 
			activePresenter = null;
			TableActionReduceFundsProposal.Response response = activeProposal.makeCancelResponse();
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
		presenter.dismiss();
		
	}


}
