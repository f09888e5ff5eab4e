/*
 * Seats the player. The constructor schedules a 10-second timeout, creates the inner
 * WaitSitResponse handler and sends the Sit through it. The inner handler maps replies: response
 * id 125 is success, while other ids, a frozen-account pop-up or a limit error become failures
 * with resolved text. sitSuccess, sitFailure and onTimeout each take the callback under the
 * helper's lock and call shutdown. shutdown removes the handler, cancels the timer and clears the
 * callback, so only the first outcome is reported.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.resources.RR_basepokerapp;
import com.zenrino.resources.ResourcesManager;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.StringEx;

import java.util.LinkedHashMap;
import java.util.Map;

import messages.PopUpInfo;
import messages.RGLimitErrorMsg;
import messages.Sit;
import messages.SitResponse;

/**
 * Sends a Sit request from the constructor and reports the result,
 * success, failure or timeout, to the given callback.
 */
public class PGSitHelper {

	public interface Callback {
		void sitSuccess(PGSitHelper handler);
		void sitFailed(PGSitHelper handler, String errorMsg, String stringExMsg,  Map<String,String> paramsMap,int errCode, int templateId);
	}

	private final BaseMessageHandlerList handlerList;
	private final AppContext appContext;

	/**
	 * Null after shutdown; sitSuccess and sitFailure treat that as "already finished".
	 */
	private WaitSitResponse waitSitResponseHandler;
	/**
	 * Compared in onTimeout, so a timer that is no longer current does nothing.
	 */
	private TimerUtils.Cancelable timeoutRef;
	private Callback callback;


	public PGSitHelper( AppContext appContext, BaseMessageHandlerList handlerList, int seatNumber, long initialTableChips, Callback callback) {
		this.handlerList = handlerList;
		this.appContext = appContext;
		this.callback = callback;

		// schedule timeout for waiting first

		this.timeoutRef = TimerUtils.delayMS(10000L, false, new TimerUtils.Callback() {

			@Override
			public void onTimer(TimerUtils.Cancelable timerRef) {
				onTimeout(timerRef);
			}
		});


		this.waitSitResponseHandler = new WaitSitResponse(handlerList,seatNumber, initialTableChips);

		Sit sit = new Sit();
		sit.setNoOfChips(initialTableChips);
		sit.setSeatingPosition(seatNumber);
		// Sent through the inner handler, whose tagged methods receive the replies to it.
		waitSitResponseHandler.send(sit);
	}

	public void cancel() {
		synchronized(PGSitHelper.this) {
			shutdown();
		} // sync
	}

	/**
	 * The callback runs after the lock is released, and shutdown has already run by then.
	 */
	private void sitSuccess() {
		Callback listener;
		synchronized(PGSitHelper.this) {
			if (null == waitSitResponseHandler || null == callback) {
				return;
			}
			listener = this.callback;
			shutdown();
		} // sync
		listener.sitSuccess(PGSitHelper.this);
	}

	private void sitFailure(String error,String stringExMsg,Map<String,String> paramsMap,int errorResponseId,int errorResponseTemplateId){
		Callback listener;
		synchronized(PGSitHelper.this) {
			if(null == waitSitResponseHandler || null == callback) {
				return;
			}
			listener = this.callback;
			shutdown();
		} // sync
		listener.sitFailed(PGSitHelper.this, error,stringExMsg,paramsMap,errorResponseId,errorResponseTemplateId);
	}

	/**
	 * After shutdown timeoutRef is null, so a late timer fails the identity check and returns.
	 */
	private void onTimeout(TimerUtils.Cancelable timerRef) {
		Callback listener;
		synchronized(PGSitHelper.this) {
			if(this.timeoutRef != timerRef) {
				return;
			}
			listener = this.callback;
			shutdown();
		} // sync

		// -2000 with template -1 matches none of the special cases, so the cash-table error
		// builder supplies the timeout text.
		String error = getErrorFromCode(-2000, -1, null, null, null);
		listener.sitFailed(this, error, null, null, -1, -1);
	}

