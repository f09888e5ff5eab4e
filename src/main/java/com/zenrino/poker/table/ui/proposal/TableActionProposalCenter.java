/*
 * Serializes table events and proposal responses through one queue under a shared guard. It fans
 * events out to attached proposal states by bitmask and keeps one current proposal per type, which
 * it pushes to the view container. Calls to handleEvent and handleTableActionResponse become
 * operations. Only the call that finds the queue empty runs the loop, so operations queued from
 * inside a running one wait their turn instead of nesting. putCookedProposal pushes the array at
 * once when idle, but while the loop runs it only marks the array changed, and the loop sends one
 * copy when it ends.
 */
package com.zenrino.poker.table.ui.proposal;

import com.zenrino.poker.cashgame.manager.WebGameTableEntry;
import com.zenrino.poker.common.proposals.pg.PGTableMuckShowHelper;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.table.ui.ITableViewContainer;
import com.zenrino.utils.DynamicList;
import com.zenrino.utils.LoggerD;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;

public class TableActionProposalCenter implements ITableActionResponse.Listener {
    final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
    
    /**
     * Lock held for every queue and cooked-proposal change; Java monitors are reentrant, so a
     * state calling back into the center from inside perform does not deadlock.
     */
    private final Object guard;
    final IGameTableEntry gameTableEntry;
    
    final ITableViewContainer viewContainer;
    /**
     * Pending operations; the head stays in the queue while it runs, so a non-empty queue means a
     * loop is active, which is what isBusy reports.
     */
    final ArrayDeque<Operation> operationQueue;

    final DynamicList<ITableActionProposalState> proposalStates;
    /**
     * One slot per TableActionProposalType, indexed by ordinal; for example, POKER_ACTION (ordinal
     * 8) lives in slot 8, and a null slot means no proposal of that type.
     */
    final ITableActionProposal[] cookedProposals;
    
    private boolean isFtpInfoMessageTriggered = false;
    /**
     * Set when a slot changes while the loop runs; it is read and cleared once the queue drains.
     */
    private boolean proposalListWasModified;
    private ArrayList<PGTableMuckShowHelper.Listner> muckShowListener = new ArrayList<PGTableMuckShowHelper.Listner>();
    
    public boolean isFtpInfoMessageTriggered() {
		return isFtpInfoMessageTriggered;
	}
	public void setFtpInfoMessageTriggered(boolean isFtpInfoMessageTriggered) {
		this.isFtpInfoMessageTriggered = isFtpInfoMessageTriggered;
	}
	public ArrayList<PGTableMuckShowHelper.Listner> getmuckShowListener() {
		return muckShowListener;
	}

	public TableActionProposalCenter(Object guard, IGameTableEntry gameTableEntry, ITableViewContainer viewContainer) {
        this.guard = guard;
        this.gameTableEntry = gameTableEntry;
        this.viewContainer = viewContainer;

        operationQueue = new ArrayDeque<Operation>();
        proposalStates = new DynamicList<ITableActionProposalState>();

        cookedProposals = new ITableActionProposal[TableActionProposalType.values().length];
        // Web entries get no initial push; other entries receive an all-null array, so the view
        // starts with no proposals.
        if(!(gameTableEntry instanceof WebGameTableEntry)) {
            viewContainer.proposeUserAction(getAllCookedProposal());
        }
    }
    
    public IGameTableEntry getGameTableEntry() {
        return gameTableEntry;
    }
       
    /**
     * The state is added before onAttached, so it is already in the list and can receive events
     * during its attach callback.
     */
    public void addProposalState(ITableActionProposalState state) {
        proposalStates.addEntry(state);
        state.onAttached(this);
    }
    
    public void removeProposalState(ITableActionProposalState state) {
        proposalStates.removeEntry(state);
        state.onDetached();
    }

    public void handleEvent(Object sender, TableProposalEventType event, Object data) {
        synchronized (guard) {
            pushOperation(new OperationHandleEvent(sender, event, data));
        }
    }
    
    @Override
    public void handleTableActionResponse(ITableActionResponse response) {
    	LoggerD.dm(" TableACtionProposalCenter handleTableActionResponse" );
        synchronized (guard) {
            pushOperation(new OperationHandleResponse(response));
        }
    }
    
    private boolean isBusy() {
        return !operationQueue.isEmpty();
    }
    
