/*
 * Runs the unregister flow at a joined SNG JP table for SngJpGameJoinedState, which calls enter()
 * and exit() and is told of success through unregisterSuccess. enter() shows the unregister
 * proposal and a dummy-seats proposal; answering the proposal sends an unregister request for the
 * entry's instance id and shows an UNREGISTERING status message until the reply. Success goes to
 * the joined state with a title and optional message; failure shows an OK message whose closing
 * brings the unregister proposal back so the user can try again. exit() removes the proposals it
 * added and drops the pending request reference.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.poker.common.proposals.state.TableActionGenericMessageProposalState;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.common.proposals.state.TableActionSimpleProposalState;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGSngJpRegistrationHelper;
import com.zenrino.poker.sngjp.proposals.cooked.TableActionSngJpUnregisterProposal;
import com.zenrino.poker.sngjp.proposals.state.SngJpShowDummySeatsProposalState;
import com.zenrino.poker.table.ui.proposal.ITableActionResponse;
import com.zenrino.poker.table.ui.proposal.TableActionProposalType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;

public class SngJpGameUnregisterOpenHelper implements TableActionSimpleProposalState.Listener, PGSngJpRegistrationHelper.SngJpUnregistrationListener, TableActionGenericMessageProposalState.Listener {

    /**
     * The owning joined state, which receives the success outcome.
     */
    private final SngJpGameJoinedState joinedState;
    private final SngJpGameTableEntry gameEntry;
    /**
     * Taken from the game entry, so this helper serializes on the same lock as the entry's states.
     */
    private final Object grandLock;

    private TableActionSimpleProposalState unregDialogProposalState;
    private SngJpShowDummySeatsProposalState showDummySeatsProposalState;
    private TableActionGenericMessageProposalState unregErrorMessageProposalState;
    /**
     * Reference of the pending unregister request, matched by identity in onSngJpUnregistered;
     * null when no reply is awaited.
     */
    private Object unregisterRef;

    public SngJpGameUnregisterOpenHelper(SngJpGameJoinedState joinedState) {
        this.joinedState = joinedState;
        this.gameEntry = joinedState.gameEntry;
        this.grandLock = this.gameEntry.grandLock;
    }

    public void enter() {
        showUnregisterProposal();

        // The dummy-seats proposal stays for as long as the helper is active and is removed only
        // by exit().
        showDummySeatsProposalState = new SngJpShowDummySeatsProposalState(gameEntry.tableController, grandLock);
        gameEntry.center.addProposalState(showDummySeatsProposalState);
    }

    public void exit() {
        if (unregDialogProposalState != null) {
            gameEntry.center.removeProposalState(unregDialogProposalState);
            unregDialogProposalState = null;
        }

        if (unregErrorMessageProposalState != null) {
            gameEntry.center.removeProposalState(unregErrorMessageProposalState);
            unregErrorMessageProposalState = null;
        }

        if (showDummySeatsProposalState != null) {
            gameEntry.center.removeProposalState(showDummySeatsProposalState);
            showDummySeatsProposalState = null;
        }
        // Only the UNREGISTERING message is removed, leaving any other status message in place.
        gameEntry.onTableStatusMessageProposal.removeMessage(TableActionIdleStatusMessageState.MessageId.UNREGISTERING);
        unregisterRef = null;
    }

    private void showUnregisterProposal() {
        TableActionSngJpUnregisterProposal proposal = new TableActionSngJpUnregisterProposal(gameEntry.center);
        unregDialogProposalState = new TableActionSimpleProposalState(proposal, this);
        gameEntry.center.addProposalState(unregDialogProposalState);
    }

    @Override
    public void onSimpleProposalResponse(TableActionSimpleProposalState proposalState, ITableActionResponse response) {
        synchronized (grandLock) {
            // The response itself is not inspected: any answer from the current unregister
            // proposal sends the unregister request.
            if (unregDialogProposalState != proposalState) return;
            
            gameEntry.center.removeProposalState(unregDialogProposalState);
            unregDialogProposalState = null;

            unregisterRef = gameEntry.tournamentsManager.unregisterSngJpTournament(
                    gameEntry.lobbyEntry,
                    gameEntry.sngJpInstanceId,
                    this);

            // A null reference means the request was not started; it is handled as a failure with
            // no bundle, which shows the generic failure text.
            if (unregisterRef == null) {
                handleUnregisterResponse(false, null);
            } else {
                gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.UNREGISTERING);
            }
        }
    }

    @Override
    public void onSngJpUnregistered(Object ref, int resultCode, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle)
    {
        synchronized (grandLock) {
            // After exit() has nulled the reference, late replies are dropped here.
            if (unregisterRef != ref) return;
            unregisterRef = null;

            handleUnregisterResponse(success, messageBundle);
        }
    }

    private void handleUnregisterResponse(boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {

        String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text);

        if (success) {
            // On success the bundle's message, if any, is forwarded for display together with the
            // unregister title.
            joinedState.unregisterSuccess(title, messageBundle != null ? messageBundle.errorMessage : null);
        } else {
            // Unregistration failed: the user stays at the table and sees the error message
            gameEntry.onTableStatusMessageProposal.removeMessage(TableActionIdleStatusMessageState.MessageId.UNREGISTERING);

            String msg;
            if (messageBundle != null) {
                msg = messageBundle.errorMessage;
            } else {
                // With no bundle, as when the request could not be started, the generic unregister
                // failure text is used.
                msg = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_unregister_genericfailure_message);
            }

            // The message proposal is named after this class with an "Error" suffix and closes
            // through onGenericMessageClosed.
            unregErrorMessageProposalState = TableActionGenericMessageProposalState.okMessage(getClass().getSimpleName() + "Error",
                    TableActionProposalType.TABLE_CLOSED, title, msg, this);
            gameEntry.center.addProposalState(unregErrorMessageProposalState);
        }
    }

    @Override
    public void onGenericMessageClosed(boolean accepted) {
        synchronized (grandLock) {

            // No identity check here: whichever error proposal is stored is removed, whether or
            // not the message was accepted.
            gameEntry.center.removeProposalState(unregErrorMessageProposalState);
            unregErrorMessageProposalState = null;

            // Showing the unregister proposal again lets the user retry after a failure.
            showUnregisterProposal();
        }
    }
}