	/**
	 * Callers hold the helper's lock. Each step is null-guarded, so repeat calls do nothing.
	 */
	private void shutdown() {
		if(null != waitSitResponseHandler) {
			handlerList.removeHandler(waitSitResponseHandler);
			waitSitResponseHandler = null;
		}
		if (timeoutRef != null) {
			timeoutRef.cancel();
			timeoutRef = null;
		}
		callback = null;
	}

	/**
	 * Server text is used for code 2603 with template 65912, or for code or template 64776 or
	 * 64777. Example: 2603 with template 1 goes to the builder instead.
	 */
	private String getErrorFromCode(int errorCode,int templateId,StringEx stringExMsg,String[] appenDedMsg,Map<String,String> paramsMap) {
		StringExResolver stringResolvar =appContext.sessionState().backendDataState().stringExResolver();
		if ((errorCode == 2603 && templateId == 65912) || errorCode == 64776 || errorCode == 64777 || templateId == 64776 || templateId == 64777) {
			return  StringExUtils.makeString(stringExMsg, appContext, stringResolvar, NumberFormatter.EMPTY, false);
		}
		return appContext.factoryClub().primitiveFactory()
		.createCashTableErrorMessageBuilder(appContext)
		.messageForSitResponse(stringResolvar,errorCode,stringExMsg,appenDedMsg,paramsMap);
	}

	private class WaitSitResponse extends BaseMessagesHandler {

		public WaitSitResponse(BaseMessageHandlerList handlerList, int seatNumber, long initialTableChips) {
			super(handlerList);
			Sit sit = new Sit();
			sit.setSeatingPosition(seatNumber);
			sit.setNoOfChips(initialTableChips);
		}

		@MessageHandlerTag
		protected void onSitResponse(SitResponse message) {
			int errorResponseId = message.getResponseId();
			// 125 is the only success id; every other id is treated as a failure.
			if (errorResponseId == 125) {
				sitSuccess();
			} else {
				StringEx stringExMsg = message.getSitResponseToClient();
				// -1 when the reply carries no server text.
				int errorResponseTemplateId = stringExMsg !=null ? stringExMsg.getTemplateID() : -1;
				// Single-slot array whose first element is read after the call and passed on as
				// stringExMsg.
				String[] appendedMessage = new String[1];
				Map<String, String> paramsMap = new LinkedHashMap<String, String>();
				String error = getErrorFromCode(errorResponseId, errorResponseTemplateId, message.getSitResponseToClient(), appendedMessage, paramsMap);
				sitFailure(error,appendedMessage[0],paramsMap,errorResponseId,message.getResponseId());
			}
		}

		@MessageHandlerTag
		protected void onPopUpInfo(PopUpInfo message) {
			// a frozen account is reported through a pop-up
			StringEx failureMsg = message.getPopUpMsg();
			// Only template 11202 is acted on; all other pop-ups are ignored.
			if (null != failureMsg && failureMsg.getTemplateID() == 11202) {
				String error = ResourcesManager.getString(RR_basepokerapp.string.join_table_account_frozen_err);
				sitFailure(error, null, null, -1, -1);
			}
		}

		@MessageHandlerTag
		protected void RGLimitErrorMsg(RGLimitErrorMsg message) {
			handleRGLimit(message);
		}

		/**
		 * This locks the inner handler, while sitFailure takes the helper's own lock for the state
		 * change.
		 */
		private synchronized void handleRGLimit(RGLimitErrorMsg message) {
			String error = new StringExUtils(appContext,
					StringExResolver.ResourceResolver(),
					NumberFormatter.EMPTY, true)
					.makeString(message.getErrorMsg());
			sitFailure(error,null,null,-1,message.getResponseId());
		}
	}
}
