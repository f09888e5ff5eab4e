/*
 * Sends a buy-more-chips request to the backend and turns the many possible reply messages into a
 * single success or failure callback. requestBuyMoreChips stores a one-shot listener and starts a
 * ten-second timeout under the shared lock, then sends the request. Each tagged handler maps its
 * message to a localized text, an optional title and links, and a response id, then calls a
 * delivery method. Both delivery methods cancel the timer and clear the listener, so the listener
 * hears only the first of reply or timeout. Failures that arrive with no pending listener go to
 * the notification listener instead.
 */
package com.zenrino.poker.cashgame.pg;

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
import com.zenrino.utils.TimerUtils;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.BuyMoreChips;
import messages.PopUpInfo;
import messages.RGLimitErrorMsg;
import messages.ResponseBuyMoreChipsAllowedAmount;
import messages.ResponseBuyMoreChipsDBError;
import messages.ResponseBuyMoreChipsInsuffPartnerFund;
import messages.ResponseBuyMoreChipsInsuffPokerFund;
import messages.ResponseBuyMoreChipsLossLimitExceeded;
import messages.ResponseBuyMoreChipsMultiple;
import messages.ResponseBuyMoreChipsNotAPlayer;
import messages.ResponseBuyMoreChipsNotAllowed;
import messages.ResponseBuyMoreChipsNotAvailable;
import messages.ResponseBuyMoreChipsPlaying;
import messages.ResponseBuyMoreChipsPokerTxnError;
import messages.ResponseBuyMoreChipsSuccess;
import messages.ResponseBuyMoreChipsWalletTxnError;
import messages.ResponseRebuyAddonGenericFailure;
import messages.ResponseRebuyGenericFailure;

public class PGCashBuyMoreChipsHelper extends BaseMessagesHandler implements TimerUtils.Callback {

