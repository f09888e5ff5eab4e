/*
 * Shows the portrait rabbit-hunt control for a PORT_RABBIT_HUNT proposal and turns a tap on it
 * into the proposal's request. A proposal that arrives before the provider is kept until attached
 * allocates the view. Detaching dismisses the view, and a null proposal withdraws it.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.common.proposals.cooked.PortRabbitHuntProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.utils.LoggerD;

public class PortRabbitHuntHandler implements  PokerActionTableContainer.IHandler, IPortRabbitHunt.Listener {

	PortRabbitHuntProposal activeProposal;
	IPortRabbitHunt container;
	IPokerActionTableViewProvider provider;

	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.PORT_RABBIT_HUNT;
	}

	@Override
	public void attached(IPokerActionTableViewProvider provider) {
		this.provider = provider;
		if (activeProposal != null) {
			allocateContainer();
		}
	}

	@Override
	public void detached() {
		dismiss();
	}

	@Override
	public void handleProposal(ITableActionProposal pr) {
		// The same proposal object is ignored, so its rabbit value is not pushed again.
		if (activeProposal == pr) {
			return;
		}
		activeProposal = (PortRabbitHuntProposal) pr;
		if (activeProposal == null) {
			LoggerD.d("ShowRabbit in activeProposal is null");
			dismiss();
			return;
		}

		// While a view exists, a new proposal refreshes its rabbit value and shows it again, so the
		// label is redrawn with that value; otherwise the value is pushed when the view is allocated.
		if (container != null) {
			container.updateRabbitValue(activeProposal.getRabbitValue());
			container.makeVisible();
		} else if (provider != null) {
			allocateContainer();
		}
	}

	@Override
	public void portRabbitHunt(IPortRabbitHunt hunt) {
		if (container == hunt) {
			if (activeProposal != null) {
				ITableActionResponse response = activeProposal.makeRequest();
				LoggerD.d("RABBIT PortRabbitHuntHandler portRabbitHunt");
				activeProposal.getResponseListener().handleTableActionResponse(response);
			}
		}
	}

	/**
	 * Expects provider and activeProposal to be set, as both callers check; the rabbit value is
	 * filled in before the view is made visible, and the listener is attached last.
	 */
	private void allocateContainer() {
		LoggerD.d("ShowRabbit in allocateContainer");
		container = provider.getPortRabbitHuntView();
		if (container != null) {
			container.updateRabbitValue(activeProposal.getRabbitValue());
			container.makeVisible();
			container.setListener(this);
		}
	}
	private void dismiss() {
		if (container != null) {
			container.dismiss();
			container = null;
		}
	}




}
