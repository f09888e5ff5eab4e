/*
 * Shows a layer inviting the player to play another table and reports toggle clicks to the active
 * proposal. The container calls attached and detached around the provider's lifetime, and
 * handleProposal replaces the proposal. The view is fetched once per attachment and refreshed from
 * each new proposal. Detaching hides the layer and drops the view, while a null proposal only
 * hides it. A click always sends a selection response. The on-screen toggle changes only when the
 * session can add a table and the real-money balance exceeds the proposal's minimum buy-in.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.playanothertable;

import com.zenrino.app.BaseApplicationController;
import com.zenrino.poker.cashgame.proposals.cooked.TableActionPlayAnotherTableProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.LoggerD;

public class PokerActionPlayAnotherTableHandler implements PokerActionTableContainer.IHandler, IBigTablePlayAnotherTablePanelView.Listener {

	public PokerActionPlayAnotherTableHandler(TableActionProposalType playAnotherTable) {
		this.playAnotherTableType = playAnotherTable;
	}

	private LoggerD.Log log = LoggerD.getLogger("PlayAnotherTable");
	private final TableActionProposalType playAnotherTableType;
	private IBigTablePlayAnotherTablePanelView container;
	private IPokerActionTableViewProvider provider;
	private TableActionPlayAnotherTableProposal activeProposal;

	@Override
	public TableActionProposalType type() {
		return playAnotherTableType;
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
		if (LoggerD.isLoggableD())
			log.d("detached "+hashCode());
		dismiss();
		this.provider = null;
	}

	@Override
	public void handleProposal(ITableActionProposal proposal) {
		if (activeProposal == proposal) {
			return;
		} 
		
		activeProposal = (TableActionPlayAnotherTableProposal) proposal;

		// With no provider the proposal is just kept for attached. With one, the view is created
		// when first needed and refreshed, and a null proposal reaches updateWithProposal, which
		// hides the layer.
		if (provider != null) {
			if (container == null) {
				allocateContainer();
			}
			updateWithProposal();
		}	
	}

	private void dismiss() {
		if (container != null) {
			container.setLayerVisible(false);
			container = null;
		}
	}

	private void allocateContainer() {
		// Callers ensure the provider is non-null. A null view leaves container null, so later
		// updates do nothing.
		container = provider.getPlayAnotherTablePanelView();
		if (container != null) {
			if (LoggerD.isLoggableD())
				log.d("allocateContainer = "+container.hashCode());
			container.setListener(this);
		}
	}

	private void updateWithProposal() {
		if (container == null) {
			return;
		}
		if (activeProposal != null) {
			container.setMessageTextWithOpponent(activeProposal.getOpponentName());
			container.setButtonState(activeProposal.isSelected());
			container.setLayerVisible(true);
		} else {
			container.setLayerVisible(false);
		}
		return;
	}

	@Override
	public void onPlusButtonClick(boolean newSelectedState) {
		if (activeProposal != null) {
			PlayAnotherTableSelectionResponse response = new PlayAnotherTableSelectionResponse(activeProposal, newSelectedState);
			activeProposal.getResponseListener().handleTableActionResponse(response);

			boolean canAddGameTable = BaseApplicationController.instance().appContext().sessionState().gameManager().canAddGameTable();
			long realMoneyBalance = BaseApplicationController.instance().appContext().sessionState().backendDataState().getRealMoneyBalance();
			// The check is strict: with a balance of 500 and a minimum buy-in of 500, the response
			// is still sent but the toggle keeps its old state.
			if (canAddGameTable && realMoneyBalance > activeProposal.getMinBuyInAmount() ) {
				if (container != null) {
					container.setButtonState(newSelectedState);
				}
			}			
		}
	}
	
	/**
	 * Carries the selected state the player requested. The constructor is package-private, so only
	 * code in this package creates it.
	 */
	public static class PlayAnotherTableSelectionResponse implements ITableActionResponse {
		
		private boolean selected;
		private ITableActionProposal proposal;

		PlayAnotherTableSelectionResponse(ITableActionProposal proposal, boolean selected) {
			this.proposal = proposal;
			this.selected = selected;
		}

		@Override
		public ITableActionProposal originalProposal() {
			return proposal;
		}

		public boolean isSelected() {
			return selected;
		}
	}
}
