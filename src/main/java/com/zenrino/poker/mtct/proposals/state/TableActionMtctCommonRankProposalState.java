/*
 * Keeps one rank proposal on the table's proposal center while this state is attached, and passes
 * the user's answer to a listener. The proposal is published under its type on attach. It is
 * cleared when its own response arrives or when the state is detached, whichever comes first.
 * Clearing nulls the stored proposal, so the center is told to remove it at most once.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionMtctCommonRankProposalState extends BaseTableActionProposalState {
    public interface Listener {
        void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType buyInType, long amount);
    }

    private TableActionMtctCommonRankProposal activeProposal;
    private final Listener listener;

    public TableActionMtctCommonRankProposalState(AppContext appContext, String stateId, Object guard,
                                                  TableActionProposalCenter center, TableActionMtctCommonRankProposal proposal, Listener listener) {
        super(stateId, appContext, guard, center);
        this.activeProposal = proposal;
        this.listener = listener;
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
        // The field is null after a response or a detach, so a second removal does not clear a
        // proposal of the same type that another state may have published since.
        if(activeProposal != null) {
            this.center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // This is an identity comparison, not equals, so only the response produced for this exact
        // proposal instance is handled and every other response passing through is ignored.
        if (response.originalProposal() == activeProposal) {
            removeProposalIfAny();
            // The cast relies on a response to this proposal being its typed Response. The
            // proposal is cleared before the listener runs, so the listener may detach this state
            // without causing a second removal.
            TableActionMtctCommonRankProposal.Response typedResponse = (TableActionMtctCommonRankProposal.Response)response;
            listener.onRankProposalResponse(this, typedResponse.getBuyInType(), typedResponse.getAmount());
        }
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object object) {
        // just stub
    }
}
