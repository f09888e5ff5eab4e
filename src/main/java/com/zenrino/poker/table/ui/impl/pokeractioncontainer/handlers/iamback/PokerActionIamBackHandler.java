package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayIamBackProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PokerActionIamBackHandler implements PokerActionTableContainer.IHandler, IPokerActionIamBackPanelView.Listener {
	
	LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());
	
	IPokerActionIamBackPanelView container;
	
	TableActionGamePlayIamBackProposal activeProposal;
	
	/**
	 * type() returns this value, so one class can serve different sit-out proposal types.
	 */
	private final TableActionProposalType sitoutType;
	
	public PokerActionIamBackHandler(TableActionProposalType sitoutType) {
		this.sitoutType = sitoutType;
	}
	
	@Override
	public TableActionProposalType type() {
		return sitoutType;
	}
	
	IPokerActionTableViewProvider provider;
	
	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		if (activeProposal != null) {
			allocateContainer();
			updateWithProposal();
		}
	}

	@Override
	public void detached() {
		dismiss();
		this.provider = null;
	}
	
	
	@Override
	public void handleProposal(ITableActionProposal proposal) {
		// Repeated delivery of the same object leaves the panel unchanged; a proposal of another
		// class throws ClassCastException at the cast.
		if (activeProposal == proposal) return;
		activeProposal = (TableActionGamePlayIamBackProposal)proposal;
		
		if (activeProposal == null) {
			dismiss();
			return;
		}
		
		// Without a provider the proposal is only stored until attached() builds the panel.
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
		if(provider==null){
			return;
		}
		container = provider.getIamBackPanelView();
		container.setListener(this);
		container.makeVisible();
	}
	
	private void updateWithProposal() {
		if(provider!=null){
			// Only portrait tables set the unregister flag to false.
			if (provider.isTablePortraitType()) {
				container.isUnregisterAction(false);
			}
			container.setButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_im_back));
			container.setReasonText(activeProposal.getReason(), true);
			container.setButtonEnabled(true);
		}
	}
	
	@Override
	public void onIamBackClick(IPokerActionIamBackPanelView v) {
		// Clicks from a panel other than the current one are ignored. The button is disabled
		// before the response is sent, so a second click cannot send another response.
		if (container == v && activeProposal != null && container != null) {
			ITableActionResponse response = activeProposal.makeResponse();
			
			container.setButtonEnabled(false);
			
			activeProposal.getResponseListener().handleTableActionResponse(response);
		}
	}
}
