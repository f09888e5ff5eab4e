/*
 * Runs one tournament registration as a state machine, for either a multi-table tournament or an
 * SngJp lobby entry. The flow asks for a registration proposal, may show a PayPal transfer prompt,
 * shows the buy-in dialog, then sends a regular registration or a flighted direct buy-in request.
 * The result goes to the Listener on the main thread. The Wrapper subclasses turn each tournament
 * kind's TournamentsManager calls and callbacks into one pair of listener interfaces. Each request
 * returns a reference object that the waiting state keeps and compares in the callback, so
 * responses from other requests are dropped. Nothing happens until start() is called.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.BaseUserSettings;
import com.zenrino.core.ui.factory.BaseActivityStateFactory;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToExpoSpinsMtctDialogPresenter;
import com.zenrino.lobby.mtct.ui.dialog.RegisterToMtctDialogPresenter;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.lobby.vo.MtctStatus;
import com.zenrino.poker.common.proposals.state.PayPalStateHelper;
import com.zenrino.poker.manager.IGameTableEntry;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.table.ui.state.PortTableActivityState;
import com.zenrino.poker.table.ui.state.TableActivityState;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupV2Presenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.BasicStateMachine;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;

/**
 * T is the lobby entry type held by the wrapper. The constructor is private, so instances come
 * only from forMtct or forSngJp.
 */
public class TournamentRegistrationHelper<T> extends BasicStateMachine.Machine<TournamentRegistrationHelper.State>{

    /**
     * SUCCESS comes only from a successful registration response, FAILED only from
     * ErrorHappenedState, and both CANCELED values only from the buy-in dialog.
     */
    public enum Result {
        SUCCESS,
        FAILED,
        CANCELED,
        CANCELED_SHOW_CASHIER
    }

    /**
     * instanceId and tableId are -1 for every result except SUCCESS, where they are whatever the
     * wrapper reported.
     */
    public interface Listener {
        void onRegistrationHelperFinished(TournamentRegistrationHelper helper, Result result, int instanceId, int tableId);
    }

    /**
     * Not final because deliverCallBack sets it to null, so the listener is notified at most once.
     */
    private Listener listener;
    private final AppContext appContext;
    private final BaseActivityState callerActivity;
    private final Wrapper<T> operationWrapper;

    private TournamentRegistrationHelper(final AppContext appContext, final BaseActivityState callerActivity, Wrapper<T> operationWrapper, Listener listener) {
        this.appContext = appContext;
        this.callerActivity = callerActivity;
        this.operationWrapper = operationWrapper;
        this.listener = listener;
    }

    /**
     * Builds the helper around an MtctWrapper, which uses the session's tournaments manager. The
     * caller still has to invoke start().
     */
    public static TournamentRegistrationHelper forMtct(AppContext appContext, BaseActivityState callerActivity, PGMtctLobbyEntry lobbyEntry, Listener listener) {
        MtctWrapper wrapper = new MtctWrapper(appContext.sessionState().tournamentsManager(), lobbyEntry);
        return new TournamentRegistrationHelper<PGMtctLobbyEntry>(appContext, callerActivity, wrapper, listener);
    }

    /**
     * Same as forMtct, but the SngJp wrapper has no flighted direct buy-in path.
     */
    public static TournamentRegistrationHelper forSngJp(AppContext appContext, BaseActivityState callerActivity, PGSngJpLobbyEntry lobbyEntry, Listener listener) {
        SngJpWrapper wrapper = new SngJpWrapper(appContext.sessionState().tournamentsManager(), lobbyEntry);
        return new TournamentRegistrationHelper<PGSngJpLobbyEntry>(appContext, callerActivity, wrapper, listener);
    }

    // ================== STATE =============================

    protected abstract class State extends BasicStateMachine.State {
        /**
         * Alias for the enclosing helper, used by the states to reach its dialog builder and
         * activity.
         */
        TournamentRegistrationHelper that = TournamentRegistrationHelper.this;

