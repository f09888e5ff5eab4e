/*
 * Table proposal state that reacts to the show play now proposal: when its response arrives, it
 * sends the play now request through ShowPlayNowHelper and then removes the proposal from the
 * center. Attach, detach and events are no-ops.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.ShowPlayNowProposal;
import com.zenrino.poker.common.proposals.pg.ShowPlayNowHelper;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class ShowPlayNowProposalState extends BaseTableActionProposalState {

	public static final String STATE_ID = "showPlayNowProposalState";
	private ShowPlayNowHelper showPlayNowHelper; 
	
	public ShowPlayNowProposalState(AppContext app, Object grandLock, TableActionProposalCenter center,
			BaseMessageHandlerList messageHandlerList) {
		// The four-argument base constructor leaves the inherited handlerList null; the handler
		// list goes only to the helper.
		super(STATE_ID, app, grandLock, center);
		showPlayNowHelper = new ShowPlayNowHelper(messageHandlerList);
	}

	@Override
	public void onAttached(TableActionProposalCenter center) {
		
	}

	@Override
	public void onDetached() {
		
	}
	
	@Override
	public void handleEvent(TableProposalEventType eventType, Object eventPayload) {
		
	}

	@Override
	public void handleProposalResponse(ITableActionResponse proposalResponse) {
		if (proposalResponse instanceof ShowPlayNowProposal.ShowPlayNowProposalResponse) {	
			ShowPlayNowProposal.ShowPlayNowProposalResponse playNowProposalResponse  = ((ShowPlayNowProposal.ShowPlayNowProposalResponse) proposalResponse);
			showPlayNowHelper.reqPlayNow();
			// Clearing the SHOW_PLAY_NOW slot after the request stops the same proposal being
			// shown again; other response types leave it in place.
			center.putCookedProposal(TableActionProposalType.SHOW_PLAY_NOW, null);
		}
	}


}
