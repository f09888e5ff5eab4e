/*
 * Offers the show/don't-show choice for the active proposal and turns a click into a response for
 * the proposal's response listener. Calls to attached and detached bracket the time a view
 * provider is available, and handleProposal replaces or clears the proposal. The panel is fetched
 * from the provider and shown only while a provider and a non-null proposal are both present.
 * Every new proposal resets the panel's titles and enables both buttons.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.muckshow;

import com.zenrino.poker.common.proposals.cooked.TableActionGamePlayShowDontShowOptionsProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;

public class PokerActionShowDontShowHandler implements PokerActionTableContainer.IHandler, IPokerActionShowDontShowButtonPanelView.Listener {
	
	public PokerActionShowDontShowHandler(TableActionProposalType showDontShow) {
		this.showDontShow = showDontShow;
	}
	
	private final TableActionProposalType showDontShow;
	LoggerD.Log log = LoggerD.getLogger(this.getClass().getSimpleName());

	IPokerActionShowDontShowButtonPanelView container;
	IPokerActionTableViewProvider provider;
	TableActionGamePlayShowDontShowOptionsProposal activeProposal;
	
	@Override
	public void onDontShowbuttonClick(IPokerActionShowDontShowButtonPanelView container) {
		if (this.container == container) {
			if (activeProposal != null) {
				ITableActionResponse response = activeProposal.makeResponse(false);
				this.container.setDontShowButtonEnabled(false);
				activeProposal.getResponseListener().handleTableActionResponse(response);
			}
		}
	}
	
	@Override
	public void onShowbuttonClick(IPokerActionShowDontShowButtonPanelView container) {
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
		return showDontShow;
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
		// The same instance is a no-op, so button states set by a click survive. A non-null
		// proposal of another type throws at the cast.
		if (activeProposal == proposalIn) {
			return;
		}
	
		activeProposal = (TableActionGamePlayShowDontShowOptionsProposal) proposalIn;
		if (activeProposal == null) {
			dismiss();
			return;
		}
		
		// Without a provider the proposal is only stored, and attached builds the panel later.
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
		// The provider may return no panel. In that case the handler keeps no container, and later
		// updates are skipped.
		container = provider.getShowDontShowPanelView();
		if (container != null) {
			container.setListener(this);
			container.makeVisible();
		}
	}

    private void updateWithProposal() {
        if (container != null) {
            // Portrait tables use the ptm strings; other tables use the plain ones.
            if (!provider.isTablePortraitType()) {
                container.setDontShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_dont_show));
                container.setShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_show));
            } else {
                container.setDontShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_dont_show));
                container.setShowButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.ptm_table_action_show));
            }
            container.setDontShowButtonEnabled(true);
            container.setShowButtonEnabled(true);
        }
    }
}
