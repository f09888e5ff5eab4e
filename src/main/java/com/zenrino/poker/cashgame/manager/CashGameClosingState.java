/*
 * Table-entry state that ends a session with a TABLE_CLOSED message. enter clears the status
 * message, disconnects from the table and registers an OK-only proposal built from the title,
 * message and optional link map. Closing the message closes the table entry, and exit unregisters
 * the proposal if it is still held. The getters expose the values given to the constructor.
 */
package com.zenrino.poker.cashgame.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;

import java.util.LinkedHashMap;

public class CashGameClosingState extends CashGameTableEntry.State implements TableActionGenericMessageProposalState.Listener {
    private final String message;
    private final String title;
    /**
     * Null when built with the three-argument constructor, and passed on as null to the proposal.
     */
    private LinkedHashMap<String , String> spannableLinks;

    private TableActionGenericMessageProposalState proposalState;

    public CashGameClosingState(CashGameTableEntry gameEntry, String title, String message) {
        super(gameEntry);
        this.title = title;
        this.message = message;
    }

    public CashGameClosingState(CashGameTableEntry gameEntry, String title, String message, LinkedHashMap<String , String> spannableLinks) {
        super(gameEntry);
        this.title = title;
        this.message = message;
        this.spannableLinks = spannableLinks;
    }

    /**
     * Protected, so a subclass can supply a different proposal; enter uses whatever this returns.
     */
    protected TableActionGenericMessageProposalState getMessageProposalState() {
        return TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName(), TableActionProposalType.TABLE_CLOSED, title, message,spannableLinks, this);
    }

    protected String getTitle() {
        return title;
    }

    protected String getMessage() {
        return message;
    }
     public LinkedHashMap<String, String> getSpannableLinks(){
         return spannableLinks;
     }
    @Override
    public void enter() {
        gameEntry.onTableStatusMessageProposal.removeMessage();
        gameEntry.disconnectFromTable();
        proposalState = getMessageProposalState();
        gameEntry.center.addProposalState(proposalState);
    }


    @Override
    public void exit() {
        // Clearing proposalState makes a repeated exit do nothing.
        if (proposalState != null) {
            gameEntry.center.removeProposalState(proposalState);
            proposalState = null;
        }
    }

    @Override
    public void onGenericMessageClosed(boolean okButton) {
        // Closing by either button closes the entry; okButton is not checked.
        gameEntry.closeTableEntry();
    }

}
