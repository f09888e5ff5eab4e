/*
 * Keeps at most one dialog presenter on a shared queue for a single proposal type. handleProposal
 * skips work when it gets the same proposal object as last time. A null proposal removes the
 * current presenter. A non-null proposal asks the subclass for a presenter, and a different one
 * replaces the old presenter on the queue. Subclasses must override one of the two allocate
 * methods.
 */
package com.zenrino.poker.table.ui.impl.dialogtablecontainer.handlers;

import com.zenrino.poker.table.ui.impl.dialogtablecontainer.DialogActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.IDialogQueue;

public abstract class BaseTableDialogHandler<T> implements DialogActionTableContainer.IHandler {
	/**
	 * Compared by reference, so only the very same object counts as unchanged.
	 */
	protected T activeProposal;
	
	protected IDialogPresenter activePresenter;
	
	protected final IDialogQueue queue;
	
	protected final TableActionProposalType type;
	
	public BaseTableDialogHandler(IDialogQueue queue, TableActionProposalType type) {
		this.queue = queue;
		this.type = type;
	}
	
	@Override
	public TableActionProposalType type() {
		return type;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public final boolean handleProposal(ITableActionProposal proposalRaw) {
		// A distinct proposal object goes through allocation even if its contents are equal to the
		// last one.
		if (activeProposal == proposalRaw) {
			return false;
		}
		
		boolean change = false;
		
		// A null proposal with no presenter still returns false, but activeProposal is reset to
		// null below.
		if (proposalRaw == null) {
			if (activePresenter != null) {
				queue.remove(activePresenter);
				activePresenter = null;
				
				change = true;
			}
		} else {
			// The cast is unchecked under erasure, so a proposal of the wrong class fails only
			// where the subclass uses it as its concrete type.
			T proposal = (T)proposalRaw;
			
			// A subclass that returns oldPresenter keeps it in place, so the queue is left alone
			// and the result is false. Returning a new instance removes the old presenter before
			// pushing the new one, so the queue holds one presenter for this handler rather than
			// two.
			IDialogPresenter newPresenter = allocateDialogPresenter(activePresenter, proposal);
			if (newPresenter != activePresenter) {
				if (activePresenter != null) {
					queue.remove(activePresenter);
				}
				
				activePresenter = newPresenter;
				queue.push(activePresenter);
				change = true;
			}
		}
		
		// Recorded even when the presenter stayed the same, so the next identical object
		// short-circuits.
		activeProposal = (T)proposalRaw;
		return change;
	}
	
	/**
	 * This default ignores the old presenter. A subclass that overrides only the one-argument form
	 * therefore replaces the queued dialog for every new proposal object unless it returns the
	 * same instance.
	 */
	protected IDialogPresenter allocateDialogPresenter(IDialogPresenter oldPresenter, T proposal) {
		return allocateDialogPresenter(proposal);
	}
	
	/**
	 * Reached only when a subclass overrides neither form, at the first non-null proposal it is
	 * given.
	 */
	protected IDialogPresenter allocateDialogPresenter(T proposal) {
		throw new RuntimeException("allocateDialogPresenter is not overriden !");
	}
}
