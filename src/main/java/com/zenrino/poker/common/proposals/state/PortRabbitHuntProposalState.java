/*
 * Table proposal state whose only job is to pass a port rabbit hunt acceptance on to the backend:
 * when a PortRabbitHuntResponse arrives, it takes the hand id from it and asks
 * PortRabbitHuntHelper to enable the rabbit for that hand. Attach, detach and table events are
 * ignored.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.cooked.PortRabbitHuntProposal;
import com.zenrino.poker.common.proposals.pg.PortRabbitHuntHelper;
import com.zenrino.poker.table.controller.BaseTableController;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.utils.LoggerD;

public class PortRabbitHuntProposalState extends BaseTableActionProposalState {

	public static final String STATE_ID = "PortRabbitHuntProposalState";

	private PortRabbitHuntHelper portRabbitHuntHelper;
	
	public PortRabbitHuntProposalState(AppContext app, Object grandLock, TableActionProposalCenter center,
			BaseMessageHandlerList handlerList, BaseTableController tableCtrl) {
		super(STATE_ID, app, grandLock, center, handlerList);
		
		// The helper is built once from the handler list and the table controller, then reused for
		// every response.
		portRabbitHuntHelper  = new PortRabbitHuntHelper(handlerList, tableCtrl);
		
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
		synchronized (grandLock)
		{
			// Runs under the shared grand lock; any other response type passes through with no
			// effect.
			if (proposalResponse instanceof PortRabbitHuntProposal.PortRabbitHuntResponse) {	
				LoggerD.d("RABBIT PortRabbitHuntProposalState portRabbitHunt");
				String handId = ((PortRabbitHuntProposal.PortRabbitHuntResponse)proposalResponse).getHandId();
				portRabbitHuntHelper.reqEnableRabbit(handId);
			}			
		}		
	}

}
