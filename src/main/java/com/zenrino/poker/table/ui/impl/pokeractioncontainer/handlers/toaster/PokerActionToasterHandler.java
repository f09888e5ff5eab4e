/*
 * Shows the message of the latest toaster proposal in a view taken from the attached provider.
 * handleProposal stores the proposal and, once a provider is attached, fetches the view, makes it
 * visible and shows the message with animation. A proposal that arrives while detached is kept and
 * shown without animation on the next attach. detached dismisses and releases the view but keeps
 * the proposal.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.toaster;

import com.zenrino.poker.common.proposals.cooked.TableActionToasterProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class PokerActionToasterHandler implements PokerActionTableContainer.IHandler {

    private IPokerActionToasterView container;
    private IPokerActionTableViewProvider provider;
    /**
     * Survives detach; null means the toaster is hidden.
     */
    private TableActionToasterProposal activeProposal;

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.SHOW_TABLE_TOASTER;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        this.provider = provider;
        if (this.activeProposal != null) {
            allocateContainer();
            updateWithProposal(false);
        }
    }

    @Override
    public void detached() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
        this.provider = null;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // The same instance is ignored, so a repeated delivery does not animate again; null while
        // nothing is stored also returns here.
        if (activeProposal == proposal) {
            return;
        }
        // Any other non-null proposal type throws ClassCastException; null passes the cast and
        // later hides the toaster.
        this.activeProposal = (TableActionToasterProposal) proposal;
        if (provider == null) {
            return;
        }
        if (container == null) {
            allocateContainer();
        }
        updateWithProposal(true);
    }

    private void allocateContainer() {
        if (provider == null) {
            return;
        }
        container = provider.getTableToasterView();
        if (container != null) {
            container.makeVisible();
        }
    }

    private void updateWithProposal(boolean animate) {
        if (activeProposal == null) {
            if (container != null) {
                container.hide(true);
            }
        } else if (activeProposal.getClass() == TableActionToasterProposal.class) {
            if (container != null) {
                container.show(activeProposal.getMessage(), animate);
            }
        }
    }
}
