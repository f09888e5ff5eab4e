/*
 * Common base for table action proposal states, holding the state id, the shared lock, the
 * application context, the proposal center and the message handler list that subclasses use to
 * publish proposals and handle responses. Each constructor sets only what it is given and leaves
 * the other fields null, so a subclass must not rely on a field its chosen constructor did not
 * supply.
 */
package com.zenrino.poker.common.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.poker.common.proposals.state.vo.InfoOnTableEntryVo;
import com.zenrino.poker.table.ui.proposal.ITableActionProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.utils.LoggerD;

public abstract class BaseTableActionProposalState implements ITableActionProposalState {

	private final String stateId;
	protected InfoOnTableEntryVo entry; 
	/**
	 * Zero unless a subclass assigns it; eventMask() returns it as is.
	 */
	protected long eventMask;
	/**
	 * The logger tag is the runtime subclass's simple name, not this class's.
	 */
	protected LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	protected final AppContext appContext;
	protected final Object grandLock;
	protected TableActionProposalCenter center;
	protected final BaseMessageHandlerList handlerList;
	
	public BaseTableActionProposalState(String stateId, AppContext appContext, Object lock, TableActionProposalCenter proposalCenter) {
		this.stateId = stateId;
		this.appContext = appContext;
		this.grandLock = lock;
		this.center = proposalCenter;
		this.handlerList = null;
	}
	
	public BaseTableActionProposalState(String stateId, AppContext appContext, Object lock, TableActionProposalCenter proposalCenter,
			BaseMessageHandlerList handlerList) {
		this.stateId = stateId;
		this.appContext = appContext;
		this.grandLock = lock;
		this.center = proposalCenter;
		this.handlerList = handlerList;
	}
	
	public BaseTableActionProposalState(String stateId, Object lock) {
		this.stateId = stateId;
		this.grandLock = lock;
		this.appContext = null;
		this.center = null;
		this.handlerList = null;
	};
	
	@Override
	public String getStateId() {
		return stateId;
	}
	
	@Override
	public long eventMask() {
		return eventMask;
	}
}
