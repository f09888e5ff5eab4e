/*
 * Sends SNG jackpot play-now (registration proposal), registration and unregistration requests to
 * the backend and routes their responses back to the caller's listener. Each send creates a
 * RequestHolder with a ten-second timeout timer and stores it under the jackpot id, or the ultra
 * id when the ultra variant was clicked. The tagged handler for the matching response type removes
 * the holder, cancels its timer and reports the result. If the timer fires first, the timeout
 * method removes the holder and reports a timeout message instead. Map access happens under the
 * shared lock, and listeners are always invoked on the main thread after the lock is released.
 */
package com.zenrino.poker.pg.session;

import com.zenrino.context.AppContext;
import com.zenrino.lobby.sngjp.vo.PGSngJpLobbyEntry;
import com.zenrino.lobby.vo.MtctBuyInType;
import com.zenrino.lobby.vo.MtctCategory;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.session.PGMtctResponseErrorMessageBuilder.MessageBundle;
import com.zenrino.poker.pg.session.vo.MtctRegisterProposalVo;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.poker.vo.PokerGameMoneyType;
import com.zenrino.utils.CurrencyConverter;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.GlobalUtilsKt;
import com.zenrino.utils.ThreadUtils;
import com.zenrino.utils.TimerUtils;
import com.zenrino.utils.TimerUtils.Cancelable;

import common.messages.FXRateDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import messages.SNGJPPlayNowRequest;
import messages.SNGJPPlayNowResponse;
import messages.SNGJPRegistrationInfo;
import messages.SNGJPRegistrationRequest;
import messages.SNGJPRegistrationResponse;
import messages.SNGJPUnRegistrationRequest;
import messages.SNGJPUnRegistrationResponse;

public class PGSngJpRegistrationHelper extends BaseMessagesHandler {
	/**
	 * Receives either a proposal with a null message, or a null proposal with an error or timeout
	 * message.
	 */
	public interface SngJpProposalListener {
		void onRegistrationProposal(Object requestRef, int sngJpId, MtctRegisterProposalVo proposalVo, MessageBundle errorMessage);
	}

	public interface SngJpRegistrationListener {
		/**
		 * On failure or timeout, the instance, table and participant numbers are -1.
		 */
		void onSngJpRegistered(Object requestRef, int sngJpId, int sngJpInstanceId,
		          int tableId, int participantNo, MessageBundle errorMessage);
	}

	public interface SngJpUnregistrationListener {
		void onSngJpUnregistered(Object requestRef, int sngJpId, boolean success, MessageBundle errorMessage);
	}

	/**
	 * One pending request. It is returned to callers as the opaque requestRef that their listener
	 * later receives back. ref is its timeout timer and doubles as an identity check against stale
	 * timer callbacks.
	 */
	private static class RequestHolder {
		/**
		 * These option codes tell the shared timer callback in setupRequest which timeout handler
		 * to run.
		 */
		private static final int GET_PROPOSAL = 1;
		private static final int REGISTER = 2;
		private static final int UNREGISTER = 3;
		final Cancelable ref;
		final PGSngJpLobbyEntry lobbyData;
		final Object listener;
		/**
		 * Only the four-argument constructor sets this; otherwise it is false.
		 */
		final boolean fromTable;

		public RequestHolder(Cancelable timerRef, PGSngJpLobbyEntry lobbyData, Object listener) {
			this.ref = timerRef;
			this.lobbyData = lobbyData;
			this.listener = listener;
			this.fromTable = false;
		}

		public RequestHolder(Cancelable timerRef, PGSngJpLobbyEntry lobbyData, boolean fromTable, Object listener) {
			this.ref = timerRef;
			this.lobbyData = lobbyData;
			this.listener = listener;
			this.fromTable = fromTable;
		}
	}

	private final AppContext appContext;
	private final TournamentsManager tournamentsManager;
	private PGMtctResponseErrorMessageBuilder messageBuilder;
	/**
	 * A lock object supplied by the creator, so any other code synchronizing on the same object is
	 * serialized with these map updates.
	 */
	private final Object lock;
	/**
	 * Holds the most recent pending request for each jackpot id.
	 */
	private Map<Integer, RequestHolder> requestInAction;
	/**
	 * Created lazily. It keeps earlier requests pushed out of requestInAction by a newer request
	 * for the same id, oldest first, and only the registration response handler drains it.
	 */
	private Map<Integer, List<RequestHolder>> requestInActionExtras;