    private void pushOperation(Operation operation) {
        operationQueue.add(operation);
        // Only the call that turns an empty queue into a one-entry queue drives the loop; nested
        // or concurrent calls just enqueue and return, and the running loop picks them up in
        // order.
        boolean processLoopFlag = operationQueue.size() == 1;
        if(!processLoopFlag) return;
        while (!operationQueue.isEmpty()) {
            Operation op = operationQueue.peek();
            try {
                op.perform();
            } catch (RuntimeException e) {
                if(log.isLoggableE()) log.e("pushOperation: operation failed " + e);
            } finally {
                // The head is removed after perform, not before, so isBusy stays true while the
                // operation runs.
                operationQueue.remove();
            }
        }
        // Any number of slot changes made during the loop result in a single push of one fresh
        // copy.
        if(proposalListWasModified) {
            proposalListWasModified = false;
            viewContainer.proposeUserAction(getAllCookedProposal());
        }
    }
    
    abstract private static class Operation {
        abstract void perform();
    }
    
    private class OperationHandleEvent extends Operation {
        final private Object sender; final private TableProposalEventType event; final private Object data;
        public OperationHandleEvent(Object sender, TableProposalEventType event, Object data) {
            this.sender = sender; this.event = event; this.data = data;
        }
        void perform() {
            internalHandleEvent(sender, event, data);
        }
    }
    
    private class OperationHandleResponse extends Operation {
        final private ITableActionResponse response;
        public OperationHandleResponse(ITableActionResponse response) {
            this.response = response;
        }
        void perform() {
            internalHandleTableActionResponse(response);
        }
    }

    /**
     * Delivers the event to each attached state whose eventMask has the bit for the event's
     * ordinal, skipping the sender; for example, PLAYER_STATUS_CHANGED (ordinal 3) reaches a state
     * whose mask has the value-8 bit set.
     */
    private void internalHandleEvent(Object sender, TableProposalEventType type, Object data) {
        DynamicList<ITableActionProposalState>.It it = proposalStates.iterator();
        try {
            while(it.hasNext()) {
                ITableActionProposalState state = it.next();
                // Make sure we are not "mirroring" our own events
                if (
                        state != sender && 
                            ((state.eventMask() & (1l << type.ordinal())) != 0l)
                    ) 
                {
                    state.handleEvent(type, data);
                }
            }
        } finally {
            // The iterator is recycled in finally even when a state's handler throws.
            it.recycle();
        }
    }
    
    private void internalHandleTableActionResponse(ITableActionResponse response) {
    	
        ITableActionProposal proposal = response.originalProposal();
        LoggerD.dm(" TableACtionProposalCenter internalHandleTableActionResponse" );
        // Identity check: a response whose proposal has since been replaced or cleared in its slot
        // is logged and dropped.
        if(cookedProposals[proposal.getType().ordinal()] != proposal) {
            if(log.isLoggableE()) log.e("internalHandleTableActionResponse: response doesn't match active proposal " + proposal.getType());
            return;
        }
        
        DynamicList<ITableActionProposalState>.It it = proposalStates.iterator();
        try {
            while(it.hasNext()) {
                ITableActionProposalState e = it.next();
                // Only the first state whose id equals the proposal id gets the response.
                if(e.getStateId().equals(proposal.getProposalId())) {
                	LoggerD.dm(" TableACtionProposalCenter e.handleProposalResponse" );
                    e.handleProposalResponse(response);
                    break;
                }
            }
        } finally {
            it.recycle();
        }        
        
        // After any accepted response, a current muck/show or show/don't-show proposal is cleared;
        // this runs inside the loop, so putCookedProposal only marks the list modified.
        if(cookedProposals!=null){
        	for(ITableActionProposal proposalType : cookedProposals) {
        		if(proposalType !=null && proposalType.getType() == TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW){
        			putCookedProposal(TableActionProposalType.POKER_ACTION_SHOW_DONTSHOW, null);
        		}
        		if(proposalType !=null && proposalType.getType() == TableActionProposalType.POKER_ACTION_MUCKSHOW){
        			putCookedProposal(TableActionProposalType.POKER_ACTION_MUCKSHOW, null);
        		}
        	}
        }
        
    }
    
    /**
     * Returns a copy of the array so the view cannot change the slots, though the proposal objects
     * themselves are shared.
     */
    public ITableActionProposal[] getAllCookedProposal() {
        return Arrays.copyOf(cookedProposals, cookedProposals.length);
    }
    
    /**
     * Stores a proposal for a type, or clears it when given null; outside the loop the view is
     * updated at once, and inside it the push waits until pushOperation finishes.
     */
    public void putCookedProposal(TableActionProposalType type, ITableActionProposal proposal) {
        synchronized (guard) {
            cookedProposals[type.ordinal()] = proposal;
            if(!isBusy()) {
                proposalListWasModified = false;
                viewContainer.proposeUserAction(getAllCookedProposal());
            } else {
                proposalListWasModified = true;
            }
            
        }
    }
    
    /**
     * Returns the live list itself, not a copy.
     */
    public DynamicList<ITableActionProposalState> getAllProposals(){
    	return proposalStates;
    }
}