        /**
         * Passes this state as the one being left, so each transition names its source state.
         * start() is the only place that passes null.
         */
        protected void switchToState(State s) {
            that.switchToState(this, s);
        }
    }

    /**
     * Terminal error path. A null bundle fails silently, which happens when a wrapper sends
     * nothing or when the responsible-gaming limit message was already shown.
     */
    private class ErrorHappenedState extends State {

        private final PGMtctResponseErrorMessageBuilder.MessageBundle bundle;

        public ErrorHappenedState(PGMtctResponseErrorMessageBuilder.MessageBundle bundle) {
            this.bundle = bundle;
        }

        @Override
        public void enter() {
            if(bundle!=null){
                // Falls back to the generic error title when the bundle has no title of its own.
                String title = StringUtils.isNullOrEmpty(bundle.errorMessageTitle) ? ResourcesManager.getString(RR_basepokerapp.string.common_error) : bundle.errorMessageTitle;
                DialogPresenter dialogPresenter = that.messageBuilder().makePresenterForMessage(title, bundle);
                that.callerActivity.showDialog(dialogPresenter);
            }
            // Runs whether or not a dialog was shown, so every error ends as FAILED with instance
            // and table ids of -1.
            switchToState(new RegistrationCompleteState(Result.FAILED, -1, -1));
        }
    }

    /**
     * Final state. Entering it ends the machine and notifies the listener.
     */
    private class RegistrationCompleteState extends State {

        private final Result result;
        private final int instanceId;
        private final int tableId;

        public RegistrationCompleteState(Result result, int instanceId, int tableId) {
            this.result = result;
            this.instanceId = instanceId;
            this.tableId = tableId;
        }

        /**
         * Used for cancellations, which have no tournament instance or table.
         */
        public RegistrationCompleteState(Result result) {
            this.result = result;
            this.instanceId = -1;
            this.tableId = -1;
        }

        @Override
        public void enter() {
            deliverCallBack(result, instanceId, tableId);
        }
    }

    /**
     * First state. It requests the proposal and waits for the wrapper's callback while a progress
     * dialog is up.
     */
    private class AskRegistrationProposalState extends State implements WrapperProposalListener {

        /**
         * Identifies the outstanding proposal request. It is cleared on exit, so later callbacks
         * no longer match.
         */
        private Object requestRef;

        @Override
        public void enter() {
            // A null reference means no request was sent. The state returns before showing the
            // progress dialog and fails without a message.
            requestRef = operationWrapper.getRegistrationProposal(this);
            if(requestRef == null){
                switchToState(new ErrorHappenedState(null));
                return;
            }
            callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
        }

        @Override
        public void exit() {
            // Clearing the reference means a callback that arrives after this state was left fails
            // the identity check below.
            requestRef = null;
            callerActivity.hideProgressDialog();
        }

        @Override
        public void onRegistrationProposal(Object requestRef, final int tournamentId, final MtctRegisterProposalVo proposal,
                final PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage) {
            // Compares by identity, so only the response to this state's own request moves the
            // machine.
            if(this.requestRef!=requestRef){
                return;
            }
            if(proposal!=null){
                // Decides from the proposal's money type whether the PayPal transfer prompt comes
                // before the buy-in dialog.
                if(PayPalStateHelper.showPayPalTransferDialog(proposal.moneyType, appContext)){
                    switchToState(new ShowPayPalTransferDialog(proposal));
                }else{
                    switchToState(new ShowRegistrationDialogState(proposal));
                }
            }else {
                // A missing proposal counts as failure, and the server's error bundle, possibly
                // null, decides whether a dialog appears.
                switchToState(new ErrorHappenedState(errorMessage));
            }
        }
    }

    /**
     * Shows the buy-in dialog for the proposal and maps the user's choice onto the next state.
     */
    private class ShowRegistrationDialogState extends State implements RegisterToMtctDialogPresenter.Listener {
        private RegisterToMtctDialogPresenter activePresenter;
        private final MtctRegisterProposalVo proposal;

