/*
 * Runs a tournament unregistration as a small state machine. start sends either a cash-back
 * request (for QUALIFIED_WITH_BUYIN) or a plain unregister request, and a progress dialog is shown
 * while that request is outstanding. The matching response leads either to the completion state or
 * to an error state that first shows a message dialog. Both paths end in
 * UnRegistrationCompleteState, which stops the machine and reports SUCCESS or FAILED to the
 * listener.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder.MessageBundle;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.ui.dialog.impl.DialogPresenter;
import com.zenrino.ui.state.BaseActivityState;
import com.zenrino.utils.BasicStateMachine;

public class TournamentUnRegistrationHelper extends BasicStateMachine.Machine<TournamentUnRegistrationHelper.State> {
	
	public static interface Listener {
		public void onUnRegistrationHelperFinished(TournamentUnRegistrationHelper tournamentHelper, TournamentUnRegistrationHelper.Result result);
	}
	
	public static enum Result {
		SUCCESS, FAILED
	}
	
	private final AppContext appContext;
	private final BaseActivityState callerActivity;
	private final TournamentsManager tournamentsManager;
	private final PGMtctLobbyEntry lobbyEntry; 
	private final MtctRegType regType;
	private Listener listener;

	private PGMtctResponseErrorMessageBuilder messageBuilder;
	
	public TournamentUnRegistrationHelper(AppContext appContext, BaseActivityState callerActivity,
			PGMtctLobbyEntry lobbyEntry, MtctRegType regType, Listener listener) {
		this.appContext = appContext;
		this.callerActivity = callerActivity;
		this.lobbyEntry = lobbyEntry;
		this.regType = regType;
		this.listener = listener;
		this.tournamentsManager = appContext.sessionState().tournamentsManager();
	}

	public void start() {
		// Only QUALIFIED_WITH_BUYIN takes the cash-back path; a null or any other regType sends
		// the plain unregister request.
		if ((regType != null) && (regType == MtctRegType.QUALIFIED_WITH_BUYIN)) {
			switchToState(null, new AskFlightedCashBackState());
		} else {
			switchToState(null, new AskUnRegistrationState());
		}
	}
	
	/**
	 * The builder is created on first use and then reused for every later message dialog.
	 */
	private PGMtctResponseErrorMessageBuilder messageBuilder() {
		if (messageBuilder==null) {
			messageBuilder=appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
		}
		return messageBuilder;
	}

	/**
	 * Switching the active state to null ends the machine before the listener runs; clearing the
	 * listener afterwards means a second call notifies nobody.
	 */
	private void deliverCallBack(Result result) {
        switchToState(activeState, null);
		if (listener != null) {
			listener.onUnRegistrationHelperFinished(this, result);
			listener = null;
		}
	}
	
	// --- state machine states
	
	protected abstract class State extends BasicStateMachine.State {
		/**
		 * Handle that the nested states use to reach the helper's fields and its two-argument
		 * switchToState.
		 */
		TournamentUnRegistrationHelper that = TournamentUnRegistrationHelper.this;
		
		protected void switchToState(State newState) {
			that.switchToState(this, newState);
		}		
	}

	private class AskUnRegistrationState extends State implements PGMtctRegistrationHelper.RegistrationListener {
		protected Object requestRef;
		
		@Override
		public void enter() {
			// A null reference means no request was sent, so the state jumps to the error path
			// with no bundle and never shows the progress dialog.
			requestRef = that.tournamentsManager.unregisterFromTournament(lobbyEntry, this);
			if (requestRef == null) {
				switchToState(new ErrorHappenedState(null));
				return;
			}
			
			that.callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
		}
		
		@Override
		public void exit() {
			// Clearing the reference on exit makes any late response fail the identity check in
			// onMtctResponse.
			requestRef = null;
			that.callerActivity.hideProgressDialog();
		}
		
		@Override
		public void onMtctResponse(Object request, int response,
				boolean success, MessageBundle messageBundle) {
			// Responses are matched by object identity, so callbacks for other requests, or
			// arriving after exit, are ignored.
			if (requestRef != request) return;
			
			// With SHOW_MESSAGE_ANYWAY the server message is shown even when success is true,
			// before the state changes.
			if (messageBundle != null && messageBundle.extraAction==PGMtctResponseErrorMessageBuilder.ExtraAction.SHOW_MESSAGE_ANYWAY) {
				String messageHeadline = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_tourny_reg_register_title);
				DialogPresenter presenter = that.messageBuilder().makePresenterForMessage(messageHeadline, messageBundle);
				that.callerActivity.showDialog(presenter);
			}
			if (success) {
				switchToState(new UnRegistrationCompleteState(Result.SUCCESS));
			} else {
				switchToState(new ErrorHappenedState(messageBundle));
			}
		}
	}
	
	/**
	 * Shares the parent's exit and response handling; only the request that enter sends differs.
	 */
	private class AskFlightedCashBackState extends AskUnRegistrationState {
		@Override
		public void enter() {
			requestRef = that.tournamentsManager.flightedCashBack(lobbyEntry, this);
			if (requestRef == null) {
				switchToState(new ErrorHappenedState(null));
				return;
			}
			
			that.callerActivity.showProgressDialog(ResourcesManager.getString(RR_basepokerapp.string.common_loading_dialog_title_loading));
		}
	}
	
	private class ErrorHappenedState extends State {
		private final MessageBundle bundle;
		
		public ErrorHappenedState(MessageBundle bundle) {
			this.bundle = bundle;
		}
		
		@Override
		public void enter() {
			String messageHeadline = ResourcesManager.getString(RR_basepokerapp.string.lobby_sng_detail_overview_unregister_text);
			DialogPresenter presenter = that.messageBuilder().makePresenterForMessage(messageHeadline, bundle);
			that.callerActivity.showDialog(presenter);
			
			// The error dialog is shown first, and then the machine moves straight on to report
			// FAILED, so the listener is called without waiting for the dialog to close.
			switchToState(new UnRegistrationCompleteState(Result.FAILED));
		}
	}
	
	private class UnRegistrationCompleteState extends State {
		private final Result result;
		
		public UnRegistrationCompleteState(Result result) {
			this.result = result;
		}
		
		@Override
		public void enter() {
			// deliverCallBack switches to no state, so this is the last state entered.
			that.deliverCallBack(result);
		}		
	}
	
}
