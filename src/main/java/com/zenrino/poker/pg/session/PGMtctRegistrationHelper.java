/*
 * Tracks tournament registration requests sent to the poker backend and delivers each answer to
 * the listener the caller supplied. Every send method takes the shared lock and calls
 * setupRequest, which starts a 10-second timer and stores a RequestHolder in requestInAction. The
 * holder is keyed by tournament id, or by a negative request id for quick SNG registration, and
 * the message is sent after that. Response handlers and timeout callbacks remove the holder under
 * the lock, stop or check its timer and build the result, then call the listener on the main
 * thread once the lock is released. Successful register and unregister outcomes also update the
 * tournaments manager, and backend bet-limit errors are shown as global popups.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.core.notifications.MtctResponseNotification;
import com.zenrino.core.notifications.NotificationMessageCenter;
import com.zenrino.lobby.mtct.vo.PGMtctLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.lobby.vo.MtctEntryType;
import com.zenrino.lobby.vo.MtctRegType;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.cashgame.manager.RGStakeLimitViolationState;
import com.zenrino.poker.pg.data.PGPokerData;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.pg.session.vo.MtctRegistrationVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.ui.dialog.IDialogPresenter;
import com.zenrino.ui.dialog.impl.DialogManager;
import com.zenrino.ui.dialog.shelf.BasicMessagePopupPresenter;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.StringUtils;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;

import common.messages.FXRateDetails;

import java.util.HashMap;
import java.util.Map;

import messages.BetLimitErrorMessage;
import messages.CanPlayerRegister;
import messages.CanPlayerRegisterResponse;
import messages.MTCTRegister;
import messages.MTCTResponse;
import messages.MTCTUnRegister;
import messages.RequestSNGQuickRegister;
import messages.ResponseSNGQuickRegister;

/**
 * The constructor registers the helper as a message handler for the Real domain, so shutdown must
 * be called to detach it from the backend.
 */
public class PGMtctRegistrationHelper extends BaseMessagesHandler {
	/**
	 * Receives the outcome of register, unregister, flighted and quick-register requests, always
	 * on the main thread; requestHolderRef is the object the matching send method returned, so a
	 * caller can tell its own requests apart.
	 */
	public interface RegistrationListener {
		void onMtctResponse(Object requestHolderRef, int reqMtctId, boolean success, PGMtctResponseErrorMessageBuilder.MessageBundle infoBundle);
	}

	/**
	 * Receives the CanPlayerRegister result on the main thread: a proposal with a null bundle on
	 * success, a null proposal with a bundle on a server error, and both null on timeout.
	 */
	public interface ProposalListener {
		void onRegistrationProposal(Object requestHolderRef, int reqMtctId, MtctRegisterProposalVo proposalVo, PGMtctResponseErrorMessageBuilder.MessageBundle infoBundle);
	}

	/**
	 * One pending request: opp is one of the constants below, ref is its timeout timer, and
	 * lobbyData is null for quick registration, where moneyType is used instead.
	 */
	private static class RequestHolder {
		final int opp;
		final TimerUtils.Cancelable ref;
		final PGMtctLobbyEntry lobbyData;
		final PokerGameMoneyType moneyType;
		/**
		 * Held as Object because GET_PROPOSAL requests carry a ProposalListener and every other
		 * kind carries a RegistrationListener; each handler casts it back on that basis.
		 */
		final Object listener;
		private static final int GET_PROPOSAL = 1;
		private static final int REGISTER = 2;
		private static final int UNREGISTER = 3;
		private static final int QUICK_REGISTER = 4;
		private static final int FLIGHTED_CASH_BACK = 5;
		private static final int FLIGHTED_DIRECT_BUY_IN = 6;

		public RequestHolder(int opp, TimerUtils.Cancelable ref, PGMtctLobbyEntry lobbyData, PokerGameMoneyType moneyType, Object listener) {
			this.opp = opp;
			this.ref = ref;
			this.lobbyData = lobbyData;
			this.moneyType = moneyType;
			this.listener = listener;
		}
	}