        public ShowRegistrationDialogState(MtctRegisterProposalVo proposal) {
            this.proposal = proposal;
        }

        @Override
        public void enter() {
            // The Expo Spins variant is used only for SNG_JP proposals when the new spins buy-in
            // flag is on. Every other case gets the standard dialog.
            if (proposal != null && proposal.mtctCategory == MtctCategory.SNG_JP && GlobalUtilsKt.isNewSpinsBuyInEnabled()) {
                activePresenter = new RegisterToExpoSpinsMtctDialogPresenter(null, proposal, this, false);
            }else {
                activePresenter = new RegisterToMtctDialogPresenter(null, proposal, this);
            }
            callerActivity.showDialog(activePresenter);
        }

        @Override
        public void onBuyInResult(RegisterToMtctDialogPresenter presenter, MtctBuyInType buyInType, long buyIn, String password, int numGames,
                int numTickets, MtctRegType registrationType) {
            // A QUALIFIED registration type sends a flighted direct buy-in. Every other type goes
            // through normal registration with the game and ticket counts.
            if (registrationType == MtctRegType.QUALIFIED) {
                switchToState(new FlightedDirectBuyInState(proposal, buyInType, buyIn, password, numGames, numTickets));
            } else {
                switchToState(new RegisterToTournamentState(proposal, buyInType, buyIn, password, numGames, numTickets));
            }
        }

        @Override
        public void onBuyInCanceled(RegisterToMtctDialogPresenter presenter) {
            // A plain dismissal ends the flow without a request or error dialog.
            switchToState(new RegistrationCompleteState(Result.CANCELED));
        }

        @Override
        public void onBuyInOpenCashier(RegisterToMtctDialogPresenter presenter) {
            // Reported as a separate result so the caller can open the cashier.
            switchToState(new RegistrationCompleteState(Result.CANCELED_SHOW_CASHIER));
        }

    }

    /**
     * Optional yes/no prompt shown before the buy-in dialog when PayPalStateHelper asks for it.
     */
    private class ShowPayPalTransferDialog extends State implements BasicMessagePopupPresenter.Listener {

        private BasicMessagePopupPresenter activePresenter;
        private final MtctRegisterProposalVo proposal;

        private ShowPayPalTransferDialog(MtctRegisterProposalVo proposal) {
            this.proposal = proposal;
        }

        @Override
        public void enter() {
            activePresenter = BasicMessagePopupV2Presenter.yesNoDialogWithCheckbox(PayPalStateHelper.getTitle(), PayPalStateHelper.getBody(appContext),
                                                                                   PayPalStateHelper.getYesTitle(), PayPalStateHelper.getNoTitle(),
                                                                                   PayPalStateHelper.getCheckBoxTitle(), this);

            callerActivity.showDialog(activePresenter);
        }

        @Override
        public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean accepted) {
            // The checkbox turns off future PayPal prompts for the session whichever button was
            // pressed.
            if(presenter.isChecked()){
                appContext.sessionState().setShowPayPalDialog(false);
            }
            // Both answers lead to the buy-in dialog. Accepting only adds the fund release first.
            if(accepted) {
                PayPalStateHelper.releaseFund(appContext);
                switchState();
            } else {
                switchState();
            }
        }

