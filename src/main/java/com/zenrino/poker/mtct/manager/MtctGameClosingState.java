/*
 * Final phase: shows a TABLE_CLOSED message with one OK button and the given title and text, and
 * once the user closes it, tears the whole entry down through closeTableEntry.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

public class MtctGameClosingState extends MtctBaseGameTableEntry.State
        implements TableActionGenericMessageProposalState.Listener {
    
    private TableActionGenericMessageProposalState proposalState;
    private final String proposalTitle;
    private final String proposalMsg;


    public MtctGameClosingState(MtctBaseGameTableEntry gameEntry, String title, String msg) {
        super(gameEntry);
        this.proposalTitle = title;
        this.proposalMsg = msg;
    }

    /**
     * The proposal is keyed by this class's simple name.
     */
    @Override
    public void enter () {
        proposalState = TableActionGenericMessageProposalState.okMessage(
                getClass().getSimpleName(),
                TableActionProposalType.TABLE_CLOSED,
                proposalTitle,
                proposalMsg,
                this);
        gameEntry.center.addProposalState(proposalState);
    }

    /**
     * Removing the proposal and nulling the field makes a second exit a no-op.
     */
    @Override
    public void exit() {
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    /**
     * The entry is closed whatever the button result.
     */
    @Override
    public void onGenericMessageClosed(boolean ok) {
        gameEntry.closeTableEntry();
    }
}
