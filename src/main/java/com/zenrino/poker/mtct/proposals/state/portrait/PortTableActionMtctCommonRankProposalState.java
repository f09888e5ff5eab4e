/*
 * Publishes one portrait rank proposal in the table's proposal center while this state is
 * attached, and turns the matching answer into a listener callback. Attaching stores the proposal
 * under its own type. Detaching, or receiving its response, clears that slot and drops the
 * reference, so the proposal is withdrawn at most once. The response is unpacked into buy-in type,
 * amount, game count and ticket count.
 */
package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class PortTableActionMtctCommonRankProposalState extends BaseTableActionProposalState {

    private final Listener listener;

    /**
     * Set to null once withdrawn; removeProposalIfAny checks it, so repeated detach or response
     * calls do nothing.
     */
    private PortTableActionMtctCommonRankProposal activeProposal;

    public PortTableActionMtctCommonRankProposalState(AppContext appContext, String id, Object userData,
            TableActionProposalCenter center, PortTableActionMtctCommonRankProposal proposal, Listener listener) {
        super(id, appContext, userData, center);

        this.activeProposal = proposal;
        this.listener = listener;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        // The proposal's type is the slot key; removeProposalIfAny later clears that same key by
        // writing null.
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
        // This is an identity comparison, so only the response built for this exact proposal
        // object is handled.
        if (response.originalProposal() == activeProposal) {
            // Withdrawal happens before the listener runs, so anything the listener puts into the
            // same slot is not cleared afterwards.
            removeProposalIfAny();

            // here we're sure that this is the right type of response
            PortTableActionMtctCommonRankProposal.Response rankResponse =
                    (PortTableActionMtctCommonRankProposal.Response) response;
            this.listener.onPortRankProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount(), rankResponse.getNumGames(), rankResponse.getNumTickets());
        }
    }

    public interface Listener {
        public void onPortRankProposalResponse(PortTableActionMtctCommonRankProposalState state, MtctBuyInType type, long value, int numGames, int numTickets);
    }

}
