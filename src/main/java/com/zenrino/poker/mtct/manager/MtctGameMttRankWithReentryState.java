/*
 * Runs a tournament rank offer that includes a re-entry choice. The constructor builds a portrait
 * or a landscape rank proposal, picked by the table orientation. enter shows it and arms a timer
 * at the offer's expiry, and the timer closes the table if no answer has come. Accepting leads
 * through a registration proposal request, an on-table buy-in dialog and the registration call;
 * success moves to the waiting-for-seat state, and any failure shows an error dialog whose
 * dismissal closes the table. Every callback runs under grandLock and drops calls whose argument
 * is not the reference stored in the matching field, and exit clears all of them.
 */
package com.zenrino.poker.mtct.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.pg.vo.MtctReentryProposalVo;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMttCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationOnTableProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMttCommonRankProposalState;
import com.zenrino.poker.pg.session.PGMtctRegistrationHelper;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.TimerUtils;

public class MtctGameMttRankWithReentryState
        extends MtctBaseGameTableEntry.State
        implements TableActionMtctCommonRankProposalState.Listener,
        PGMtctRegistrationHelper
                .RegistrationListener, PGMtctRegistrationHelper.ProposalListener,
        TableActionMtctRegistrationErrorMessageProposalState.Listener, TimerUtils.Callback,
        TableActionMtctRegistrationOnTableProposalState.Listener,
            PortTableActionMttCommonRankProposalState.Listener {

    /**
     * Filled in onRegistrationProposal and later passed to registerForTournament in
     * onMtctBuyInResult, so the buy-in step reuses the proposal the server returned.
     */
    private MtctRegisterProposalVo mtctRegisterProposalVo;
    /**
     * The constructor builds only one of this and portRankProposalState, depending on
     * isTablePortrait, so the other stays null for the whole life of the state.
     */
    private TableActionMtctCommonRankProposalState rankProposalState;

    /**
     * Token returned by getRegistrationProposal; onRegistrationProposal acts only when its request
     * is this same object, and nulling it after the reply or in shutdown makes any late reply a
     * no-op.
     */
    private Object regProposalReq;
    /**
     * Token returned by registerForTournament, matched against the request in onMtctResponse in
     * the same way as regProposalReq.
     */
    private Object mtctRegisterRef;
    private PortTableActionMttCommonRankProposalState portRankProposalState;
    private MtctReentryProposalVo proposalVo;
    /**
     * Expiry timer for the rank proposal; each path that removes the proposal cancels and nulls it
     * so it cannot close the table afterwards.
     */
    private TimerUtils.Cancelable timerRef;
    private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
    private TableActionMtctRegistrationOnTableProposalState registerOnTableDialogState;


    /**
     * Builds the proposal up front but does not show it until enter; generatedAt and expiredAt
     * come from proposalVo, and the portrait variant also carries bountyAmount and a converter for
     * the lobby's money type and currency code.
     */
    public MtctGameMttRankWithReentryState(MtctBaseGameTableEntry mtctGameEntry, String rankMessage, //
                                           MtctReentryProposalVo proposalVo, byte ticketType, long bountyAmount) {
        super(mtctGameEntry);
        this.proposalVo = proposalVo;
        // enter and onTimer test isTablePortrait again to choose between the two proposal fields,
        // so they rely on it giving the same answer as here.
        if(mtctGameEntry.isTablePortrait()) {
            String debugSource = getClass().getSimpleName();
            CurrencyConverter converter = ToolBox.converterForGame(gameEntry.appContext,
                    gameEntry.lobbyEntry.getMoneyType(), gameEntry.lobbyEntry.getGameCurrencyCode());
            PortTableActionMttCommonRankProposal mttCommonRankProposal = PortTableActionMttCommonRankProposal.forMttReentry(debugSource, //
                    rankMessage, ticketType, this.proposalVo.generatedAt, this.proposalVo.expiredAt, mtctGameEntry.center,
                    mtctGameEntry.getGameMoneyType(), bountyAmount, converter);
            this.portRankProposalState = new PortTableActionMttCommonRankProposalState(mtctGameEntry.appContext, //
                    debugSource, grandLock, mtctGameEntry.center, mttCommonRankProposal, mtctGameEntry.getGameMoneyType(), this, bountyAmount, converter);
        } else {
            String debugSource = getClass().getSimpleName();
            TableActionMtctCommonRankProposal mttCommonRankProposal = TableActionMtctCommonRankProposal.forMttReentry(debugSource, //
                    rankMessage, ticketType, this.proposalVo.generatedAt, this.proposalVo.expiredAt, mtctGameEntry.center, mtctGameEntry.getGameMoneyType());
            this.rankProposalState = new TableActionMtctCommonRankProposalState(mtctGameEntry.appContext, //
                    debugSource, grandLock, mtctGameEntry.center, mttCommonRankProposal, this);
        }


    }

    @Override
    public void enter() {
        if(gameEntry.isTablePortrait()) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
        // scheduleAtMS takes the absolute expiry time from proposalVo rather than a delay, so the
        // offer lapses at expiredAt however late enter runs.
        timerRef = TimerUtils.scheduleAtMS(proposalVo.expiredAt, false, this);
    }

    @Override
    public void exit() {
        // Taken because the listener callbacks also run under grandLock, so shutdown cannot
        // interleave with a response or timer callback.
        synchronized(grandLock) {
            shutdown();
        }
    }

    // TableActionMtctCommonRankProposalState.Listener


    @Override
    public void onRankProposalResponse(TableActionMtctCommonRankProposalState proposalState,
                                       MtctBuyInType buyInType, long savedPlayerChips) {
        synchronized(grandLock) {
            // A response from a proposal that was already removed, for example after the timer
            // fired and nulled the field, is ignored.
            if(this.rankProposalState != proposalState)
                return;
            if(timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
            gameEntry.center.removeProposalState(this.rankProposalState);
            this.rankProposalState = null;
            // A null buyInType means the player declined the re-entry, which closes the table
            // without any registration attempt.
            if(buyInType == null) {
                Tracker.trackReentryDecline();
                gameEntry.closeTableEntry();
            } else {
                // A null return means no request is pending, so no reply will ever arrive; it is
                // handled at once as a failed registration, which shows the error dialog.
                regProposalReq = gameEntry.tournamentsManager
                        .getRegistrationProposal(gameEntry.lobbyEntry, this);
                if(regProposalReq != null) {
                    Tracker.trackReentryConfirm(gameEntry.lobbyEntry.getMtctId());
                    // The REGISTERING message is removed later, by onRegistrationProposal on
                    // failure or by onMtctResponse when registration finishes.
                    gameEntry.onTableStatusMessageProposal
                            .displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
                } else {
                    handleMtctRegisterResponse(false, null);
                }
            }
        }
    }

    @Override
    public void onRankProposalResponse(PortTableActionMttCommonRankProposalState proposalState, MtctBuyInType buyInType, long savedPlayerChips) {
        synchronized(grandLock) {
            if(this.portRankProposalState != proposalState)
                return;
            if(timerRef != null) {
                timerRef.cancel();
                timerRef = null;
            }
            gameEntry.center.removeProposalState(this.portRankProposalState);
            this.portRankProposalState = null;
            if(buyInType == null) {
                Tracker.trackReentryDecline();
                gameEntry.closeTableEntry();
            } else {
                regProposalReq = gameEntry.tournamentsManager
                        .getRegistrationProposal(gameEntry.lobbyEntry, this);
                if(regProposalReq != null) {
                    Tracker.trackReentryConfirm(gameEntry.lobbyEntry.getMtctId());
                    gameEntry.onTableStatusMessageProposal
                            .displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
                } else {
                    handleMtctRegisterResponse(false, null);
                }
            }
        }
    }

    // TimerUtils.callback

    @Override
    public void onTimer(TimerUtils.Cancelable timer) {
        synchronized (grandLock) {
            // A timer that was cancelled or replaced may still call back; only the current one
            // acts.
            if(this.timerRef != timer)
                return;
            this.timerRef = null;
            if(gameEntry.isTablePortrait()) {
                // If the proposal is already gone nothing is closed; otherwise, for example at
                // expiredAt with the offer still shown, the proposal is removed and the table
                // entry closes.
                if(portRankProposalState == null)
                    return;
                gameEntry.center.removeProposalState(portRankProposalState);
                portRankProposalState = null;
            } else {
                if(rankProposalState == null)
                    return;
                gameEntry.center.removeProposalState(rankProposalState);
                rankProposalState = null;
            }
            gameEntry.closeTableEntry();
        }
    }


    // RegistrationListener & PGMtctRegistrationHelper.ProposalListener

    @Override
    public void onRegistrationProposal(Object request, int statusCode,
                                       MtctRegisterProposalVo mtctRegisterProposalVo,
                                       PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        synchronized (grandLock) {
            // Only the reply to the request stored in regProposalReq is handled.
            if (regProposalReq != request)
                return;
            regProposalReq = null;
            // A null proposal is a failure: the REGISTERING message is removed and the server's
            // message bundle is passed on to the error dialog.
            if (mtctRegisterProposalVo == null) {
                gameEntry.onTableStatusMessageProposal.removeMessage();
                handleMtctRegisterResponse(false, messageBundle);
                return;
            }
            this.mtctRegisterProposalVo = mtctRegisterProposalVo;
            // The buy-in dialog reports back through onMtctBuyInResult with the player's chosen
            // buy-in type, amount and password.
            registerOnTableDialogState =
                    new TableActionMtctRegistrationOnTableProposalState(gameEntry.appContext, grandLock,
                            gameEntry.center, this.mtctRegisterProposalVo, this);
            gameEntry.center.addProposalState(registerOnTableDialogState);
        }
    }

    @Override
    public void onMtctBuyInResult(TableActionMtctRegistrationOnTableProposalState proposalState, //
                                  MtctBuyInType buyInType, //
                                  long buyInAmount, //
                                  String password, //
                                  int numGames, //
                                  int numTickets) {
        synchronized (grandLock) {
            if(this.registerOnTableDialogState != proposalState)
                return;
            gameEntry.center.removeProposalState(registerOnTableDialogState);
            registerOnTableDialogState = null;
            // A null buyInType here means the player backed out of the buy-in dialog; the table
            // closes without an error dialog.
            if (buyInType == null) {
                gameEntry.closeTableEntry();
                return;
            }
            mtctRegisterRef = gameEntry.tournamentsManager.registerForTournament(
                    gameEntry.lobbyEntry, mtctRegisterProposalVo, buyInType,
                    buyInAmount, password, this);
            // A null reference means the registration was not sent, so the error dialog is shown
            // at once with no message bundle.
            if (mtctRegisterRef == null) {
                handleMtctRegisterResponse(false, null);
            }
        }
    }

    // RegistrationListener

    @Override
    public void onMtctResponse(Object request, int statusCode, boolean registered,
                               PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        synchronized(grandLock) {
            if(mtctRegisterRef != request)
                return;
            mtctRegisterRef = null;
            // The REGISTERING message shown at accept time is cleared before the outcome is shown.
            gameEntry.onTableStatusMessageProposal.removeMessage();
            handleMtctRegisterResponse(registered, messageBundle);
        }
    }

    /**
     * Every caller holds grandLock. Only registered with a null bundle counts as success; (true,
     * bundle) and (false, anything) both show the error dialog. For example, (true, null) slides
     * to an empty table and switches to MtctGameWaitingSeatingState.
     */
    private void handleMtctRegisterResponse(boolean registered,
                                            PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        if(registered && messageBundle == null) {
            gameEntry.slideToEmptyTable();
            switchToState(new MtctGameWaitingSeatingState(gameEntry));
        } else {
            PGMtctResponseErrorMessageBuilder messageBuilder =
                    gameEntry.tournamentsManager.getErrorMessageBuilder();
            mtctRegistrationErrorState =
                    new TableActionMtctRegistrationErrorMessageProposalState(
                            gameEntry.appContext, grandLock, gameEntry.center, messageBuilder,
                            messageBundle, this);
            gameEntry.center.addProposalState(mtctRegistrationErrorState);
        }
    }

    // TableActionMtctRegistrationErrorMessageProposalState.Listener

    @Override
    public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState proposalState) {
        synchronized(grandLock) {
            if(proposalState != mtctRegistrationErrorState)
                return;
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;
            // Dismissing the error dialog is the only exit from the failure path, and it always
            // closes the table.
            gameEntry.closeTableEntry();
        }
    }

    // internals

    private void shutdown() {
        // Both rank fields are checked because either orientation may have been used. Nulling the
        // two request tokens makes any reply that arrives after exit fail its identity check.
        if(portRankProposalState != null) {
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
        }
        if(rankProposalState != null) {
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
        }
        if(mtctRegistrationErrorState != null) {
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;
        }
        if(registerOnTableDialogState != null) {
            gameEntry.center.removeProposalState(registerOnTableDialogState);
            registerOnTableDialogState = null;
        }
        if(timerRef != null) {
            timerRef.cancel();
            timerRef = null;
        }
        regProposalReq = null;
        mtctRegisterRef = null;
    }
}
