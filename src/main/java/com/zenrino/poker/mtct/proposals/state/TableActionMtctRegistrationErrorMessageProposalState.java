/*
 * Shows a registration error message, built from a message bundle, while this state is attached,
 * and tells the listener once the user dismisses it. The proposal is created in the constructor
 * and published on attach. It is cleared on dismissal or on detach, whichever comes first.
 * Clearing nulls the field, so the proposal is removed from the center at most once.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationErrorMessageProposal;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionMtctRegistrationErrorMessageProposalState extends BaseTableActionProposalState {

    public interface Listener {
        void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState state);
    }

    private TableActionMtctRegistrationErrorMessageProposal activeProposal;
    private final Listener listener;

    public TableActionMtctRegistrationErrorMessageProposalState(AppContext appContext,
                                                                Object guard,
                                                                TableActionProposalCenter center,
                                                                PGMtctResponseErrorMessageBuilder errorMessageBuilder,
                                                                PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle,
                                                                Listener listener) {
        super("TableActionMtctRegistrationMessageProposalState", appContext, guard, center);
        this.listener = listener;
        // The proposal is tied to this state's id and to the center, and its text comes from the
        // builder and the bundle.
        this.activeProposal = new TableActionMtctRegistrationErrorMessageProposal(getStateId(), errorMessageBuilder, messageBundle,center);
    }


    @Override
    public void onAttached(TableActionProposalCenter center) {
        this.center.putCookedProposal(activeProposal.getType(), activeProposal);
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    private void removeProposalIfAny() {
        // After one removal the field is null, so a detach that follows a dismissal does not touch
        // the center again.
        if(activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Only the response to this exact proposal instance counts, and nothing is read from it
        // beyond the fact that it arrived. The proposal is removed before the listener runs, so
        // the listener may detach this state safely.
        if (response.originalProposal() == activeProposal) {
            removeProposalIfAny();
            listener.onRegistrationMessageDismissed(this);
        }
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object object) {
        // just stub
    }
}
