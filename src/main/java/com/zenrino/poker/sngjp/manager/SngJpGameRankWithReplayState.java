/*
 * Shows the player's finishing rank at an SNG JP table after disconnecting from it, and turns the
 * answer into either closing the entry or registering again. The constructor builds one rank
 * proposal state, portrait or landscape by table orientation, using the replay variant when a
 * replay value object is given and the generic rank variant otherwise; enter() adds that state to
 * the table's proposal center. The response callbacks remove the proposal, then close the entry on
 * cancel or start a registration whose returned reference is kept so only the matching
 * onSngJpRegistered reply is handled. A failed or message-carrying reply shows an error proposal
 * whose dismissal closes the entry, and exit() removes whatever is still shown; every callback and
 * exit() run under grandLock.
 */
package com.zenrino.poker.sngjp.manager;

import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.poker.common.proposals.state.TableActionIdleStatusMessageState;
import com.zenrino.poker.mtct.proposals.cooked.TableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.cooked.portrait.PortTableActionMtctCommonRankProposal;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctCommonRankProposalState;
import com.zenrino.poker.mtct.proposals.state.TableActionMtctRegistrationErrorMessageProposalState;
import com.zenrino.poker.mtct.proposals.state.portrait.PortTableActionMtctCommonRankProposalState;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder;
import com.zenrino.poker.pg.session.PGSngJpRegistrationHelper;
import com.zenrino.poker.sngjp.pg.vo.SngJpReplayProposalVo;
import com.zenrino.trackers.impl.Tracker;

/**
 * Each listener callback first compares its argument by identity with the state or request
 * reference this object currently holds and returns if they differ, so replies for proposals
 * already removed or requests already forgotten are ignored.
 */
