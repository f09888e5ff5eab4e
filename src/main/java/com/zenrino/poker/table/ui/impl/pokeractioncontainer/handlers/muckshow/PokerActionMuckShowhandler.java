/*
 * Shows the muck/show choice for the active proposal and turns a button click into a response for
 * the proposal's response listener. The owning container calls attached with a view provider and
 * detached to release it, and handleProposal sets or clears the proposal. A panel exists only
 * while both a provider and a non-null proposal are present. On each new proposal the panel is
 * fetched from the provider, titled for portrait or landscape, and has both buttons enabled.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayMuckShowOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PokerActionMuckShowhandler implements PokerActionTableContainer.IHandler, IPokerActionMuckShowButtonPanelView.Listener  {
	
	public PokerActionMuckShowhandler(TableActionProposalType muckShow) {
		this.muckShow = muckShow;
	}

	LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	private final TableActionProposalType muckShow;
	IPokerActionMuckShowButtonPanelView container;
	IPokerActionTableViewProvider provider;
	TableActionGamePlayMuckShowOptionsProposal activeProposal;

	@Override
	public void onMuckbuttonClick(IPokerActionMuckShowButtonPanelView container) {
		if (this.container == container) {
			if (activeProposal != null) {
				ITableActionResponse response = activeProposal.makeResponse(false);
				this.container.setMuckButtonEnabled(false);
				activeProposal.getResponseListener().handleTableActionResponse(response);
			}
		}
	}
	
	@Override
	public void onShowbuttonClick(IPokerActionMuckShowButtonPanelView container) {
		if (this.container == container) {
			if (activeProposal != null) {
				ITableActionResponse response = activeProposal.makeResponse(true);
				this.container.setShowButtonEnabled(false);
				activeProposal.getResponseListener().handleTableActionResponse(response);
			}
		}
	}
	
	@Override
	public TableActionProposalType type() {
		return muckShow;
	}

	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		if (activeProposal != null) {
			allocateContainer();
			updateWithProposal();
		}
		return;
	}

	@Override
	public void detached() {
		dismiss();
		this.provider = null;
	}

	@Override
	public void handleProposal(ITableActionProposal proposalIn) {
		if (activeProposal == proposalIn) {
			return;
		}
	
		activeProposal = (TableActionGamePlayMuckShowOptionsProposal) proposalIn;
		if (activeProposal == null) {
			dismiss();
			return;
		}
		
		if (container == null && provider != null) {
			allocateContainer();			
		}
		
		if (container != null) {
			updateWithProposal();	
		}
		return;
	}

	private void dismiss() {
		if (container != null) {
			container.dismiss();
			container = null;
		}
	}

	private void allocateContainer() {
		if (provider == null) {
			return;
		}
		container = provider.getMuckShowPanelView();
		container.setListener(this);
		container.makeVisible();
	}

	private void updateWithProposal() {
		if (!provider.isTablePortraitType()) {
			container.setMuckButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_muck));
			container.setShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_show));
		} else {
			container.setMuckButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_muck));
			container.setShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_show));
		}
		container.setMuckButtonEnabled(true);
		container.setShowButtonEnabled(true);
	}
}