	private final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	public interface Listener {
		void onBuyMoreChipsSuccess(PGCashBuyMoreChipsHelper sender, long newChipsAC);

		void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper sender, String errorMsg, String title, Map<String, String> links, int responseId);
	}

	/**
	 * Receives failures only when no request listener is waiting, for example replies that come
	 * after the timeout or popups not tied to a request.
	 */
	public interface NotificationListener {
		void onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper sender, String errorMsg, String title, Map<String, String> links, int responseId);
	}

	/**
	 * Value is in milliseconds: 10 * 1000 gives a ten-second wait for a reply.
	 */
	private static int REQUEST_TIMEOUT = 10 * 1000;

	Listener listener;
	NotificationListener notificationListener;
	final AppContext appContext;
	final Object lock;
	/**
	 * Timer of the pending request, null when none is pending. onTimer compares it by identity to
	 * ignore stale timers.
	 */
	TimerUtils.Cancelable timeoutRef;

	public PGCashBuyMoreChipsHelper(BaseMessageHandlerList messageHandlerList, AppContext appContext, Object lock, NotificationListener notificationListener) {
		super(messageHandlerList);
		this.notificationListener = notificationListener;
		this.appContext = appContext;
		this.lock = lock;
	}

	/**
	 * Sends a buy-more-chips request; the listener gets the result, or a general error on timeout.
	 */
	public void requestBuyMoreChips(long tableId, long rebuyAmount, Listener listener) {
		synchronized (lock) {
			// A new request replaces any listener that is still waiting and restarts the timer, so
			// later results go to the newest listener.
			this.listener = listener;
			if (timeoutRef != null) timeoutRef.cancel();
			timeoutRef = TimerUtils.delayMS(REQUEST_TIMEOUT, this);
		}
		// Built and sent outside the lock, and only the amount goes into the message.
		BuyMoreChips request = new BuyMoreChips();
		request.setAmount(rebuyAmount);
		send(request);
	}

	@Override
	public void onTimer(TimerUtils.Cancelable source) {
		synchronized (lock) {
			// A timer that was cancelled or replaced but still fires differs from timeoutRef, so
			// it is ignored.
			if (timeoutRef != source) return;
			timeoutRef = null;
			// On timeout the listener gets the general cashier error, delivered while the lock is
			// still held.
			deliverByMoreChipsGeneralError();
		}
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsSuccess(ResponseBuyMoreChipsSuccess message) {
		// The rebuy amount from the reply is passed on as the new chip amount.
		deliverByMoreChipsSuccess(message.getRebuyAmountAC());
	}

	/**
	 * Database, not-a-player, not-available, poker-transaction and wallet-transaction errors all
	 * map to the same general error text.
	 */
	@MessageHandlerTag
	private void onResponseBuyMoreChipsDBError(ResponseBuyMoreChipsDBError msg) {
		deliverByMoreChipsGeneralError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsNotAPlayer(ResponseBuyMoreChipsNotAPlayer msg) {
		deliverByMoreChipsGeneralError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsNotAvailable(ResponseBuyMoreChipsNotAvailable msg) {
		deliverByMoreChipsGeneralError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsPokerTxnError(ResponseBuyMoreChipsPokerTxnError msg) {
		deliverByMoreChipsGeneralError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsWalletTxnError(ResponseBuyMoreChipsWalletTxnError msg) {
		deliverByMoreChipsGeneralError();
	}

	/**
	 * Both insufficient-fund replies share one insufficient-money text.
	 */
	@MessageHandlerTag
	private void onResponseBuyMoreChipsInsuffPartnerFund(ResponseBuyMoreChipsInsuffPartnerFund msg) {
		deliverByMoreChipsInsufficientError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsInsuffPokerFund(ResponseBuyMoreChipsInsuffPokerFund msg) {
		deliverByMoreChipsInsufficientError();
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsMultiple(ResponseBuyMoreChipsMultiple msg) {
		String error = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_multiple);
		deliverByMoreChipsError(error, null, null, -1);
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsPlaying(ResponseBuyMoreChipsPlaying msg) {
		String error = ResourcesManager.getString(RR_basepokerapp.string.cashier_error_in_game);
		deliverByMoreChipsError(error, null, null, -1);
	}

	@MessageHandlerTag
	private void onResponseBuyMoreChipsNotAllowed(ResponseBuyMoreChipsNotAllowed msg) {
		StringEx str = msg.getErrorMessageToShow();
		// Resolved with the backend resolver and true as the last flag. A null result falls back
		// to the general error.
		String message = StringExUtils.makeString(str, appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true);
		if (message != null) {
			deliverByMoreChipsError(message, null, null, -1);
		} else {
			deliverByMoreChipsGeneralError();
		}
	}

	@MessageHandlerTag
	private void handleBuyMoreChipsLossLimitExceededResponse(ResponseBuyMoreChipsLossLimitExceeded msg) {
		// The description is resolved through the resource resolver and shown under the spending
		// title.
		String message = new StringExResolver.LateResolver(StringExResolver.ResourceResolver(), msg.getDesc()).resolve();
		String title = ResourcesManager.getString(RR_basepokerapp.string.usnj_spending_message_title);
		deliverByMoreChipsError(message, title, null, -1);
	}

	@MessageHandlerTag
	protected void onPopUpInfo(PopUpInfo message) {

		StringEx errorMessage = message.getPopUpMsg();
		if (errorMessage != null) {
			int code = errorMessage.getTemplateID();
			// Only these five template ids become buy-more-chips errors; any other code is only
			// logged, and a null popup message is ignored. With no listener waiting, the text goes
			// to the notification listener.
			if (code == 58038 || code == 58039 || code == 58040 || code == 54147 || code == 11202) {
				StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
				String s = StringExUtils.makeString(errorMessage, appContext, stringExResolver, NumberFormatter.EMPTY, false);
				deliverByMoreChipsError(s, null, null, -1);
			} else {
				LoggerD.d("PopUpInfo: not handled message with code: " + code);
			}
		}
	}

	@MessageHandlerTag
    protected void onBuyMoreChipsAllowedAmount(ResponseBuyMoreChipsAllowedAmount msg) {
        StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
        // An allowed-amount reply is still delivered as a failure, showing the resolved
        // description.
        String s = StringExUtils.makeString(msg.getDesc(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
        deliverByMoreChipsError(s, null, null, -1);
    }

	@MessageHandlerTag
	protected void onResponseRebyAddonGenericFailure(ResponseRebuyAddonGenericFailure msg) {
		StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
		String s = StringExUtils.makeString(msg.getMessage(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
        // Unlike most handlers, this one keeps the server response id instead of -1.
        deliverByMoreChipsError(s, null, null, msg.getResponseId());
	}

	@MessageHandlerTag
	protected void onResponseRebuyGenericFailure(ResponseRebuyGenericFailure msg) {
		StringExResolver stringExResolver = appContext.sessionState().backendDataState().stringExResolver();
		// The template id is checked before the response id. For example, a reply with template
		// 58216 and response id 2609 takes this first branch and gets no title.
		if(msg.getMessage().getTemplateID() == 58216) {
            String s = StringExUtils.makeString(msg.getMessage(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
            deliverByMoreChipsError(s, null, null, -1);
        }
        else if(msg.getResponseId() == 2609) {
            String title =  ResourcesManager.getString(RR_basepokerapp.string.fr_weekly_loss_limit_title);
            String s = StringExUtils.makeString(msg.getMessage(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
            deliverByMoreChipsError(s, title, null, -1);
        }
        else {
		   // For negative ids, -32 through -36 pass the server id on, while -29 and -31 pass -1.
		   if(msg.getResponseId() == -29) {
			   deliverByMoreChipsError( ResourcesManager.getString(RR_basepokerapp.string.german_ff_max_rebuy_in), null, null, -1);
		   }
		   else if(msg.getResponseId() == -32) {
			   // Uses the two-argument makeString, unlike the other branches.
			   deliverByMoreChipsError(StringExUtils.makeString(msg.getMessage(), stringExResolver), null, null, msg.getResponseId());
		   }
		   else if(msg.getResponseId() == -31) {
               // The links map keeps insertion order and holds one entry, the display name mapped
               // to its URL, shown with the app name as title.
               LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
               linkedHashMap.put("bzga.de", "https://www.bzga.de");
               String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
               String s = StringExUtils.makeString(msg.getMessage(), appContext, stringExResolver, NumberFormatter.EMPTY, false);
			   deliverByMoreChipsError(s, title, linkedHashMap, -1);
		   }
		   else if(msg.getResponseId() == -33) {
               String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
               String s = ResourcesManager.getString(RR_basepokerapp.string.parallel_game_play_restricted_error);
               deliverByMoreChipsError(s, title, null, msg.getResponseId());
           }
		   else if(msg.getResponseId() == -34) {
               String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
               String s = ResourcesManager.getString(RR_basepokerapp.string.party_poker_gs_cfr_cooloff_parallel_game_play_restricted);
               deliverByMoreChipsError(s, title, null, msg.getResponseId());
		   }
           else if(msg.getResponseId() == -35) {
               String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
               String s = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisSelfExcluded);
               deliverByMoreChipsError(s, title, null, msg.getResponseId());
           }
           else if(msg.getResponseId() == -36) {
               String title = ResourcesManager.getString(RR_basepokerapp.string._app_name);
               String s = ResourcesManager.getString(RR_basepokerapp.string.PARTY_POKER_GS_OasisDown);
               deliverByMoreChipsError(s, title, null, msg.getResponseId());
           }
         else {
               // Any response id not matched above ends in the general error.
               deliverByMoreChipsGeneralError();
           }
		}
	}

    // responsible gaming limit error
    @MessageHandlerTag
    protected void RGLimitErrorMsg(RGLimitErrorMsg msg) {
        handleRGLimit(msg);
    }

    /**
     * Synchronized on this helper, not on lock; the delivery it calls still takes lock.
     */
    private synchronized void handleRGLimit(RGLimitErrorMsg message) {
        // Resolves with the resource resolver and flag true, not the session's backend resolver.
        StringExUtils stringExUtils = new StringExUtils(appContext, StringExResolver.ResourceResolver(), NumberFormatter.EMPTY, true);
        String response = stringExUtils.makeString(message.getErrorMsg());
        deliverByMoreChipsError(response, null, null, -1);
    }

    // delivery - timer should be cancelled here
	// delivery - listener is disposable, and should be null right after delivery
	private void deliverByMoreChipsSuccess(long newChipsAC) {
		// The timer is cancelled first so a later timeout cannot deliver a second result. Unlike
		// failures, a success with no listener waiting is dropped.
		synchronized (lock) {
			if (timeoutRef != null) {
				timeoutRef.cancel();
				timeoutRef = null;
			}
			if (listener != null) {
				listener.onBuyMoreChipsSuccess(PGCashBuyMoreChipsHelper.this, newChipsAC);
				listener = null;
			}
		}
	}

	private void deliverByMoreChipsGeneralError() {
		deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_general), null, null, -1);
	}

	private void deliverByMoreChipsInsufficientError() {
		deliverByMoreChipsError(ResourcesManager.getString(RR_basepokerapp.string.cashier_error_you_do_not_have_enough_money_in_your_account_to_buy_more_chips), null, null, -1);
	}

	/**
	 * Listener callbacks run while lock is held. Protected, so subclasses can deliver their own
	 * errors through the same one-shot path.
	 */
	protected void deliverByMoreChipsError(String error, String title, Map<String, String> links, int responseId) {
		synchronized (lock) {
			if (timeoutRef != null) {
				timeoutRef.cancel();
				timeoutRef = null;
			}
			// Clearing the listener after the call makes it one-shot; with none waiting, the
			// failure goes to the notification listener if one is set.
			if (listener != null) {
				listener.onBuyMoreChipsFailed(PGCashBuyMoreChipsHelper.this, error, title, links, responseId);
				listener = null;
			} else {
				if(notificationListener != null) {
					notificationListener.onBuyMoreChipsFailed(this, error, title, links, responseId);
				}
			}
		}
	}

}
