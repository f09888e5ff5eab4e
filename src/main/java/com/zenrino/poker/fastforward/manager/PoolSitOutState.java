package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionLeaveTableProposalState;
import com.zenrino.poker.fastforward.pg.IPoolEntryEventListener;
import com.zenrino.poker.fastforward.proposals.state.PoolTableActionIAmBackProposalState;
import com.zenrino.poker.fastforward.proposals.state.PoolTableActionRebuyProposalStateMachine;
import com.zenrino.poker.table.vo.PlayerState;

public class PoolSitOutState extends PoolGameTableEntry.State{

	private PoolTableActionIAmBackProposalState proposalBackToPool;
	private TableActionLeaveTableProposalState proposalLeaveTable;
	private PoolTableActionRebuyProposalStateMachine proposalPoolRebuy;
	/**
	 * The reason is fixed at construction. A null reason or REGULAR keeps the back-to-pool
	 * proposal, and only the two NJ_ reasons suppress it.
	 */
	private IPoolEntryEventListener.SitOutReason forcedSitOutReason;
	
	public PoolSitOutState(PoolGameTableEntry gameEntry, IPoolEntryEventListener.SitOutReason reason) {
		super(gameEntry);
		forcedSitOutReason = reason;
	}

	@Override
	public void enter() {
		// The table is created on first use, and displayDummyTable must leave dummyTableController
		// set because the next statement dereferences it.
		if(gameEntry.dummyTableController == null){
			gameEntry.displayDummyTable();
		}
		
		gameEntry.dummyTableController.changePlayerState(gameEntry.dummyTableController.getOwnSeat(), PlayerState.SIT_OUT);
		gameEntry.onTableStatusMessageProposal.removeMessage();
		
		boolean showBackToPool = true;
		if(forcedSitOutReason != null){
			if(forcedSitOutReason == IPoolEntryEventListener.SitOutReason.NJ_GEOLOCATION_INVALID
					|| forcedSitOutReason == IPoolEntryEventListener.SitOutReason.NJ_SESSION_EXPIRED  ){
				showBackToPool = false;
			}
		}
		
		if(showBackToPool == true){
			// The proposal gets the stack value as read at entry time, together with the shared
			// grandLock and the pool's composite handler.
			proposalBackToPool = new PoolTableActionIAmBackProposalState(gameEntry.appContext, grandLock, gameEntry.center, gameEntry.poolEntryId, gameEntry.currentUserStack.value, gameEntry.pool.poolCompositeHandler);
			gameEntry.center.addProposalState(proposalBackToPool);
		}
	}

	@Override
	public void exit() {
		// The field is null when enter skipped the proposal for an NJ_ reason. Clearing it
		// afterwards makes a repeated exit a no-op.
		if(proposalBackToPool != null){
			gameEntry.center.removeProposalState(proposalBackToPool);
			proposalBackToPool = null;
		}
	} 
}