public class SngJpGameRankWithReplayState extends SngJpGameTableEntry.State implements
    TableActionMtctCommonRankProposalState.Listener,
    PGSngJpRegistrationHelper.SngJpRegistrationListener,
    TableActionMtctRegistrationErrorMessageProposalState.Listener,
    PortTableActionMtctCommonRankProposalState.Listener
{
    /**
     * Landscape rank proposal; non-null only on non-portrait tables until it is answered or
     * shutdown() runs.
     */
    private TableActionMtctCommonRankProposalState rankProposalState;
    /**
     * Opaque reference returned by registerForSngJpTournament and matched by identity against the
     * requestRef of onSngJpRegistered; null whenever no registration reply is awaited.
     */
    private Object sngQuickRegisterRef;
    /**
     * Error proposal shown after a failed or message-carrying registration; its dismissal closes
     * the entry.
     */
    private TableActionMtctRegistrationErrorMessageProposalState mtctRegistrationErrorState;
    /**
     * Portrait rank proposal; non-null only on portrait tables until it is answered or shutdown()
     * runs.
     */
    private PortTableActionMtctCommonRankProposalState portRankProposalState;

    /**
     * Only one of the two proposal states is created, chosen by isTablePortrait(); enter() repeats
     * the same check to add that one, so the orientation must not change between construction and
     * enter(). A null replayProposalVo selects the generic rank proposal with no buy-in offer.
     */
    public SngJpGameRankWithReplayState(SngJpGameTableEntry gameEntry, String rankMessage, int rank, SngJpReplayProposalVo replayProposalVo, int availableTickets) {
        super(gameEntry);

        if (gameEntry.isTablePortrait()) {
            String proposalSource = getClass().getSimpleName();
            // The generic portrait variant gets null and two zeros in the positions where the
            // replay variant receives the win amount, balance and tdBalance.
            PortTableActionMtctCommonRankProposal proposal = replayProposalVo != null?
                        PortTableActionMtctCommonRankProposal.forSngReplay(
                            proposalSource,
                            rankMessage,
                            gameEntry.lobbyEntry.getTicketype(),
                            replayProposalVo.buyInType,
                            gameEntry.lobbyEntry.getBuyIn(),
                            gameEntry.lobbyEntry.getTourneyFee(),
                            replayProposalVo.currencyConverter,
                            replayProposalVo.ticketOnly,
                            rank,
                            replayProposalVo.winAmount,
                            gameEntry.center,
                            gameEntry.getGameMoneyType(),
                            availableTickets,
                            replayProposalVo.balance,
                            replayProposalVo.tdBalance
                        ) :
                        PortTableActionMtctCommonRankProposal.forGenericRank(
                            proposalSource,
                            rankMessage,
                            gameEntry.lobbyEntry.getTicketype(),
                            rank,
                            null,
                            gameEntry.center,
                            gameEntry.getGameMoneyType(),
                            availableTickets,
                            0,
                            0
                        );
            // The proposal state is given grandLock, the same lock this class synchronizes on in
            // its callbacks.
            portRankProposalState = new PortTableActionMtctCommonRankProposalState(
                    gameEntry.appContext,
                    proposalSource,
                    grandLock,
                    gameEntry.center,
                    proposal,
                    this
            );
        } else {
            String proposalSource = getClass().getSimpleName();
            // Unlike the portrait variant, the landscape proposals take no rank, available ticket
            // count or balances.
            TableActionMtctCommonRankProposal proposal = replayProposalVo != null?
                    TableActionMtctCommonRankProposal.forSngReplay(
                            proposalSource,
                            rankMessage,
                            gameEntry.lobbyEntry.getTicketype(),
                            replayProposalVo.buyInType,
                            gameEntry.lobbyEntry.getBuyIn(),
                            gameEntry.lobbyEntry.getTourneyFee(),
                            replayProposalVo.currencyConverter,
                            replayProposalVo.ticketOnly,
                            gameEntry.center,
                            gameEntry.getGameMoneyType()
                    ) :
                    TableActionMtctCommonRankProposal.forGenericRank(
                            proposalSource,
                            rankMessage,
                            gameEntry.lobbyEntry.getTicketype(),
                            gameEntry.center,
                            gameEntry.getGameMoneyType()
                    );
            rankProposalState = new TableActionMtctCommonRankProposalState(
                    gameEntry.appContext,
                    proposalSource,
                    grandLock,
                    gameEntry.center,
                    proposal,
                    this
            );
        }
    }

    @Override
    public void enter() {
        // The table connection is dropped before the rank proposal is added, so the proposal is
        // shown on a table this entry has already left.
        gameEntry.disconnectFromTable();

        if (gameEntry.isTablePortrait()) {
            gameEntry.center.addProposalState(portRankProposalState);
        } else {
            gameEntry.center.addProposalState(rankProposalState);
        }
    }

    @Override
    public void exit() {
        // Holding grandLock keeps teardown from interleaving with a response callback that is
        // removing or replacing the same fields.
        synchronized (grandLock) {
            shutdown();
        }
    }

    // M: TableActionMtctCommonRankProposalState.Listener
    @Override
    public void onRankProposalResponse(TableActionMtctCommonRankProposalState state, MtctBuyInType result, long amount) {
        synchronized (grandLock) {
            if (rankProposalState != state) return;
            // The proposal is removed and its field nulled before branching, so a second response
            // from the same state fails the identity check above.
            gameEntry.center.removeProposalState(rankProposalState);
            rankProposalState = null;
            // A null buy-in type is the cancel answer; the entry is closed without registering.
            if (result == null) {
                Tracker.trackSngJpReplayCancelButtonPressed();
                gameEntry.closeTableEntry();
            } else {
                Tracker.trackSngJpReplayOkButtonPressed(gameEntry.lobbyEntry);
                // The landscape proposal supplies no game and ticket counts, so -1 is passed for both;
                // the portrait flow forwards the counts the player chose.
                sngQuickRegisterRef = gameEntry.tournamentsManager.registerForSngJpTournament(gameEntry.lobbyEntry,
                        null, result, amount, false, -1, -1, this);
                // A null reference means the registration request was not started; this is handled
                // as a failure with no message bundle, so the error proposal is shown at once.
                if (sngQuickRegisterRef == null) {
                    handleSngRegisterResponse(false, null);
                } else {
                    // The REGISTERING status message stays up until onSngJpRegistered removes it.
                    gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
                }
            }
        }
    }

    @Override
    public void onSngJpRegistered(Object requestRef,
                                  int pgMsgSeqNo,
                                  int lastInstanceId,
                                  int lastRegisterResult,
                                  int portTableTotalPlayers,
                                  PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle)
    {
        synchronized (grandLock) {
            if (requestRef != sngQuickRegisterRef) return;
            sngQuickRegisterRef = null;

            // A positive lastInstanceId is reported to the tracker as an unregistration of that
            // instance; zero or negative values are not tracked.
            if (lastInstanceId>0) {
                Tracker.trackSngJpUnRegistered(lastInstanceId);
            }
            gameEntry.onTableStatusMessageProposal.removeMessage();
            // Only a lastRegisterResult above zero counts as success, so 0 and negative codes both
            // lead to the error proposal.
            handleSngRegisterResponse(lastRegisterResult > 0, messageBundle);
        }
    }

    /**
     * The entry is closed directly only when registration succeeded and no message bundle came
     * back; a success that carries a bundle still shows that bundle in the error proposal. Either
     * way the entry ends up closed, here or when the proposal is dismissed.
     */
    private void handleSngRegisterResponse(boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle) {
        if (success && messageBundle == null) {
            gameEntry.closeTableEntry();
        } else {
            PGMtctResponseErrorMessageBuilder errorMessageBuilder = gameEntry.tournamentsManager.getErrorMessageBuilder();
            mtctRegistrationErrorState = new TableActionMtctRegistrationErrorMessageProposalState(gameEntry.appContext,
                    grandLock, gameEntry.center, errorMessageBuilder, messageBundle, this);
            gameEntry.center.addProposalState(mtctRegistrationErrorState);
        }
    }

    @Override
    public void onRegistrationMessageDismissed(TableActionMtctRegistrationErrorMessageProposalState state) {
        synchronized (grandLock) {
            if (state != mtctRegistrationErrorState) return;

            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;

            // Dismissing the error message always ends the table entry; there is no retry from
            // this state.
            gameEntry.closeTableEntry();
        }
    }

    /**
     * Removes every proposal this state may have added and forgets the pending registration
     * reference, so a late onSngJpRegistered reply fails its identity check. Each field is nulled
     * after removal, so a repeated call removes nothing twice.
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

        if (mtctRegistrationErrorState != null) {
            gameEntry.center.removeProposalState(mtctRegistrationErrorState);
            mtctRegistrationErrorState = null;
        }

        sngQuickRegisterRef = null;
    }

    @Override
    public void onPortRankProposalResponse(PortTableActionMtctCommonRankProposalState state, MtctBuyInType result, long amount, int numGames, int numTickets) {
        synchronized (grandLock) {
            // Same flow as onRankProposalResponse, except that the portrait proposal also returns
            // the number of games and tickets, which are forwarded to registration.
            if (portRankProposalState != state) return;
            // Removed and nulled before branching, for the same reason as in the landscape
            // handler.
            gameEntry.center.removeProposalState(portRankProposalState);
            portRankProposalState = null;
            if (result == null) {
                Tracker.trackSngJpReplayCancelButtonPressed();
                gameEntry.closeTableEntry();
            } else {
                Tracker.trackSngJpReplayOkButtonPressed(gameEntry.lobbyEntry);
                // The numGames and numTickets chosen on the portrait proposal are passed through
                // to registration.
                sngQuickRegisterRef = gameEntry.tournamentsManager.registerForSngJpTournament(gameEntry.lobbyEntry,
                        null, result, amount, false, numGames, numTickets, this);
                if (sngQuickRegisterRef == null) {
                    handleSngRegisterResponse(false, null);
                } else {
                    gameEntry.onTableStatusMessageProposal.displayMessage(TableActionIdleStatusMessageState.MessageId.REGISTERING);
                }
            }
        }
    }

}
