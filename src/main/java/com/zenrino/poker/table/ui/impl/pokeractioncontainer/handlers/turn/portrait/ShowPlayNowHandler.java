/*
 * Shows the portrait play-now button for a SHOW_PLAY_NOW proposal and sends the proposal's request
 * when the button is tapped. A proposal is stored until a provider is attached. Detaching or a
 * null proposal dismisses the view, and the button's visibility follows the proposal's
 * isShowPlayNew flag.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.turn.portrait;

import com.zenrino.poker.common.proposals.cooked.ShowPlayNowProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class ShowPlayNowHandler implements PokerActionTableContainer.IHandler, IShowPlayNow.Listener {

	ShowPlayNowProposal activeProposal;
	IShowPlayNow container;
	IPokerActionTableViewProvider provider;

	@Override
	public TableActionProposalType type() {
		return TableActionProposalType.SHOW_PLAY_NOW;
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
		if (activeProposal == pr) {
			return;
		}
		activeProposal = (ShowPlayNowProposal) pr;
		if (activeProposal == null) {
			dismiss();
			return;
		}

		// A newly allocated view is set up twice, because updateProposal repeats what
		// allocateContainer has just done.
		if ((container == null) && (provider != null)) {
			allocateContainer();
		}
		if (container != null) {
			updateProposal();
		}
	}


	private void allocateContainer() {
		container = provider.getIShowPlayNowView();
		if (container != null) {
			container.makeVisible();
			container.showPlayNowBtn(activeProposal.isShowPlayNew());
			container.setListener(this);
		}
	}

	/**
	 * Makes the view visible again even after a tap has dismissed it, since the tap handler leaves
	 * container pointing at that view.
	 */
	private void updateProposal() {
		container.makeVisible();
		container.showPlayNowBtn(activeProposal.isShowPlayNew());
		container.setListener(this);
	}

	private void dismiss() {
		if (container != null) {
			container.dismiss();
			container = null;
		}
	}

	@Override
	public void PlayNowBtnListener(IShowPlayNow showPlayNow) {
		// Only the current view with a live proposal produces a request; the view is then
		// dismissed, but container keeps pointing at it, so a later dismiss or updateProposal acts
		// on that same view.
		if (container == showPlayNow) {
			if (activeProposal != null) {
				ITableActionResponse showPlayNowResponse = activeProposal.makeRequest();
				activeProposal.getResponseListener().handleTableActionResponse(showPlayNowResponse);;
				container.dismiss();
			}
		}
	}
}
