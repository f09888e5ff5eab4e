/*
 * Pool-entry state that tears down the table connection and shows an OK-only message with a
 * TABLE_CLOSED type. The entry is closed only when the user dismisses that message. exit() removes
 * the message if the state is left earlier.
 */
package com.zenrino.poker.fastforward.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.Map;

public class PoolClosingState extends PoolGameTableEntry.State implements TableActionGenericMessageProposalState.Listener{
    protected final String title;
    protected final String message;
    /**
     * Stays null when the three-argument constructor is used.
     */
    protected Map<String, String> spannableLinks;
    private TableActionGenericMessageProposalState proposalState;

    public PoolClosingState(PoolGameTableEntry gameEntry, String title, String message) {
        super(gameEntry);
        this.title = title;
        this.message = message;
    }

    public PoolClosingState(PoolGameTableEntry gameEntry, String title, String message, Map<String, String> spannableLinks) {
        super(gameEntry);
        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }

    /**
     * The message is keyed by the runtime class's simple name, so a subclass gets its own key.
     * This object is passed as the close listener.
     */
    protected TableActionGenericMessageProposalState getProposalState() {
        return TableActionGenericMessageProposalState.okMessage(
                getClass().getSimpleName(),
                TableActionProposalType.TABLE_CLOSED,
                title,
                message,
                spannableLinks,
                this
        );
    }


    @Override
    public void enter() {
        // The table is disconnected and the pool entry is left before the message is shown, so the
        // message appears only after the pool has been told to drop the entry.
        gameEntry.disconnectTable();
        gameEntry.leavePoolEntry();
        proposalState = getProposalState();
        gameEntry.center.addProposalState(proposalState);
    }

    @Override
    public void exit() {
        // After exit() the reference is cleared, so calling exit() a second time does nothing.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean actionIsOK) {
        // actionIsOK is not checked, so any close of the message ends the pool entry.
        gameEntry.closePoolEntry();
    }
}