	public PGSngJpRegistrationHelper(AppContext appCtx, TournamentsManager tournamentsManager, Object bigLockRef) {
		super(IPGPokerBackend.Domain.Real, 0);
		this.appContext = appCtx;
		this.tournamentsManager = tournamentsManager;
		this.lock = bigLockRef;

		this.messageBuilder = appCtx.factoryClub().primitiveFactory().createMtctErrorMessageBuilder(appCtx);
		this.requestInAction = new HashMap<Integer, RequestHolder>();

		// Registration lets the tagged handlers receive backend responses; shutdown must undo it.
		appContext.sessionState().backend().registerMessageHandler(this);
	}

	public void shutdown() {
		appContext.sessionState().backend().unregisterMessageHandler(this);
	}

	Object sendCanPlayerRegister(PGSngJpLobbyEntry lobbyData, SngJpProposalListener listener) {
		synchronized (lock) {
			int optionType = RequestHolder.GET_PROPOSAL;
			final RequestHolder holder = setupRequest(lobbyData, optionType, listener);

			SNGJPPlayNowRequest req = new SNGJPPlayNowRequest();
			// Both ids use the ultra id in this case, matching the key setupRequest stores under,
			// so the response id finds the holder.
			if (lobbyData.getUltraClicked()) {
				req.setSngJackpotID(lobbyData.getUltraId());
				req.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				req.setSngJackpotID(lobbyData.getSngJpId());
				req.setReqServerPeerId(lobbyData.getSngJpId());
			}
			req.setEntries(1);

			send(req, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * A missing holder means the request already timed out or was handled, so the response is
	 * dropped.
	 */
	@MessageHandlerTag protected void onSNGJPPlayNowResponse(SNGJPPlayNowResponse resp) {
		final int sngJpId = resp.getSngJackpotID();
		final RequestHolder holder;
		final SngJpProposalListener listener;
		final MtctRegisterProposalVo proposalVo;
		final MessageBundle messageBundle;
		synchronized (lock) {
			holder = requestInAction.remove(sngJpId);
			if (holder == null)
				return;
			// Cancelling the timer keeps the timeout handler from reporting a second result; even
			// if it still fired, the holder is gone from the map.
			holder.ref.cancel();
			listener = (SngJpProposalListener) holder.listener;
			int responseCode = resp.getResponseCode();
			// Code 0 builds a proposal with its success flag false, code 1 builds one with it
			// true, and any other code yields an error message and no proposal.
			if (responseCode == 0) {
				proposalVo = getMtctRegisterProposalVo(resp, holder, false);
				messageBundle = null;
			} else if (resp.getResponseCode() != 1) {
				proposalVo = null;
				messageBundle = messageBuilder.messageForSngJpRegistrationProposal(resp);
			} else {
				proposalVo = getMtctRegisterProposalVo(resp, holder, true);
				messageBundle = null;
			}
		}

		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onRegistrationProposal(holder, sngJpId, proposalVo, messageBundle);
			}
		});
	}

