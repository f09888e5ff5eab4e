/*
 * Registers the player again for the same SNG JP lobby entry from the table in three asynchronous
 * steps: fetch a registration proposal, show it as an on-table buy-in dialog, then send the
 * registration with the chosen buy-in. enter() requests the proposal, onRegistrationProposal shows
 * the dialog or an error, onMtctBuyInResult registers or closes the entry on cancel, and
 * onSngJpRegistered passes a non-negative result to the entry or shows an error. Every failure
 * ends in an error proposal whose dismissal closes the entry. Callbacks match their argument by
 * identity against the stored state or reference under grandLock, and exit() clears all of them.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationOnTableProposalState;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGSngJpRegistrationHelper;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.GlobalUtilsKt;

public class SngJpGameRegisterSameEntryState extends SngJpGameTableEntry.State
  implements TableActionMtctRegistrationErrorMessageProposalState.Listener,
  TableActionMtctRegistrationOnTableProposalState.Listener,
  PGSngJpRegistrationHelper.SngJpProposalListener,
  PGSngJpRegistrationHelper.SngJpRegistrationListener
{

    public SngJpGameRegisterSameEntryState(SngJpGameTableEntry gameEntry) {
        super(gameEntry);
    }

    @Override
    public void enter() {
        // A null request reference means the proposal request was not started; the error proposal
        // is shown with no message bundle instead of the REGISTERING status message.
        regProposalReq = gameEntry.tournamentsManager.getSngJpRegistrationProposal(
                gameEntry.lobbyEntry,
                this);
        if (regProposalReq == null) {
            handleMtctRegisterFailed(null);
        } else {
            gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
        }
    }

    @Override
    public void exit() {
        synchronized (grandLock) {
            shutdown();
        }
    }

    private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
    private TableActionMtctRegistrationOnTableProposalState registerOnTableDialogState;

    /**
     * Reference of the pending proposal request; non-null only between enter() and
     * onRegistrationProposal.
     */
    private Object regProposalReq;
    /**
     * Reference of the pending registration request; non-null only between the buy-in answer and
     * onSngJpRegistered.
     */
    private Object mtctRegisterRef;

    /**
     * The fetched proposal is kept because registerForSngJpTournament needs it once the user
     * answers the buy-in dialog.
     */
    private MtctRegisterProposalVo mtctRegisterProposalVo;

    // SngJpProposalListener
    @Override
    public void onRegistrationProposal(Object requestRef, int resultCode, MtctRegisterProposalVo proposalVo, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        synchronized (grandLock) {
            if (regProposalReq != requestRef) return;

            regProposalReq = null;

            // A null proposal is a failure regardless of resultCode, and the server's message
            // bundle is shown.
            if (proposalVo == null) {
                handleMtctRegisterFailed(messageBundle);
            }
            else {
                // The balance check runs only when the new spins buy-in is disabled; for example a
                // balance of 5 against a buy-in of 10 shows the insufficient-funds message instead
                // of the dialog.
                if (!GlobalUtilsKt.isNewSpinsBuyInEnabled() && proposalVo.balance < gameEntry.lobbyEntry.getBuyIn()) {
                    handleNotEnoughMoneyRegisterError();
                } else {
                    mtctRegisterProposalVo = proposalVo;
                    registerOnTableDialogState = new TableActionMtctRegistrationOnTableProposalState(gameEntry.appContext,
                            grandLock, gameEntry.center, mtctRegisterProposalVo, this);
                    gameEntry.center.addProposalState(registerOnTableDialogState);
                }
            }
        }
    }

    // Listener
    @Override
    public void onMtctBuyInResult(TableActionMtctRegistrationOnTableProposalState state,
                                  MtctBuyInType buyInType,
                                  long buyInAmount,
                                  String password,
                                  int numGames,
                                  int numTickets)
    {
        synchronized (grandLock) {
            if (registerOnTableDialogState != state) return;

            // Removed and nulled before acting, so a repeated answer from the same dialog is
            // ignored.
            gameEntry.center.removeProposalState(registerOnTableDialogState);
            registerOnTableDialogState = null;

            // A null buy-in type is the cancel answer and closes the entry without registering.
            if (buyInType != null) {
                mtctRegisterRef = gameEntry.tournamentsManager.registerForSngJpTournament(
                        gameEntry.lobbyEntry,
                        mtctRegisterProposalVo,
                        buyInType,
                        buyInAmount,
                        true,
                        numGames,
                        numTickets,
                        this);
                // A null reference means the registration was not started and is handled as a
                // failure with no message bundle.
                if (mtctRegisterRef == null) {
                    handleMtctRegisterFailed(null);
                }
            } else {
                gameEntry.closeTableEntry();
            }
        }
    }

    // M: SngJpRegistrationListener

    @Override
    public void onSngJpRegistered(Object requestRef, int pgMsgSeqNo, int resultCode, int portTableTotalPlayers, int instance, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle)
    {
        synchronized (grandLock) {
            if (requestRef != mtctRegisterRef) return;
            mtctRegisterRef = null;
            gameEntry.onTableStatusMessageProposal.removeMessage();

            // Only negative result codes are failures; 0 or higher is handed to the entry together
            // with the total player count.
            if (resultCode < 0) {
                handleMtctRegisterFailed(messageBundle);
            } else {
                gameEntry.onEntryHasRegistration(resultCode, portTableTotalPlayers);
            }
        }
    }

    /**
     * Shared failure path: shows the registration error proposal, built from the tournament
     * manager's error message builder and the given bundle, which may be null.
     */
    private void handleMtctRegisterFailed(PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        PGMtctResponseErrorMessageBuilder errorMessageBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
        mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(gameEntry.appContext,
                grandLock, gameEntry.center, errorMessageBuilder, messageBundle, this);
        gameEntry.center.addProposalState(mtctRegistrationErrorState);
    }

    // Custom methods

    private void handleNotEnoughMoneyRegisterError() {
        // The insufficient-funds case has no server bundle, so one is built locally from the
        // resource string and shown through the same error proposal.
        String text = ResourcesManager.getString(RR_basepokerapp.string.join_mtt_insufficient_funds_tourney_error);
        PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle = new PGMtctResponseErrorMessageBuilder.MessageBundle(text, null, null);
        PGMtctResponseErrorMessageBuilder errorMessageBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
        mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(gameEntry.appContext,
                grandLock, gameEntry.center, errorMessageBuilder, messageBundle, this);
        gameEntry.center.addProposalState(mtctRegistrationErrorState);
    }

    @Override
    public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState state) {
        synchronized (grandLock) {
            if (state != mtctRegistrationErrorState) return;
            
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;

            // Dismissing any error here ends the table entry.
            gameEntry.closeTableEntry();
        }
    }

    /**
     * Removes any dialog or error proposal still shown and forgets both pending references, so
     * late proposal or registration replies fail their identity checks.
     */
    private void shutdown() {
        if (mtctRegistrationErrorState != null) {
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;
        }
        if (registerOnTableDialogState != null) {
            gameEntry.center.removeProposalState(registerOnTableDialogState);
            registerOnTableDialogState = null;
        }
        regProposalReq = null;
        mtctRegisterRef = null;
    }

}