        private void switchState() {
            switchToState(new ShowRegistrationDialogState(proposal));
        }
    }

    /**
     * Sends the registration, waits for the response, then finishes or opens the table.
     * FlightedDirectBuyInState reuses the response handling.
     */
    private class RegisterToTournamentState extends State implements WrapperRegistrationListener {

        protected Object requestRef;
        protected final MtctRegisterProposalVo proposal;
        protected final long buyIn;
        protected final MtctBuyInType buyInType;
        protected final String password;
        /**
         * Only the regular register call uses these counts. The flighted path does not send them.
         */
        protected int numGames;
        protected int numTickets;

        public RegisterToTournamentState(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets) {
            this.proposal = proposal;
            this.buyIn = buyIn;
            this.buyInType = buyInType;
            this.password = password;
            this.numGames = numGames;
            this.numTickets = numTickets;
        }

        @Override
        public void enter() {
            // As with the proposal, a null reference means nothing was sent, and the state fails
            // without a message.
            requestRef = operationWrapper.register(proposal, buyInType, buyIn, password, numGames, numTickets, this);
            if(requestRef == null){
                switchToState(new ErrorHappenedState(null));
            } else {
                callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
            }
        }

        @Override
        public void exit() {
            // Unlike the proposal state, the request reference is not cleared here.
            callerActivity.hideProgressDialog();
        }

        @Override
        public void onRegistrationResponse(Object requestRef, int tournamentId, int instanceId, int tableId, boolean success,
                final PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage) {
            if(this.requestRef!=requestRef){
                return;
            }
            // The responsible-gaming limit flag is read and then reset before the response is
            // handled, so it affects only this one response.
            BaseUserSettings userSettings = appContext.sessionState().userSettings();
            boolean isAlreadyShown = userSettings.isReceivedRGLimitResponse();
            userSettings.setReceivedRGLimitResponse(false);
            // SHOW_MESSAGE_ANYWAY shows the bundle under the registration title even on success,
            // unless the flag showed it was already displayed.
            if(errorMessage != null && errorMessage.extraAction!=null && errorMessage.extraAction == PGMtctResponseErrorMessageBuilder.ExtraAction.SHOW_MESSAGE_ANYWAY && !isAlreadyShown) {
                String title = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
                DialogPresenter dialogPresenter = that.messageBuilder().makePresenterForMessage(title, errorMessage);
                callerActivity.showDialog(dialogPresenter);
            }
            if(success) {
                // Moving to the complete state delivers the callback before the balancing block
                // below may open the table.
                switchToState(new RegistrationCompleteState(Result.SUCCESS, instanceId, tableId));
                // The table opens only when MTT balancing is on and the entry is an MTCT in
                // SEATING, RUNNING or BREAK status. Entries not yet seated just finish.
                if (appContext.appConfig().isMttBalancingEnabled() && operationWrapper.lobbyEntry instanceof PGMtctLobbyEntry) {
                    PGMtctLobbyEntry lobbyEntry = (PGMtctLobbyEntry) operationWrapper.lobbyEntry;
                    if (lobbyEntry.getMtctCategory() == MtctCategory.MTCT && (lobbyEntry.getMtctStatus() == MtctStatus.SEATING ||
                                                                              lobbyEntry.getMtctStatus() == MtctStatus.RUNNING || lobbyEntry.getMtctStatus() == MtctStatus.BREAK)) {
                        // The game manager moves the tournament onto a table entry, and that
                        // entry's unique id opens the table screen.
                        IGameTableEntry tableEntry = appContext.sessionState().gameManager().moveMtctToTable(tournamentId, (PGMtctLobbyEntry) operationWrapper.lobbyEntry, tableId, null, true);
                        openTable(tableEntry.getUniqueId());
                    }
                }
            } else {
                // If the limit message was already shown, the bundle is dropped so the failure
                // shows no second dialog.
                switchToState(new ErrorHappenedState(isAlreadyShown ? null : errorMessage));
            }
        }
    }

    /**
     * Differs from regular registration only in the request sent on entry. Response handling and
     * exit are inherited.
     */
    private class FlightedDirectBuyInState extends RegisterToTournamentState {

        public FlightedDirectBuyInState(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets) {

            super(proposal, buyInType, buyIn, password, numGames, numTickets);
        }

        @Override
        public void enter() {
            // The SngJp wrapper returns null here, so this path fails at once without a message.
            requestRef = operationWrapper.flightedDirectBuyIn(proposal, buyInType, buyIn, password, this);
            if(requestRef == null){
                switchToState(new ErrorHappenedState(null));
            } else {
                callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
            }
        }

    }

    // ================== STATE =============================

    public void start(){
        // Null source state because the machine has no active state yet. The proposal request is
        // always the first step.
        switchToState(null, new AskRegistrationProposalState());
    }

    /**
     * Created on first use by messageBuilder() and reused for later error dialogs.
     */
    private PGMtctResponseErrorMessageBuilder messageBuilder;

    private PGMtctResponseErrorMessageBuilder messageBuilder() {
        if(messageBuilder == null){
            // Built through the app's factory only when the first error or notice dialog is
            // needed.
            messageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
        }
        return messageBuilder;
    }

    // ======================WRAPPER===============================

    private interface WrapperProposalListener {
        /**
         * A null proposal means the request failed, and errorMessage, which may be null, carries
         * the reason.
         */
        void onRegistrationProposal(Object requestRef, final int tournamentId, final MtctRegisterProposalVo proposal,
                final PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage);
    }

    private interface WrapperRegistrationListener {
        /**
         * Shared shape for both registration kinds. The ids are -1 when the underlying response
         * has none.
         */
        void onRegistrationResponse(Object requestRef, int tournamentId, int instanceId, int tableId, boolean success,
                final PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage);
    }

    /**
     * Base for the adapters. Each call stores the listener in a single field, so only one
     * outstanding request per kind is tracked.
     */
    private abstract static class Wrapper<T> {

        final protected TournamentsManager tournamentsManager;
        protected final T lobbyEntry;
        protected WrapperProposalListener proposalListener;
        WrapperRegistrationListener registrationListener;

        public Wrapper(final TournamentsManager tournamentsManager, T lobbyEntry) {
            this.tournamentsManager = tournamentsManager;
            this.lobbyEntry = lobbyEntry;
        }

        /**
         * Each method returns the request reference that the caller matches against the callback,
         * or null when no request was made.
         */
        abstract Object getRegistrationProposal(WrapperProposalListener proposalListener);
        abstract Object register(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets, WrapperRegistrationListener listener);
        abstract Object flightedDirectBuyIn(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, WrapperRegistrationListener listener);

    }

    /**
     * Adapts the multi-table tournament calls and registration helper callbacks to the wrapper
     * listeners.
     */
    private static class MtctWrapper extends Wrapper<PGMtctLobbyEntry> implements PGMtctRegistrationHelper.ProposalListener, PGMtctRegistrationHelper.RegistrationListener {

        public MtctWrapper(TournamentsManager tournamentsManager, PGMtctLobbyEntry lobbyEntry) {
            super(tournamentsManager, lobbyEntry);
        }

        @Override
        Object getRegistrationProposal(WrapperProposalListener proposalListener) {
            this.proposalListener = proposalListener;
            return tournamentsManager.getRegistrationProposal(lobbyEntry, this);
        }

        @Override
        Object register(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets, WrapperRegistrationListener listener) {
            this.registrationListener = listener;
            // The game and ticket counts are not part of the multi-table tournament registration
            // call.
            return tournamentsManager.registerForTournament(lobbyEntry, proposal, buyInType, buyIn, password, this);
        }

        @Override
        Object flightedDirectBuyIn(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, WrapperRegistrationListener listener) {
            this.registrationListener = listener;
            return tournamentsManager.flightedDirectBuyIn(lobbyEntry, proposal, buyInType, buyIn, password, this);
        }

        @Override
        public void onRegistrationProposal(Object requestRef, int tournamentId, MtctRegisterProposalVo proposal,
                PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage) {
            // Forwards the response, then drops the proposal listener because the proposal step is
            // over.
            proposalListener.onRegistrationProposal(requestRef, tournamentId, proposal, errorMessage);
            proposalListener = null;
        }

        @Override
        public void onMtctResponse(Object requestRef, int tournamentId, boolean succeeded, PGMtctResponseErrorMessageBuilder.MessageBundle bundle) {
            // Multi-table tournament responses carry no instance or table id, so -1 is sent for
            // both.
            registrationListener.onRegistrationResponse(requestRef, tournamentId, -1, -1, succeeded, bundle);
            proposalListener = null;
        }
    }

    /**
     * Adapts the SngJp calls and callbacks to the same listener interfaces.
     */
    private static class SngJpWrapper extends Wrapper<PGSngJpLobbyEntry> implements PGSngJpRegistrationHelper.SngJpProposalListener, PGSngJpRegistrationHelper.SngJpRegistrationListener {

        public SngJpWrapper(TournamentsManager tournamentsManager, PGSngJpLobbyEntry lobbyEntry) {
            super(tournamentsManager, lobbyEntry);
        }

        @Override
        Object getRegistrationProposal(WrapperProposalListener proposalListener) {
            this.proposalListener = proposalListener;
            return tournamentsManager.getSngJpRegistrationProposal(lobbyEntry, this);
        }

        @Override
        Object register(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, int numGames, int numTickets, WrapperRegistrationListener listener) {
            this.registrationListener = listener;
            // The password is not forwarded. A fixed false and the game and ticket counts go
            // instead.
            return tournamentsManager.registerForSngJpTournament(lobbyEntry,proposal, buyInType, buyIn,false, numGames, numTickets,this);
        }

        @Override
        Object flightedDirectBuyIn(MtctRegisterProposalVo proposal, MtctBuyInType buyInType, long buyIn, String password, WrapperRegistrationListener listener) {
            // No flighted buy-in for SngJp. Null makes the calling state fail.
            return null;
        }

        @Override
        public void onRegistrationProposal(Object requestRef,int tournamentId, MtctRegisterProposalVo proposal, PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage) {
            proposalListener.onRegistrationProposal(requestRef, tournamentId, proposal, errorMessage);
            proposalListener = null;

        }

        @Override
        public void onSngJpRegistered(Object requestRef, int tournamentId, int instanceId, int gameId, int numSeats, PGMtctResponseErrorMessageBuilder.MessageBundle errorMessage) {
            // Success is derived from the game id alone. For example, gameId 0 reports failure
            // even with a null bundle. The game id is passed on as the table id.
            registrationListener.onRegistrationResponse(requestRef, tournamentId, instanceId, gameId, gameId > 0, errorMessage);
            proposalListener = null;
        }



    }

    // ======================FINISH===============================

    private void deliverCallBack(final Result result, final int instanceId, final int tableId){
        // Ends the machine by switching from the active state to no state before notifying.
        switchToState((State) activeState, null);
        // The listener is kept in a local variable for the runnable because the field is set to
        // null next. A second call finds null and does nothing.
        final Listener tmpListener = listener;
        if(tmpListener != null){
            listener = null;
            // The callback is posted through ThreadUtils so the listener runs on the main thread.
            ThreadUtils.performOnMainThread(new Runnable() {
                @Override
                public void run() {
                    tmpListener.onRegistrationHelperFinished(TournamentRegistrationHelper.this, result, instanceId, tableId);
                }
            });
        }
    }

    /**
     * Opens the table screen for a game table entry. Only the activity state class depends on the
     * portrait setting.
     */
    protected void openTable(String uniqueId) {
        TableActivityState.OpeningData openingData;
        Class dataClass;
        if (appContext.appConfig().isPortraitEnabled()) {
            openingData = new TableActivityState.OpeningData(uniqueId);
            // The factory picks the concrete state class registered for the portrait table base
            // class.
            dataClass = BaseActivityStateFactory.stateForBaseClass(PortTableActivityState.class);
        } else {
            openingData = new TableActivityState.OpeningData(uniqueId);
            dataClass = BaseActivityStateFactory.stateForBaseClass(TableActivityState.class);
        }
        // Starts the table screen from the activity that launched the registration.
        callerActivity.startActivityState(dataClass, openingData);
    }
}