	/**
	 * The currency converter depends on the money type. Real money uses the response's FX rates
	 * when present, or the user's currency formatter otherwise. Play money uses
	 * CurrencyConverter.EMPTY. The buy-in warning is only fetched for real money.
	 */
	private MtctRegisterProposalVo getMtctRegisterProposalVo(SNGJPPlayNowResponse resp, RequestHolder holder,
	          boolean success) {
		PokerGameMoneyType playType = null;
		CurrencyConverter converter = null;
		if (holder.lobbyData.getMoneyType() == PokerGameMoneyType.REAL) {
			playType = PokerGameMoneyType.REAL;
			FXRateDetails fxRateDetails = resp.getFxDetails();
			if (fxRateDetails != null) {
				CurrencyRate rate = new CurrencyRate(fxRateDetails.getConversionFactor4Client(), fxRateDetails.getReverseConversionFactor4Client());
				converter = ToolBox.converterForGame(appContext, playType, fxRateDetails.getFromCurrencyCode(), rate);
			} else {
				converter = new CurrencyConverter(ToolBox.userCurrencyNumberFormatter(appContext));
			}
		} else {
			playType = PokerGameMoneyType.PLAY;
			converter = CurrencyConverter.EMPTY;
		}

		String buyinWarning = null;
		if (playType == PokerGameMoneyType.REAL) {
			buyinWarning = appContext.factoryClub().primitiveFactory().getRegulationConfig().getBuyinAutoPostBlindWarning();
		}
		String ultraTitle="";

		// When a config exists and showSpinsUltraTitle is false, the lobby type is appended to the
		// name. With no config, or with the flag true, the bare name is used.
		if (holder.lobbyData.getUltraClicked()) {
			if (appContext.appConfig() != null && !appContext.appConfig().showSpinsUltraTitle())
				ultraTitle = holder.lobbyData.getUltraName() + holder.lobbyData.getType();
			else
				ultraTitle = holder.lobbyData.getUltraName();

		} else {
			if (appContext.appConfig() != null && !appContext.appConfig().showSpinsUltraTitle())
				ultraTitle = holder.lobbyData.getName() + holder.lobbyData.getType();
			else
				ultraTitle = holder.lobbyData.getName();
		}

		// Buy-in type, buy-in and fee come from the lobby entry. Balance, tickets, FX snapshot id
		// and TD balance come from the response, and success is passed through from the response
		// code.
		MtctRegisterProposalVo proposalVo = new MtctRegisterProposalVo(holder.lobbyData.getBuyInType(),
		          playType, converter, holder.lobbyData.getBuyIn(), holder.lobbyData.getTourneyFee(), 0l,
		          resp.getAccountBalance(), resp.getAvailableTickets(), 0l, 0l, success, false, 0,
		          resp.getFxSnapshotID(), ultraTitle,
		          buyinWarning, null, -1, 0, 0, resp.getTdBalance(), 0, false, MtctCategory.SNG_JP);

		return proposalVo;
	}

