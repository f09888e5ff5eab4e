/*
 * Shows a tournament rank message on a table as a proposal and closes the table entry once the
 * player answers it. The constructor builds one of two proposal states, chosen by whether the
 * table is portrait, and passes this object as its listener. enter() adds that state to the
 * center, the matching response callback removes it and closes the entry, and exit() clears
 * whichever state is still registered. Response handling and cleanup run under grandLock.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.CurrencyConverter;

public class MtctGameGenericRankState extends MtctBaseGameTableEntry.State implements TableActionMtctCommonRankProposalState.Listener, PortTableActionMttCommonRankProposalState.Listener {
	/**
	 * Only the field matching the table orientation at construction is set; the other stays null.
	 */
	private TableActionMtctCommonRankProposalState rankProposalState;
    private PortTableActionMttCommonRankProposalState portRankProposalState;

	public MtctGameGenericRankState(MtctBaseGameTableEntry gameTableEntry, String rankMessage, byte ticketType, long bountyAmount) {
		super(gameTableEntry);

        if (gameEntry.isTablePortrait()) {
            // Only the portrait path builds a converter, from the lobby money type and currency
            // code, and hands the same instance to both the proposal and its state.
            CurrencyConverter currencyConverter = ToolBox.converterForGame(
                    gameEntry.appContext,
                    gameEntry.lobbyEntry.getMoneyType(),
                    gameEntry.lobbyEntry.getGameCurrencyCode());
            // The simple class name serves as the hub state tag, shared by the proposal and its
            // state.
            String hubStateTag = getClass().getSimpleName();
            PortTableActionMttCommonRankProposal proposal = PortTableActionMttCommonRankProposal.forGenericRank(
                    hubStateTag,
                    rankMessage,
                    ticketType,
                    gameEntry.center,
                    gameEntry.getGameMoneyType(),
                    bountyAmount,
                    currencyConverter);
            portRankProposalState = new PortTableActionMttCommonRankProposalState(
                    gameEntry.appContext,
                    hubStateTag,
                    grandLock,
                    gameEntry.center,
                    proposal,
                    gameEntry.getGameMoneyType(),
                    this,
                    bountyAmount,
                    currencyConverter);
        } else {
            String hubStateTag = getClass().getSimpleName();
            TableActionMtctCommonRankProposal proposal = TableActionMtctCommonRankProposal.forGenericRank(
                    hubStateTag,
                    rankMessage,
                    ticketType,
                    gameEntry.center,
                    gameEntry.getGameMoneyType());
            rankProposalState = new TableActionMtctCommonRankProposalState(
                    gameEntry.appContext,
                    hubStateTag,
                    grandLock,
                    gameEntry.center,
                    proposal,
                    this);
        }
	}

	/**
	 * Re-checks orientation the same way as the constructor, so the field that gets added is the
	 * one that was built.
	 */
	@Override public void enter() {
        if (gameEntry.isTablePortrait()) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
	}

	@Override public void exit() {
		synchronized (grandLock) {
			shutdown();
		}
	}

	@Override public void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType buyInType, long amount) {
		synchronized (grandLock) {
            // Ignores a response from a state that is no longer current, such as one arriving
            // after shutdown() set the field to null.
            if (rankProposalState != state) return;

            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
			// The buy-in type and amount are not used; any response closes the table entry.
			gameEntry.closeTableEntry();
		}
	}

    @Override public void onRankProposalResponse(PortTableActionMttCommonRankProposalState state, MtctBuyInType buyInType, long amount) {
        synchronized (grandLock) {
            if (portRankProposalState != state) {
                return;
            }
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
            gameEntry.closeTableEntry();
        }
    }

	/**
	 * Checks both fields because only one is ever set; nulling them makes later responses fail the
	 * identity check.
	 */
	private void shutdown() {
        if (rankProposalState != null) {
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
        }

        if (portRankProposalState != null) {
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
        }
	}
}
