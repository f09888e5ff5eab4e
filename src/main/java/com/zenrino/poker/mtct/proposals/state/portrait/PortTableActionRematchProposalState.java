/*
 * Shows a portrait rematch proposal in the table's proposal center for as long as this state is
 * attached, and forwards the answer to a listener. Attaching stores the proposal under its type.
 * Detaching, or receiving the response tied to that proposal, clears the slot and forgets the
 * proposal. The response is read as a common rank response, and its buy-in type and amount reach
 * the listener together with this state.
 */
package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionRematchProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class PortTableActionRematchProposalState extends BaseTableActionProposalState {

    private final Listener listener;

    /**
     * Null once withdrawn; this serves as the guard against clearing the center slot twice.
     */
    private PortTableActionRematchProposal activeProposal;

    public PortTableActionRematchProposalState(AppContext appContext, String id, Object userData,
                                               TableActionProposalCenter center, PortTableActionRematchProposal proposal, Listener listener) {
        super(id, appContext, userData, center);

        this.activeProposal = proposal;
        this.listener = listener;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        // Keyed by the proposal's type, which removeProposalIfAny reuses to write null into the
        // same slot.
        this.center.putCookedProposal(activeProposal.getType(), activeProposal);
    }

    @Override
    public void onDetached() {
        removeProposalIfAny();
    }

    private void removeProposalIfAny() {
        if (activeProposal != null) {
            this.center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    @Override
    public void handleEvent(TableProposalEventType id, Object data) {

    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // Responses whose original proposal is a different object are ignored; this state reacts
        // to its own proposal only.
        if (response.originalProposal() == activeProposal) {
            // Withdrawal comes first, so the listener runs with the rematch slot already empty.
            removeProposalIfAny();

            // here we're sure that this is the right type of response
            TableActionMtctCommonRankProposal.Response rematchResponse =
                    (TableActionMtctCommonRankProposal.Response)response;
            this.listener.onPortSnGRematchProposalResponse(this, rematchResponse.getBuyInType(), rematchResponse.getAmount());
        }
    }

    public interface Listener {
        public void onPortSnGRematchProposalResponse(PortTableActionRematchProposalState state, MtctBuyInType type, long value);
    }

}