	private void onCanPlayerRegisterResponseTimeout(final int sngJpId, final Cancelable timerRef) {
		final RequestHolder holder;
		final SngJpProposalListener listener;
		synchronized (lock) {
			holder = requestInAction.get(sngJpId);
			// The timeout acts only if the stored holder still owns this timer. Otherwise a
			// response already removed it, or a newer request replaced it and carries its own
			// timer.
			if (holder == null || holder.ref != timerRef)
				return;
			requestInAction.remove(sngJpId);
			listener = (SngJpProposalListener) holder.listener;
		}

		// The message and the callback are produced outside the lock.
		final MessageBundle messageBundle = messageBuilder.messageForSngJpRegisterTimeout();
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onRegistrationProposal(holder, sngJpId, null, messageBundle);
			}
		});
	}

	Object sendRegister(PGSngJpLobbyEntry lobbyData, MtctRegisterProposalVo currReq,
	          MtctBuyInType type, long buyIn, boolean direct, boolean fromTable, int entries, int ticketsToUse, SngJpRegistrationListener listener) {
		synchronized (lock) {
			int optionType = RequestHolder.REGISTER;
			final RequestHolder holder = setupRequest(lobbyData, optionType, fromTable, listener);

			SNGJPRegistrationRequest req = new SNGJPRegistrationRequest();
			if (lobbyData.getUltraClicked()) {
				req.setSngJackpotID(lobbyData.getUltraId());
				req.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				req.setSngJackpotID(lobbyData.getSngJpId());
				req.setReqServerPeerId(lobbyData.getSngJpId());
			}
			// An entries value of -1 means a single entry, using one ticket only for ticket buy-in
			// types. Any other value sends the caller's entry and ticket counts as given.
			if (entries == -1) {
				req.setEntries(1);
				if (type == MtctBuyInType.TICKET || type == MtctBuyInType.TICKET_ONLY) {
					req.setTicketsToUse(1);
				}
			} else {
				req.setEntries(entries);
				req.setTicketsToUse(ticketsToUse);
			}
			// The source type is 0 for a direct registration and 1 otherwise.
			req.setSourceType((byte)(direct ? 0 : 1));

			send(req, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	@MessageHandlerTag protected void onSNGJPRegistrationResponse(SNGJPRegistrationResponse resp) {
		final RequestHolder holder;
		final SngJpRegistrationListener listener;
		final MessageBundle messageBundle;
		final int sngJpId = resp.getSngJackpotID();
		synchronized (lock) {
			// Displaced requests are answered first, oldest first. For example, registers A, B, C
			// for id 7 leave C in the map and [A, B] in extras. The first response goes to A, the
			// second to B, which also empties and removes the list, and the third to C.
			if (requestInActionExtras != null && requestInActionExtras.containsKey(sngJpId)
			          && requestInActionExtras.get(sngJpId).size() > 0) {
				List<RequestHolder> list = requestInActionExtras.get(sngJpId);
				holder = list.remove(0);
				if (list.size() == 0) {
					requestInActionExtras.remove(sngJpId);
				}
			} else {
				holder = requestInAction.remove(sngJpId);
			}
			if (holder == null)
				return;
			holder.ref.cancel();

			listener = (SngJpRegistrationListener) holder.listener;

			int resStatus = resp.getStatus();
			if (resStatus == 0) {
				// Each registration info entry is reported to the tournaments manager. The lobby
				// flag is the inverse of fromTable, except as noted below.
				for(int i = 0; i < resp.getSngJPRegistrationInfos().size(); i++) {
					int sngJPInstanceId = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getSngJPInstanceID();
					int tableId = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getTableId();
					int participantNo = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getParticipantNo();
					boolean isFromLobby = !holder.fromTable;
					// Additional entries of a multi-entry buy-in are always treated as coming from the lobby
					if (GlobalUtilsKt.isNewSpinsBuyInEnabled() && i > 0) {
						isFromLobby = true;
					}
					tournamentsManager.tournamentRegisteredSngJp(sngJpId, sngJPInstanceId, tableId, holder.lobbyData, participantNo, isFromLobby);
				}
				messageBundle = null;
			} else {
				messageBundle = messageBuilder.messageForSngJpRegisterResponse(resp);
				// On failure the listener is called with -1 ids, on the main thread.
				ThreadUtils.performOnMainThread(new Runnable() {
					@Override
					public void run() {
						listener.onSngJpRegistered(holder, sngJpId, -1,  -1,  -1, messageBundle);
					}
				});
			}
		}
		// Runs after the lock is released and posts one main-thread callback per registration info
		// entry, each carrying that entry's instance, table and participant numbers.
		for(int i = 0; i < resp.getSngJPRegistrationInfos().size(); i++) {
			final int finalSngJPInstanceId = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getSngJPInstanceID();
			final int finalTableId = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getTableId();
			final int finalParticipantNo = ((SNGJPRegistrationInfo) resp.getSngJPRegistrationInfos().get(i)).getParticipantNo();
			ThreadUtils.performOnMainThread(new Runnable() {
				@Override
				public void run() {
					listener.onSngJpRegistered(holder, sngJpId, finalSngJPInstanceId, finalTableId, finalParticipantNo, messageBundle);
				}
			});
		}
	}

	private void onRegisterTimeout(final int sngJpId, final Cancelable timerRef) {
		final RequestHolder holder;
		final SngJpRegistrationListener listener;
		synchronized (lock) {
			// Only the map entry is checked here; holders waiting in requestInActionExtras are not
			// looked up by this timeout.
			holder = requestInAction.get(sngJpId);
			if (holder == null || holder.ref != timerRef)
				return;
			listener = (SngJpRegistrationListener) holder.listener;
			requestInAction.remove(sngJpId);
		}
		final MessageBundle messageBundle = messageBuilder.messageForSngJpRegisterTimeout();
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onSngJpRegistered(holder, sngJpId,  -1, -1, -1, messageBundle);
			}
		});
	}

	Object sendUnregister(PGSngJpLobbyEntry lobbyData, int sngJPInstanceId, int tableId, int participantNo, SngJpUnregistrationListener listener) {
		synchronized (lock) {
			int optionType = RequestHolder.UNREGISTER;
			final RequestHolder holder = setupRequest(lobbyData, optionType, listener);

			SNGJPUnRegistrationRequest req = new SNGJPUnRegistrationRequest();
			if (lobbyData.getUltraClicked()) {
				req.setSngJackpotID(lobbyData.getUltraId());
				req.setReqServerPeerId(lobbyData.getUltraId());
			} else {
				req.setSngJackpotID(lobbyData.getSngJpId());
				req.setReqServerPeerId(lobbyData.getSngJpId());
			}
			req.setTableId(tableId);
			req.setSngJPInstanceID(sngJPInstanceId);
			req.setParticipantNo(participantNo);
			send(req, ToolBox.toDomain(lobbyData.getMoneyType()));
			return holder;
		}
	}

	/**
	 * The message bundle is built for every response, whether or not it counts as success.
	 */
	@MessageHandlerTag protected void onSNGJPUnRegistrationResponse(SNGJPUnRegistrationResponse resp) {
		final boolean success;
		final RequestHolder holder;
		final SngJpUnregistrationListener listener;
		final MessageBundle messageBundle;
		final int sngJpId = resp.getSngJackpotID();
		synchronized (lock) {
			holder = requestInAction.remove(sngJpId);
			// A holder without a timer is dropped just like a missing one.
			if (holder == null || holder.ref == null)
				return;
			holder.ref.cancel();
			listener = (SngJpUnregistrationListener) holder.listener;
			messageBundle = messageBuilder.messageForSngJpUnregisterResponse(resp);
			// Only response codes 269 and 16 count as success, and only then is the instance
			// removed from the tournaments manager.
			if (resp.getResponseCode() == 269 || resp.getResponseCode() == 16) {
				tournamentsManager.tournamentUnregisteredSngJp(resp.getSngJPInstanceID());
				success = true;
			} else {
				success = false;
			}
		}
		ThreadUtils.performOnMainThread(new Runnable() {

			@Override
			public void run() {
				listener.onSngJpUnregistered(holder, sngJpId, success, messageBundle);
			}
		});
	}

	private void onUnregisterTimeout(final int sngJpId, final Cancelable timerRef) {
		final RequestHolder holder;
		final SngJpUnregistrationListener listener;
		synchronized (lock) {
			holder = requestInAction.get(sngJpId);
			if (holder == null || holder.ref != timerRef)
				return;
			requestInAction.remove(sngJpId);
			listener = (SngJpUnregistrationListener) holder.listener;
		}
		final MessageBundle messageBundle = messageBuilder.messageForSngJpUnregisterTimeout();
		ThreadUtils.performOnMainThread(new Runnable() {
			@Override
			public void run() {
				listener.onSngJpUnregistered(holder, sngJpId, false, messageBundle);
			}
		});
	}

	/**
	 * Callers must hold the lock, since this mutates both maps. The timer callback picks its
	 * timeout handler from optionType, with any code other than GET_PROPOSAL or REGISTER going to
	 * the unregister timeout. It passes its own timer so that handler can check ownership.
	 */
	private RequestHolder setupRequest(PGSngJpLobbyEntry lobbyData, final int optionType, boolean fromTable, Object listener) {
		int sngjpId = lobbyData.getSngJpId();
		if(lobbyData.getUltraClicked()) {
			sngjpId = lobbyData.getUltraId();
		}
		final int finalJpSngId = sngjpId;
		Cancelable timerRef = TimerUtils.delayMS(10 * TimerUtils.SECOND, false, new TimerUtils.Callback() {
			@Override
			public void onTimer(Cancelable timerRef) {
				if (optionType == RequestHolder.GET_PROPOSAL) {
					onCanPlayerRegisterResponseTimeout(finalJpSngId, timerRef);
				} else if (optionType == RequestHolder.REGISTER) {
					onRegisterTimeout(finalJpSngId, timerRef);
				} else {
					onUnregisterTimeout(finalJpSngId, timerRef);
				}
			}
		});
		RequestHolder holder = new RequestHolder(timerRef, lobbyData, fromTable, listener);
		// A second request for the same id replaces the map entry, and the earlier holder is
		// appended to that id's extras list instead of being lost.
		RequestHolder prevRequest = requestInAction.put(sngjpId, holder);
		if (prevRequest != null) {
			if (requestInActionExtras == null) {
				requestInActionExtras = new HashMap<Integer, List<RequestHolder>>();
			}
			List<RequestHolder> list = null;
			if (requestInActionExtras.containsKey(sngjpId)) {
				list = requestInActionExtras.get(sngjpId);
			} else {
				list = new ArrayList<PGSngJpRegistrationHelper.RequestHolder>();
			}
			list.add(prevRequest);
			requestInActionExtras.put(sngjpId, list);
		}
		return holder;
	}

	/**
	 * Used by the proposal and unregister paths, which never come from a table.
	 */
	private RequestHolder setupRequest(PGSngJpLobbyEntry lobbyData, final int optionType, Object listener) {
		return setupRequest(lobbyData, optionType, false, listener);
	}
}
