/*
 * Keeps a portrait multi-table rank proposal visible in the proposal center while this state is
 * attached, and reports the user's choice to a listener. Attaching stores the proposal under its
 * type. Detaching, or getting the matching response, writes null into that slot and forgets the
 * proposal, so the center never keeps a stale entry. Unlike the sibling rank state, the callback
 * carries only the buy-in type and amount. The constructor also takes a money type, a bank value
 * and a currency converter.
 */
package com.zenrino.poker.mtct.proposals.state.portrait;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.BaseTableActionProposalState;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalCenter;
import com.zenrino.poker.table.ui.proposal.TableProposalEventType;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;

public class PortTableActionMttCommonRankProposalState extends BaseTableActionProposalState {

    private final Listener listener;

    /**
     * Null after withdrawal. Both onDetached and handleProposalResponse can reach
     * removeProposalIfAny, and this null check keeps the second call from touching the center.
     */
    private PortTableActionMttCommonRankProposal activeProposal;

    public PortTableActionMttCommonRankProposalState(AppContext appContext, String id, Object userData,
                                                     TableActionProposalCenter center, PortTableActionMttCommonRankProposal proposal, PokerGameMoneyType pokerGameMoneyType, Listener listener, long bank, CurrencyConverter currencyConverter) {
        super(id, appContext, userData, center);

        this.activeProposal = proposal;
        this.listener = listener;
    }

    @Override
    public void onAttached(TableActionProposalCenter center) {
        // The center's method argument is not read; the slot is written through the center held by
        // the base class.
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
        // Matches by reference. Once activeProposal is null, responses to the earlier proposal no
        // longer match it.
        if (response.originalProposal() == activeProposal) {
            // Clears the slot before the callback, so a listener that installs a follow-up
            // proposal under the same type keeps it.
            removeProposalIfAny();

            // here we're sure that this is the right type of response
            PortTableActionMttCommonRankProposal.Response rankResponse =
                    (PortTableActionMttCommonRankProposal.Response) response;
            // After the cast, only the buy-in type and amount are read from the response and
            // passed on.
            this.listener.onRankProposalResponse(this, rankResponse.getBuyInType(), rankResponse.getAmount());
        }
    }

    public interface Listener {
        public void onRankProposalResponse(PortTableActionMttCommonRankProposalState state, MtctBuyInType type, long amount);
    }

}
