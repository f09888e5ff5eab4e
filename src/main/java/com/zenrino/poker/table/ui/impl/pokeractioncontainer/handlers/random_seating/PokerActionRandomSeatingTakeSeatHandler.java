/*
 * Drives the random-seating join panel. On a RANDOM_SEATING_JOIN_TABLE proposal it borrows the
 * provider's I-am-back panel and fills its button and hint with the join-now strings. A click on
 * that button sends the proposal's response. A proposal that arrives while the handler is detached
 * is kept and shown on the next attach, and a null proposal or a detach dismisses the panel.
 */
package com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.random_seating;

import com.zenrino.poker.cashgame.proposals.cooked.TableActionTakeSeatSitHereProposal;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.IPokerActionTableViewProvider;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.PokerActionTableContainer;
import com.zenrino.poker.table.ui.impl.pokeractioncontainer.handlers.iamback.IPokerActionIamBackPanelView;
import com.zenrino.poker.table.ui.proposal.ITableActionProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class PokerActionRandomSeatingTakeSeatHandler implements PokerActionTableContainer.IHandler, IPokerActionIamBackPanelView.Listener {
    /**
     * Null while detached, and allocateContainer does nothing until it is set.
     */
    IPokerActionTableViewProvider provider;

    /**
     * The panel currently shown, or null when none is; clicks coming from any other panel are
     * ignored.
     */
    IPokerActionIamBackPanelView container;

    /**
     * Kept across detach so that attached can rebuild the panel; only a null proposal clears it.
     */
    TableActionTakeSeatSitHereProposal activeProposal;

    @Override
    public TableActionProposalType type() {
        return TableActionProposalType.RANDOM_SEATING_JOIN_TABLE;
    }

    @Override
    public void attached(IPokerActionTableViewProvider provider) {
        this.provider = provider;

        if (activeProposal != null) {
            allocateContainer();
            updateWithProposal();
        }
    }

    @Override
    public void detached() {
        dismiss();
        this.provider = null;
    }

    @Override
    public void handleProposal(ITableActionProposal proposal) {
        // Identity check: passing the same proposal again neither refreshes the panel nor
        // re-enables its button.
        if (activeProposal == proposal) return;

        // The cast throws ClassCastException for a proposal of any other class, while null passes
        // through and leads to dismiss.
        activeProposal = (TableActionTakeSeatSitHereProposal)proposal;

        if (activeProposal == null) {
            dismiss();
            return;
        }

        // While detached the proposal is only stored, and attached builds the panel later.
        if (container == null && provider != null) {
            allocateContainer();
        }

        if (container != null) {
            updateWithProposal();
        }
    }

    private void dismiss() {
        if (container != null) {
            container.dismiss();
            container = null;
        }
    }

    private void allocateContainer() {
        if (provider == null) return;

        container = provider.getIamBackPanelView();
        container.setListener(this);
        container.makeVisible();
    }

    private void updateWithProposal() {
        container.setButtonTitle(ResourcesManager.getString(RR_basepokerapp.string.table_action_random_sitting_join_now));
        container.setReasonText(ResourcesManager.getString(RR_basepokerapp.string.table_action_random_sitting_join_now_hint), false);

        // Turns back on the button that onIamBackClick turned off, so a fresh proposal or a
        // reattach allows another click.
        container.setButtonEnabled(true);
    }

    @Override
    public void onIamBackClick(IPokerActionIamBackPanelView source) {
        if (container != source) return;
        if (activeProposal == null) return;

        ITableActionResponse response = activeProposal.makeResponse(0);
        // Disabled before the response goes out so a second tap cannot send a duplicate; it stays
        // off until updateWithProposal runs again.
        container.setButtonEnabled(false);
        activeProposal.getResponseListener().handleTableActionResponse(response);
    }
}
