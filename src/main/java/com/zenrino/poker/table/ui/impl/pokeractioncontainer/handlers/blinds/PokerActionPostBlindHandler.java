/*
 * Drives the post-blind offer panel and posts the blind without waiting for a click.
 * handleProposal stores the offer and, once attached() has supplied a provider, gets a panel from
 * it, fills it and sends an accept response. If the offer arrives before attached(), attached()
 * builds and fills the panel later. A null offer or detached() dismisses the panel. The
 * activeProposal, container, provider and respondedProposal fields carry state between these
 * calls.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.blinds;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayPostBlindOfferProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

public class PokerActionPostBlindHandler implements PokerActionTableContainer.IHandler, IPokerActionPostBlindPanelView.Listener {
	
	LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
	
	IPokerActionPostBlindPanelView container;
	
	TableActionGamePlayPostBlindOfferProposal activeProposal;
	
	/**
	 * Holds the last offer that was answered automatically, compared by identity with
	 * activeProposal.
	 */
	TableActionGamePlayPostBlindOfferProposal respondedProposal;
	
	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.POKER_POST_BLIND;
	}
	
	IPokerActionTableViewProvider provider;
	
	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		// An offer stored while there was no provider had no panel, so the panel is built and
		// filled here.
		if (activeProposal != null) {
			allocateContainer();
			updateWithProposal();
		}
	}

	@Override
	public void detached() {
		// Dismissing clears container, so the next attached() call gets a new panel from the new
		// provider.
		dismiss();
		this.provider = null;
	}
	
	
	@Override
	public void handleProposal(ITableActionProposal proposal) {
		// The same object delivered twice does nothing, so no second panel update or response;
		// null delivered when nothing is active also returns here.
		if (activeProposal == proposal) return;
		// A proposal of another class throws ClassCastException; null passes the cast and
		// dismisses the panel.
		activeProposal = (TableActionGamePlayPostBlindOfferProposal)proposal;
		
		if (activeProposal == null) {
			dismiss();
			return;
		}
		
		// With no provider the offer is only stored until attached() runs.
		if (container == null && provider != null) {
			allocateContainer();
		}
		
		if (container != null) {
			updateWithProposal();
		}
		
	}
	
	private void dismiss() {
		if (container != null) {
			container.dismiss();
			container = null;
		}
	}

	private void allocateContainer() {
		if (provider != null) {
			container = provider.getPostBlindPanelView();
			container.setListener(this);
			container.makeVisible();
		}
	}
	
	private void updateWithProposal() {
		// Both buttons start enabled but hidden, since the blind is answered without a click.
		container.setAcceptButtonEnabled(true);
		container.setAcceptButtonVisible(false);
		container.setCancelButtonEnabled(true);		
		container.setCancelButtonVisible(false);
		
		container.setupAcceptButton(null, ResourcesManager.getString(RR_basepokerapp.string.common_accept));
		container.setupCancelButton(null, ResourcesManager.getString(RR_basepokerapp.string.common_cancel));
		
		NumberFormatter formatter = activeProposal.getFormatter(); 
		// Example: amount 10 and dead amount 5 give start text + "10 + 5" + end text; with dead
		// amount 0 the " + ..." part is left out. Digits depend on the offer's formatter.
		String reasonText = ResourcesManager.getString(RR_basepokerapp.string.table_blinds_dialog_start) 
												+ formatter.format(activeProposal.getAmount());
		if(activeProposal.getDeadAmt()!=0L) {
			reasonText += " + " +formatter.format(activeProposal.getDeadAmt());
		}
		reasonText+=ResourcesManager.getString(RR_basepokerapp.string.table_blinds_dialog_end);
		container.setReasonText(reasonText); 
		
		// The blind is posted automatically as soon as the offer is shown
		 // This also runs from attached(); an offer that was already answered is not answered again.
		 if (respondedProposal != activeProposal) {
			 respondedProposal = activeProposal;
			 ITableActionResponse resp = activeProposal.makeResponse(true);
			 activeProposal.getResponseListener().handleTableActionResponse(resp);
		 }
	}
	
	@Override
	public void onPokerPostBlindButtonClick(IPokerActionPostBlindPanelView v, boolean isAccept) {
		// Clicks from a panel other than the current one, such as a dismissed one, are ignored.
		if (container == v && activeProposal != null) {
			ITableActionResponse response = activeProposal.makeResponse(isAccept);
			
			// The buttons are changed before the response is sent so the player cannot answer the
			// same offer a second time.
			container.setAcceptButtonVisible(false);
			container.setCancelButtonEnabled(false);			
			
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}
}
