/*
 * Shows an on-table tournament registration proposal built from the register data and passes the
 * user's buy-in choice to the listener. The proposal is published on attach and removed on its own
 * response or on detach, whichever comes first. After removal, the response's buy-in type, amount,
 * password, game count and ticket count go to the listener in a single call.
 */
package com.zenrino.poker.mtct.proposals.state;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctRegistrationOnTableProposal;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;

public class TableActionMtctRegistrationOnTableProposalState extends BaseTableActionProposalState {
    public interface Listener {
        void onMtctBuyInResult(TableActionMtctRegistrationOnTableProposalState state, MtctBuyInType buyInType, long buyInAmount, String password, int numGames, int numTickets);
    }

    private TableActionMtctRegistrationOnTableProposal activeProposal;
    private final Listener listener;

    public TableActionMtctRegistrationOnTableProposalState(AppContext appContext, Object guard,
            TableActionProposalCenter center, MtctRegisterProposalVo registerVo, Listener listener) {
        super("TableActionMtctRegistrationOnTableProposalState", appContext, guard, center);
        this.listener = listener;
        // The proposal is built in the constructor, so it already exists when attach publishes it.
        this.activeProposal = new TableActionMtctRegistrationOnTableProposal(getStateId(), registerVo, center);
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
        // The field is nulled after removal, so a later detach or response makes no second
        // removal.
        if(activeProposal != null) {
            center.putCookedProposal(activeProposal.getType(), null);
            activeProposal = null;
        }
    }

    @Override
    public void handleProposalResponse(ITableActionResponse response) {
        // An identity comparison limits handling to the response produced for this proposal
        // instance; responses to other proposals are ignored.
        if (response.originalProposal() == activeProposal) {
            removeProposalIfAny();
            // The cast relies on this proposal's responses being its own Response type. Removal
            // comes first, so the listener sees the proposal already gone from the center.
            TableActionMtctRegistrationOnTableProposal.Response typedResponse = (TableActionMtctRegistrationOnTableProposal.Response) response;
            listener.onMtctBuyInResult(this,
                    typedResponse.getBuyInType(),
                    typedResponse.getAmount(),
                    typedResponse.getPassword(),
                    typedResponse.getNumGames(),
                    typedResponse.getNumTickets());
        }
    }

    @Override
    public void handleEvent(TableProposalEventType eventType, Object object) {
        // just stub
    }
}