	private final AppContext appContext;
	private final TournamentsManager tournamentsManager;
	/**
	 * Supplied by the caller and guards requestInAction and the quick-register counters; listener
	 * callbacks run outside it.
	 */
	private final Object lock;

	/**
	 * Negated and post-incremented to form quick-register request ids, so real-money ids run
	 * -2000, -2001, … and play-money ids run -1000, -1001, …
	 */
	private int sngQuickRegisterCntRM = 2000;
	private int sngQuickRegisterCntPM = 1000;

	/**
	 * Holds at most one pending request per key, so a new request for the same tournament replaces
	 * the previous holder.
	 */
	private Map<Integer, RequestHolder> requestInAction;
	private PGMtctResponseErrorMessageBuilder messageBuilder;

	public PGMtctRegistrationHelper(AppContext appContext, TournamentsManager tournamentsManager, Object lock) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appContext;
		this.tournamentsManager = tournamentsManager;
		this.lock = lock;
		this.messageBuilder = appContext.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appContext);
		this.requestInAction = new HashMap<Integer, RequestHolder>();

		// Registering here means responses can be dispatched to this handler as soon as
		// construction returns.
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	public void shutdown() {
		appContext.sessionState().backend().unregisterMessageHandler(this);
	}

	/**
	 * Records the holder before sending so that an immediate response finds it; the returned
	 * holder is the opaque reference later handed to the listener.
	 */
	Object sendCanPlayerRegister(PGMtctLobbyEntry lobbyData, ProposalListener listener) {
		synchronized (lock) {
			RequestHolder holder = setupRequest(lobbyData.getMtctId(), RequestHolder.GET_PROPOSAL, lobbyData, null, listener);
			CanPlayerRegister canPlayerRegister = new CanPlayerRegister();
			canPlayerRegister.setMtctId(lobbyData.getMtctId());
			// Only the two SNG categories also address the request to a peer and target SNG using
			// the tournament id; other categories send just the tournament id.
			if((lobbyData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) || (lobbyData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE)) {
				canPlayerRegister.setReqServerPeerId(lobbyData.getMtctId());
				canPlayerRegister.setTargetSNGId(lobbyData.getMtctId());
			}
			send(canPlayerRegister, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * Removes the holder straight away; a response with no pending holder, for example one
	 * arriving after the timeout already fired, is dropped.
	 */
	@MessageHandlerTag
	protected void onCanPlayerRegisterResponse(CanPlayerRegisterResponse message) {
		final int mtctId = message.getMtctId();
		final RequestHolder holder;
		final ProposalListener listener;
		final MtctRegisterProposalVo vo;
		final PGMtctResponseErrorMessageBuilder.MessageBundle bundle;

		synchronized (lock) {
			holder = requestInAction.remove(mtctId);
			if (holder == null) {
				return;
			}
			// Stops the timeout so it does not report a failure for a request that has been
			// answered.
			holder.ref.cancel();

			listener = (ProposalListener) holder.listener;

			if (message.getErrorMessage() != null) {
				bundle = messageBuilder.messageForRegistrationProposal(message);
				vo = null;
			} else {
				PokerGameMoneyType moneyType;
				CurrencyConverter converter;
				// Chooses the display converter: real money with FX details uses the server's
				// client conversion factors and source currency, real money without them formats
				// in the user's currency, and play money uses CurrencyConverter.EMPTY.
				if (message.getIsRealMoney()) {
					moneyType = PokerGameMoneyType.REAL;
					FXRateDetails fxRateDetails = message.getFxRateDetails();
					if (fxRateDetails != null) {
						CurrencyRate currencyRate = new CurrencyRate(fxRateDetails.getConversionFactor4Client(), fxRateDetails.getReverseConversionFactor4Client());
						converter = ToolBox.converterForGame(appContext, PokerGameMoneyType.REAL, fxRateDetails.getFromCurrencyCode(), currencyRate);
					} else {
						converter = new CurrencyConverter(ToolBox.userCurrencyNumberFormatter(appContext));
					}
				} else {
					moneyType = PokerGameMoneyType.PLAY;
					converter = CurrencyConverter.EMPTY;
				}
				// The auto-post blind warning applies only to real-money buy-ins and stays null
				// for play money.
				String autopostWarning = (moneyType == PokerGameMoneyType.REAL) ? appContext.factoryClub().primitiveFactory().getRegulationConfig().getBuyinAutoPostBlindWarning() : null;

				MtctRegistrationVo regInfo = appContext.sessionState().tournamentsManager().getRegistrationInfoForMtctTournament(message.getMtctId());
				// regType is null when there is no registration record for this tournament.
				MtctRegType regType = regInfo == null ? null : regInfo.getRegType();

				MtctBuyInType buyInType = PGPokerData.fromServer(message.getBuyInType(), MtctBuyInType.class);
				CurrencyConverter fixedConverter = getFixedCurrencyConverter(message.getFxRateDetails(), message.getIsRealMoney());

				//check whether the player already holds a ranked registration
				MtctRegistrationVo registrationVo = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
				MtctRegistrationVo mtctRankedTrnyVo = tournamentsManager.getRegistrationInfoForMtctRankedTournament(mtctId);
				// The player counts as already holding a ranked entry if either the normal or the
				// ranked registration record has a rank above zero.
				boolean isRankedTournamentRegistered = ((registrationVo != null) && (registrationVo.getRank() > 0)) || ((mtctRankedTrnyVo != null) && (mtctRankedTrnyVo.getRank() > 0));

				//get reentry buyIn and buyInEntryFee if available
				long buyInWithoutEntryFee = holder.lobbyData.getBuyIn();
				long buyInEntryFee = holder.lobbyData.getBuyInEntryFee();
				//check for reentry details
				if (isRankedTournamentRegistered
						&& holder.lobbyData.getReentryNumberAllowed() >= 0
						&& holder.lobbyData.getParticipantEntryType() == MtctEntryType.REENTRY
						&& holder.lobbyData.getReentryInfo() != null) {
					// Example: a lobby buy-in of 1000 and fee of 100, with re-entry info of 800
					// and 80, gives a proposal of 800 and 80 when all four re-entry conditions
					// hold, and 1000 and 100 otherwise.
					buyInWithoutEntryFee = holder.lobbyData.getReentryInfo().getReentryBuyIn();
					buyInEntryFee = holder.lobbyData.getReentryInfo().getReentryFee();
				}

				vo = new MtctRegisterProposalVo(buyInType,
						moneyType,
						converter,
						fixedConverter,
						appContext.appConfig().getFixCurrencyCode(),
						buyInWithoutEntryFee,
						buyInEntryFee,
						holder.lobbyData.getBountyAmount(),
						message.getBalance(),
						message.getFreeRollBalance(),
						message.getFppBalance(),
						message.getFppBuyIn(),
						message.getIsFreerollOnlyTourny(),
						message.getIsPasswordTrny(),
						message.getNoOfEntriesUsed(),
						message.getFxSnapshotId(),
						holder.lobbyData.getEntryName(),
						autopostWarning,
						regType,
						message.getPrizeType(),
						holder.lobbyData.getMaxSeats(),
						holder.lobbyData.getTournamentCatogory(),
						message.getTdBalance(),
						message.getAllowLateRegistrationTillLevel(),
						message.getConsiderLRCloseConfig(),
						holder.lobbyData.isRealNameGame(),
						holder.lobbyData.getMtctCategory()
						);

				bundle = null;
			}
		}

		// The listener runs on the main thread after the lock is released, so work done in the
		// callback does not hold up other handlers waiting on the lock.
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onRegistrationProposal(holder, mtctId, vo, bundle);
			}
		});
	}

	/**
	 * Returns a converter from the account currency to the configured fixed currency only for real
	 * money when a fixed code is set and differs from the account currency. Example: account EUR
	 * and fixed USD gives an EUR-to-USD converter, while an empty fixed code or matching codes
	 * give null.
	 */
	private CurrencyConverter getFixedCurrencyConverter(FXRateDetails fxDetails, boolean isRealMoney) {
		if (isRealMoney) {
			String fixedCurrencyCode = appContext.appConfig().getFixCurrencyCode();
			// The account currency comes from the FX details when the server sent them and from
			// the user profile otherwise.
			String accountCurrencyCode = (fxDetails != null) ? fxDetails.getFromCurrencyCode() : appContext.
					sessionState().serverUserProfile().getAccountCurrencyCode();
			if (!StringUtils.isNullOrEmpty(fixedCurrencyCode) && !fixedCurrencyCode.equals(accountCurrencyCode)) {
				return ToolBox.converterToTarget(appContext, PokerGameMoneyType.REAL, accountCurrencyCode, fixedCurrencyCode);
			}
		}
		return null;
	}

	/**
	 * Runs on the timer; it ignores a fired timer whose holder is gone or whose holder has a
	 * different timer, because a newer request for the same tournament may have replaced it and
	 * must not be removed.
	 */
	private void onCanPlayerRegisterResponseTimeout(final int requestMtctId, TimerUtils.Cancelable cancelable) {
		final RequestHolder holder;
		final ProposalListener listener;

		synchronized (lock) {
			holder = requestInAction.get(requestMtctId);
			if (holder == null || holder.ref != cancelable) {
				return;
			}
			requestInAction.remove(requestMtctId);
			listener = (ProposalListener) holder.listener;
		}

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				// Both null values tell the ProposalListener that the request timed out.
				listener.onRegistrationProposal(holder, requestMtctId, null, null);
			}
		});
	}

	/**
	 * Sends the chosen buy-in type as two flags, tickets or points, with neither set for any other
	 * type; the FX snapshot id received with the proposal is passed back with the request.
	 */
	Object sendRegister(PGMtctLobbyEntry lobbyData, MtctRegisterProposalVo proposalVo, MtctBuyInType selectedBuyInType, long selectedBuyInValue, String password, RegistrationListener listener) {
		synchronized (lock) {
			RequestHolder holder = setupRequest(lobbyData.getMtctId(), RequestHolder.REGISTER, lobbyData, null, listener);
			MTCTRegister mtctRegister = new MTCTRegister();
			mtctRegister.setPassword(password);
			mtctRegister.setBuyIn((int) selectedBuyInValue);
			mtctRegister.setUseFreeRolls(selectedBuyInType == MtctBuyInType.TICKET);
			mtctRegister.setUseFPP(selectedBuyInType == MtctBuyInType.POINTS);
			mtctRegister.setMtctId(lobbyData.getMtctId());
			if((lobbyData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) || (lobbyData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE)) {
				mtctRegister.setReqServerPeerId(lobbyData.getMtctId());
				mtctRegister.setTargetSNGId(lobbyData.getMtctId());
			}
			mtctRegister.setFxSnapshotId(proposalVo.fxSnapshotId);
			send(mtctRegister, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * Recorded as UNREGISTER so the response handler only accepts the unregister confirmation ids
	 * as success.
	 */
	Object sendUnregister(PGMtctLobbyEntry lobbyData, RegistrationListener listener) {
		synchronized (lock) {
			RequestHolder holder = setupRequest(lobbyData.getMtctId(), RequestHolder.UNREGISTER, lobbyData, null, listener);
			MTCTUnRegister mtctUnregister = new MTCTUnRegister();
			mtctUnregister.setMtctId(lobbyData.getMtctId());
			if((lobbyData.getMtctCategory() == MtctCategory.SNG_SINGLE_TABLE) || (lobbyData.getMtctCategory() == MtctCategory.SNG_MULTI_TABLE)) {
				mtctUnregister.setReqServerPeerId(lobbyData.getMtctId());
				mtctUnregister.setTargetSNGId(lobbyData.getMtctId());
			}
			send(mtctUnregister, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * Builds the same MTCTRegister as sendRegister but never sets the SNG peer fields, and is
	 * recorded as FLIGHTED_DIRECT_BUY_IN so that success changes the registration type instead of
	 * adding a registration.
	 */
	Object sendFlightedDirectBuyIn(PGMtctLobbyEntry lobbyData, MtctRegisterProposalVo proposalVo, MtctBuyInType selectedBuyInType, long selectedBuyInValue, String mtctPassword, RegistrationListener listener){
		synchronized (lock) {
			RequestHolder holder = setupRequest(lobbyData.getMtctId(), RequestHolder.FLIGHTED_DIRECT_BUY_IN, lobbyData, null, listener);
			MTCTRegister mtctFlightedBuyInRequest = new MTCTRegister();
			mtctFlightedBuyInRequest.setPassword(mtctPassword);
			mtctFlightedBuyInRequest.setBuyIn((int) selectedBuyInValue);
			mtctFlightedBuyInRequest.setUseFreeRolls(selectedBuyInType == MtctBuyInType.TICKET);
			mtctFlightedBuyInRequest.setUseFPP(selectedBuyInType == MtctBuyInType.POINTS);
			mtctFlightedBuyInRequest.setMtctId(lobbyData.getMtctId());
			mtctFlightedBuyInRequest.setFxSnapshotId(proposalVo.fxSnapshotId);
			send(mtctFlightedBuyInRequest, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * Sends a plain unregister message but is recorded as FLIGHTED_CASH_BACK, so that success sets
	 * the registration type to QUALIFIED rather than removing the registration.
	 */
	Object sendFlightedCashBack(PGMtctLobbyEntry lobbyData, RegistrationListener listener) {
		synchronized (lock) {
			RequestHolder holder = setupRequest(lobbyData.getMtctId(), RequestHolder.FLIGHTED_CASH_BACK, lobbyData, null, listener);
			MTCTUnRegister mtctUnregister = new MTCTUnRegister();
			mtctUnregister.setMtctId(lobbyData.getMtctId());
			send(mtctUnregister, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * Applies the same stale-timer check as the proposal timeout; unregister and cash-back
	 * requests get the unregister timeout message, and every other kind gets the register timeout
	 * message.
	 */
	private void onMTCTResponseTimeout(int requestMtctId, TimerUtils.Cancelable cancelable) {
		final RequestHolder holder;
		final RegistrationListener listener;
		final PGMtctResponseErrorMessageBuilder.MessageBundle info;

		synchronized (lock) {
			holder = requestInAction.get(requestMtctId);
			if (holder == null || holder.ref != cancelable) {
				return;
			}
			requestInAction.remove(requestMtctId);
			listener = (RegistrationListener) holder.listener;
			if (holder.opp == RequestHolder.UNREGISTER || holder.opp == RequestHolder.FLIGHTED_CASH_BACK) {
				info = messageBuilder.messageForMtctUnregisterTimeout();
			} else {
				info = messageBuilder.messageForMtctRegisterTimeout();
			}
		}

		final int finalRequestMtctId = requestMtctId;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onMtctResponse(holder, finalRequestMtctId, false, info);
			}
		});
	}

	/**
	 * The dialog is built on the calling thread, but clearing the other global presenters and
	 * showing it happen on the main thread.
	 */
	private void showPopup(String title, String message) {
		final IDialogPresenter presenter = BasicMessagePopupPresenter.okDialog(
				title,
				message);
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(presenter);
			}
		});
	}

	/**
	 * The bundle is built before the lookup because unsolicited responses, and responses for a
	 * tournament whose pending request is only a proposal, are forwarded to the tournaments
	 * manager as notifications while any proposal holder stays in place.
	 */
	@MessageHandlerTag
	protected void onMTCTResponse(MTCTResponse message) {
		final int mtctId = message.getMtctID();
		final int responseId = message.getResponseId();

		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;

		final RequestHolder holder;
		final RegistrationListener listener;

		boolean success = false;

		synchronized (lock) {
			messageBundle = messageBuilder.messageForMtctResponse(message);
			holder = requestInAction.get(mtctId);
			if (holder == null || holder.opp == RequestHolder.GET_PROPOSAL) {
				tournamentsManager.tournamentNotificationReceived(message.getMtctID(), messageBundle);
				return;
			}
			requestInAction.remove(mtctId);
			holder.ref.cancel();
			// response ids that confirm a register or an unregister request
			switch (responseId) {
				// 267 and 271 count as success only for a register or direct buy-in request, and
				// 269 and 272 only for an unregister or cash-back request. Any other id, or an id
				// that does not match the operation, leaves success false: for example, 269 for a
				// pending REGISTER fails.
				case 267:
				case 271:
					success = holder.opp == RequestHolder.REGISTER || holder.opp == RequestHolder.FLIGHTED_DIRECT_BUY_IN;
					break;
				case 269:
				case 272:
					success = holder.opp == RequestHolder.UNREGISTER || holder.opp == RequestHolder.FLIGHTED_CASH_BACK;
					break;
			}
			listener = (RegistrationListener) holder.listener;
			if (success) {
				// Each successful operation updates local state in its own way: register records
				// the participant, unregister clears the registration and posts the
				// freeroll-returned notification, and the two flighted operations change only the
				// type of an existing registration record.
				if (holder.opp == RequestHolder.REGISTER) {
					Tracker.trackTournamentRegistered(holder.lobbyData);
					tournamentsManager.tournamentRegisteredMtct(mtctId, message.getParticipantNo(), holder.lobbyData, null);
				} else if (holder.opp == RequestHolder.UNREGISTER) {
					Tracker.trackTournamentUnRegistered(mtctId, holder.lobbyData.getMtctCategory());
					NotificationMessageCenter.post(new MtctResponseNotification(mtctId, message.getFreeRollReturned()));
					tournamentsManager.tournamentUnregistered(mtctId);
				} else if (holder.opp == RequestHolder.FLIGHTED_CASH_BACK) {
					MtctRegistrationVo regInfo = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
					if (regInfo != null) {
						regInfo.setRegType(MtctRegType.QUALIFIED);
					}
				} else if (holder.opp == RequestHolder.FLIGHTED_DIRECT_BUY_IN) {
					MtctRegistrationVo regInfo = tournamentsManager.getRegistrationInfoForMtctTournament(mtctId);
					if (regInfo != null) {
						regInfo.setRegType(MtctRegType.QUALIFIED_WITH_BUYIN);
					}
				}
			}
		}

		// The title is set outside the lock, whenever the builder produced a bundle: -26 and 290
		// select the two loss-limit titles, and every other id gets the generic error title.
		if (messageBundle != null) {
			if (responseId == -26) {
				messageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.loss_limits_title);
			} else if (responseId == 290) {
				messageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
			} else {
				messageBundle.errorMessageTitle = ResourcesManager.getString(RR_basepokerapp.string.common_error);
			}
		}
		final boolean finalSuccess = success;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onMtctResponse(holder, mtctId, finalSuccess, messageBundle);
			}
		});
	}

	/**
	 * Takes the lock itself, which is reentrant, so calling it from sendSngQuickRegister while
	 * that lock is already held is allowed.
	 */
	private int generateSngQuickRegisterId(PokerGameMoneyType gameType) {
		final int requestId;
		synchronized (lock) {
			if (gameType == PokerGameMoneyType.REAL) {
				requestId = -sngQuickRegisterCntRM++;	// negative, so it does not collide with tournament IDs
			} else {
				requestId = -sngQuickRegisterCntPM++;
			}
		}
		return requestId;
	}

	/**
	 * There is no lobby entry or tournament id yet, so the holder is keyed by the negative request
	 * id, the money type is stored for later, and the response is matched through that request id.
	 */
	Object sendSngQuickRegister(PokerGameMoneyType gameType, int sngTemplateId, MtctBuyInType selectedBuyInType, long selectedBuyInValue, RegistrationListener listener) {
		synchronized (lock) {
			int requestId = generateSngQuickRegisterId(gameType);
			RequestHolder holder = setupRequest(requestId, RequestHolder.QUICK_REGISTER, null, gameType, listener);
			RequestSNGQuickRegister quickRegister = new RequestSNGQuickRegister();
			quickRegister.setSelectedBuyInType((byte) PGPokerData.toServer(selectedBuyInType));
			quickRegister.setBuyInValue((int) selectedBuyInValue);
			quickRegister.setSngTemplateId(sngTemplateId);
			quickRegister.setRequestId(requestId);
			send(quickRegister, ToolBox.toDomain(gameType));
			return holder;
		}
	}

	/**
	 * Finds the holder by the echoed request id, not by tournament id; success requires response
	 * id 0 and a positive tournament id, and only then is the new registration recorded with the
	 * stored money type.
	 */
	@MessageHandlerTag
	protected void onResponseSNGQuickRegister(ResponseSNGQuickRegister message) {
		final RequestHolder holder;
		final RegistrationListener listener;
		final PGMtctResponseErrorMessageBuilder.MessageBundle messageBundle;
		final int mtctId = message.getMtctId();
		boolean success;
		synchronized (lock) {
			holder = requestInAction.remove(message.getRequestId());
			if (holder == null) {
				return;
			}
			holder.ref.cancel();
			listener = (RegistrationListener) holder.listener;
			if (message.getResponseId() == 0 && mtctId > 0) {
				success = true;
				messageBundle = null;
				// no lobby data is known here, only the money type
				tournamentsManager.tournamentRegisteredMtct(mtctId, message.getParticipantNo(), null, holder.moneyType);
			} else {
				success = false;
				messageBundle = messageBuilder.messageForSngQuickRegisterResponse(message);
			}
		}
		final boolean finalSuccess = success;
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onMtctResponse(holder, mtctId, finalSuccess, messageBundle);
			}
		});
	}

	/**
	 * Must be called with the lock held, as every send method does. The timer callback dispatches
	 * on the operation, so proposal requests time out through the proposal path and all others
	 * through the MTCT path. A holder replaced by put keeps its timer, but that timer's timeout is
	 * ignored because its reference no longer matches.
	 */
	private RequestHolder setupRequest(final int mtctId, final int optType, PGMtctLobbyEntry lobbyData, PokerGameMoneyType moneyType, Object listener) {
		TimerUtils.Cancelable ref = TimerUtils.delayMS(10L * TimerUtils.SECOND, false, new TimerUtils.Callback() {
			@Override
			public void onTimer(TimerUtils.Cancelable timerRef) {
				if (optType == RequestHolder.GET_PROPOSAL) {
					onCanPlayerRegisterResponseTimeout(mtctId, timerRef);
				} else {
					onMTCTResponseTimeout(mtctId, timerRef);
				}
			}
		});
		RequestHolder holder = new RequestHolder(optType, ref, lobbyData, moneyType, listener);
		RequestHolder rv = requestInAction.put(mtctId, holder);
		return holder;
	}
    
    /**
     * Does nothing unless the context and its session state exist; the server's error text is
     * resolved into a string, then shown as the stake-limit dialog for the Ontario brand or as a
     * plain popup titled with the app name otherwise.
     */
    @MessageHandlerTag
    protected void handleBetLimitErrorMessage(BetLimitErrorMessage message) {
		if (appContext != null && appContext.sessionState() != null) {
    		StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
    		boolean isOntario = appContext.factoryClub().primitiveFactory().getBrandCustomizationConfig().isOntarioBrand();
			if (isOntario){
				String message1 = StringExUtils.makeString(message.getErrorMsg(), appContext, resolver, NumberFormatter.EMPTY, false);
				showStakeLimitPopup(message1);
			} else {
				String message1 = StringExUtils.makeString(message.getErrorMsg(), appContext, resolver, NumberFormatter.EMPTY, false);
				showPopup(
						ResourcesManager.getString(RR_basepokerapp.string._app_name),
						message1);
			}
    	}
    }

	/**
	 * Pressing OK opens the responsible-gaming limits page, and dismissing the dialog any other
	 * way does nothing further.
	 */
	private void showStakeLimitPopup(String message) {
		final IDialogPresenter presenter = BasicMessagePopupPresenter.rgStakesLimitDialog(
				ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title),
				message,
				new BasicMessagePopupPresenter.Listener() {
					@Override
					public void onBasicMessagePopupResult(BasicMessagePopupPresenter presenter, boolean clickedOk) {
						if (clickedOk) {
							RGStakeLimitViolationState.navigateToResponsibleGamingLimitsPage();
						}
					}
				});

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				DialogManager.removeAllGlobalPresenters();
				DialogManager.showGlobalPresenter(presenter);
			}
		});
	}
}
