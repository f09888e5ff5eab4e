/*
 * Routes pool game messages to the listener registered for the entry id that each message carries.
 * Listeners are added and removed by entry id in a map guarded by a lock object passed in by the
 * owner. Each tagged handler looks up its listener under that lock, then turns the message into
 * listener calls outside the lock, converting server codes into sit-out reasons, rebuy statuses
 * and localized texts. A message for an entry with no listener is logged as a warning and
 * otherwise dropped.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;

import common.Message;
import common.StringEx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import messages.ClosePoolEntry;
import messages.PoolEndGameNotification;
import messages.PoolForcedSitOutNotification;
import messages.PoolFraudPlayerKickoutNotification;
import messages.PoolItaliaAuthorizationCodes;
import messages.PoolKickoutNotification;
import messages.PoolRebuyResponse;
import messages.PoolShutdownNotification;
import messages.PoolSitOutNotification;
import messages.PoolStartGameNotification;
import messages.PoolUserBalance;
import messages.PoolWaitingNotification;
import messages.ShowScreenOnPool;

public class PoolEntryMessageDispatcher extends BaseMessagesHandler {

	private LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());
	private final Object grandLock;
	/**
	 * Maps entry id to listener; the shown code reads and writes it only while holding grandLock.
	 */
	private Map<Long, IPoolEntryEventListener> poolEntriesMap = new HashMap<Long, IPoolEntryEventListener>();
	final AppContext appContext;

	public PoolEntryMessageDispatcher(BaseMessageHandlerList poolsMessageHandlersList, final Object lock, AppContext appContext) {
		super(poolsMessageHandlersList);

		// Kept as given; map access synchronizes on this shared object rather than on the
		// dispatcher itself.
		this.grandLock = lock;
		this.appContext =  appContext;
	}

	@MessageHandlerTag
	protected void onPoolStartGameNotification(PoolStartGameNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
		if (handler != null)
			handler.onGameStarted(message.getTableId());
	}

	@MessageHandlerTag
	private void onClosePoolEntry(ClosePoolEntry message){
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
		if (handler != null)
			handler.onGameClosed(message.getPoolId());
	}

	@MessageHandlerTag
	protected void onPoolEndGameNotification(PoolEndGameNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler != null)
			handler.onGameFinished(message.getTableId());
	}

	@MessageHandlerTag
	protected void onPoolWaitingNotification(PoolWaitingNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler != null)
			handler.onWaitNotification();
	}

	@MessageHandlerTag
	protected void onPoolSitOutNotification(PoolSitOutNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler != null)
			handler.onPoolSitOut(IPoolEntryEventListener.SitOutReason.REGULAR);

        LoggerD.d("zxcv--> onPoolSitOutNotification" + message.toString());
	}

	@MessageHandlerTag
	protected void onPoolForcedSitOutNotification(PoolForcedSitOutNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler == null) return;

		// A reasonId of 1 or 2 maps to one of the two NJ reasons; any other id falls back to
		// REGULAR.
		IPoolEntryEventListener.SitOutReason reason = IPoolEntryEventListener.SitOutReason.REGULAR;
		if (message.getReasonId() == 1) {
			reason = IPoolEntryEventListener.SitOutReason.NJ_GEOLOCATION_INVALID;
		} else if (message.getReasonId() == 2) {
			reason = IPoolEntryEventListener.SitOutReason.NJ_SESSION_EXPIRED;
		}
		handler.onPoolSitOut(reason);
	}

	@MessageHandlerTag
	protected void onPoolFraudPlayerKickoutNotification(PoolFraudPlayerKickoutNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler == null) return;

		// Fraud kickouts always use the generic kicked-out text and ignore any server message.
		handler.onPoolKickOut(ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out));
	}

	@MessageHandlerTag
	protected void onPoolKickoutNotification(PoolKickoutNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler == null) return;

		// The generic text is the default; only the three listed template ids replace it with the
		// server's StringEx, rendered through the session's resolver.
		String message1 = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out);
		StringEx stringEx = message.getMessageToClient();
		if (stringEx != null) {
			switch (stringEx.getTemplateID()) {
			case 65555:
			case 61545:
			case 65525:
				StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
				message1 = StringExUtils.makeString(message.getMessageToClient(), appContext, resolver, NumberFormatter.EMPTY, false);
				break;
			default:
				message1 = ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out);
				break;
			}

		}
		handler.onPoolKickOut(message1);
	}

	@MessageHandlerTag
	protected void onPoolShutdownNotification(PoolShutdownNotification message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(),message);
		if (handler == null) return;

		// A pool shutdown reaches the listener as a kickout with the same generic text.
		handler.onPoolKickOut(ResourcesManager.getString(RR_basepokerapp.string.authbackend_you_have_been_kicked_out));
	}

	@MessageHandlerTag
	protected void onPoolRebuyResponse(PoolRebuyResponse message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
		if (handler == null) return;

		// Each server rebuy status yields a RebuyStatus, an optional message, an optional source
		// title and an optional link map, all passed in one listener call at the end.
		int status = message.getRebuyStatus();
		IPoolEntryEventListener.RebuyStatus rebuyStatus = null;
		Map<String, String> links = null;
		String source = null;
		String msg = null;
		switch (status) {
		case 0:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.SUCCESS;
			break;

		case 1:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			// Prefers the server-supplied text; without it, the rcpu_blocked resource is used.
			if (message.getMessageToClient() != null) {
				StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
				msg = StringExUtils.makeString(message.getMessageToClient(), appContext, resolver, NumberFormatter.EMPTY, false);
			} else {
				msg = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
			}
			break;

		case 2:
			// no callback for this status
			return;

		case 3:
			// Status 3 still counts as SUCCESS but carries the in-game cashier message for
			// display.
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.SUCCESS;
			msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_in_game);
			break;

		case 4:
		case 5:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_NOT_ENOUGH_MONEY;
			// The status code is appended, e.g. status 5 gives the not-enough-money text followed
			// by " (5)".
			msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips) + " (" + message.getRebuyStatus() + ")";
			break;

		case 11:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.STAKE_LIMITS_EXCEEDED;
			StringExResolver resolver = appContext.sessionState().backendDataState().stringExResolver();
			// Unlike status 1, the server text is rendered here with no fallback string.
			msg = StringExUtils.makeString(message.getMessageToClient(), appContext, resolver, NumberFormatter.EMPTY, false);
			source = ResourcesManager.getString(RR_basepokerapp.string.ptm_rg_stakes_limit_dialog_title);
			break;

		case 6:
		case 2506:
		case 2601:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.sessioin_limits_timeup_msg);
			break;

		case 2600:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.rcpu_blocked);
			break;

		case 2605:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_rebuy_in);
			break;

		case 2507:
		case 2508:
		case 2604:
		case 2608:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			// Starts null: a server message whose template is not in the list leaves both msg and
			// source null, while a missing message gets the general error with the status
			// appended.
			msg = null;
			StringEx messageToClient = message.getMessageToClient();
			if (messageToClient != null) {
				switch (messageToClient.getTemplateID()) {
				case 65553:
				case 65524:
				case 206711:
				case 64777:
				case 64776:
					source = ResourcesManager.getString(RR_basepokerapp.string._app_name);
					msg = StringExUtils.makeString(message.getMessageToClient(), appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, false);
					break;
				}
			} else {
			    msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general) + " (" + message.getRebuyStatus() + ")";
			}
			break;

		case 2509:
			// Without a server message, rebuyStatus stays null and the listener is still called,
			// with null status, text and source.
			if (message.getMessageToClient() != null){
				rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
				source = ResourcesManager.getString(RR_basepokerapp.string._app_name);
				// LinkedHashMap keeps links in insertion order; one display-text-to-URL entry is
				// added.
				links = new LinkedHashMap<String, String>();
				links.put("bzga.de", "https://www.bzga.de");
				StringExResolver stringExResolver1 = appContext.sessionState().backendDataState().stringExResolver();
				msg = StringExUtils.makeString(message.getMessageToClient(), appContext, stringExResolver1, NumberFormatter.EMPTY, false);
			}
			break;

		case 2510:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
			break;

		case 2514:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			source = ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
			// msg stays null when the session or its backend data state is missing.
			if (appContext.sessionState() != null && appContext.sessionState().backendDataState() != null) {
			    StringExResolver stringExResolver1 = appContext.sessionState().backendDataState().stringExResolver();
				msg = StringExUtils.makeString(message.getMessageToClient(), appContext, stringExResolver1, NumberFormatter.EMPTY, false);
			}
			break;

		case 2511:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
			break;

		case 2512:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
			break;

		case 2513:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			msg = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
			break;

		default:
			rebuyStatus = IPoolEntryEventListener.RebuyStatus.FAILURE_GENERIC;
			// Any unlisted status, e.g. 7, gets the general error text followed by " (7)".
			msg = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general) + " (" + message.getRebuyStatus() + ")";
			break;
		}

		// Every status that reaches here passes the response's user balance; only status 2
		// returned earlier without a call.
		handler.onPoolRebuyResponse(rebuyStatus, msg, source, links, message.getUserBalance());
	}

	@MessageHandlerTag
	protected void onPoolUserBalance(PoolUserBalance message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
		if (handler != null)
			handler.onPoolBalanceUpdate(message.getRealMoneyBalance(), message.getRealMoneyBalanceGC(), message.getPlayMoneyBalance(), message.getGDollarBalanceGC());
	}

	@MessageHandlerTag
	protected void onShowScreenOnPool(ShowScreenOnPool message) {
		getHandlerForEntryId(message.getEntryId(), message);
	}

	@MessageHandlerTag
	protected void onItaliaAuthorizationCodes(PoolItaliaAuthorizationCodes message) {
		IPoolEntryEventListener handler = getHandlerForEntryId(message.getEntryId(), message);
		if (handler != null)
			handler.onItaliaAuthorizationCodes(message.getSessionId(), message.getParticipationId());
	}

	/**
	 * Replaces any listener already registered for the same id.
	 */
	public void addHandlerForEntryId(long entryId, IPoolEntryEventListener handler) {
		synchronized (grandLock) {
			poolEntriesMap.put(entryId, handler);
		}
	}

	public void removeHandlerForEntryId(long entryId) {
		synchronized (grandLock) {
			poolEntriesMap.remove(entryId);
		}
	}

	/**
	 * Returns a copy made under the lock, so callers can iterate it without the lock while
	 * registrations change.
	 */
	public List<Long> registeredEntryIds() {
		synchronized (grandLock) {
			return new ArrayList<Long>(poolEntriesMap.keySet());
		}
	}

	/**
	 * Only the map read is locked; the warning and the caller's listener call run outside
	 * grandLock.
	 */
	protected IPoolEntryEventListener getHandlerForEntryId(long pokerEntryId, Message message) {
		IPoolEntryEventListener res = null;
		synchronized (grandLock) {
			res = poolEntriesMap.get(pokerEntryId);
		}

		if (res == null) {
			// Every handler treats a null result as nothing to do, so this warning is the only
			// trace of the message.
			if (log.isLoggableW()) {
				log.w("No handler for entry #" + pokerEntryId + " to handle " + message.getClass().getSimpleName());
			}
		}

		return res;
	}
}
