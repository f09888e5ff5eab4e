/*
 * Reserves a cash-table seat and reports one outcome to a Listener: success with the reservation
 * timeout, balances and currency rate; failure text; or an error carrying a maximum amount. The
 * request is sent by sendBlockSeatRequest or by the constructor of either nested subclass, and
 * each of these starts a 10-second timer first. Replies arrive through the tagged handler methods.
 * Block-seat and rat-hole replies lead to handleBlockSeatResponse, and limit errors lead to
 * handleRGLimit. Whichever path runs first under the lock calls the listener, cancels the timer
 * and clears the listener, so later replies or a late timer find it null and do nothing.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.state.data.StringExResolver;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.LoggerD;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import common.messages.FXConversionFactor;

import java.util.Vector;

import messages.AutoBuyInError;
import messages.BlockSeat;
import messages.BlockSeatResponse;
import messages.JoinTableAutoBuyIn;
import messages.JoinTableResponse;
import messages.RGLimitErrorMsg;
import messages.RatHoleResponse;

public class PGBlockSeatMessageHandler extends BaseMessagesHandler {

	/**
	 * Static and shared by every instance; it starts empty and is overwritten with the seat number
	 * of each block-seat response, failed ones included.
	 */
	public static String SEATNUMBER = "";
	/**
	 * Each handler calls at most one of these, because every path that reports clears the listener
	 * afterwards.
	 */
	public interface Listener {
		void onBlockSeatSuccess(PGBlockSeatMessageHandler handler,
				int seatNum, long blockSeatTimeout, long realBalance,
				long gcBalance, CurrencyRate currencyRate, long ratHoleMinBuyIn, long promoBalance);
		void onBlockSeatFail(PGBlockSeatMessageHandler handler, String errorMsg);
		void onAthError(PGBlockSeatMessageHandler handler, long maxAmount, int templateID);
	}
	
	protected final LoggerD.Log log = LoggerD.getLogger(getClass().getSimpleName());

	protected final AppContext appContext;

	/**
	 * Null once an outcome has been delivered; every reporting path checks it first under the
	 * lock.
	 */
	protected Listener listener;
	/**
	 * Requested seat; the value 127 matches any seat number in the response. The three-argument
	 * constructor leaves it at 0 unless a subclass sets it.
	 */
	protected int seatNo;
	/**
	 * Current timeout timer; handleTimeOut compares against it so that a timer which is no longer
	 * current is ignored.
	 */
	TimerUtils.Cancelable timeoutRef;

	public PGBlockSeatMessageHandler(final AppContext appContext,
			final BaseMessageHandlerList handlerList, int seatNo, PGBlockSeatMessageHandler.Listener listener) {
		super(handlerList);
		this.appContext = appContext;
		this.listener = listener;
		this.seatNo = seatNo;
	}

	public PGBlockSeatMessageHandler(final AppContext appContext,
			BaseMessageHandlerList handlerList, Listener listener2) {
		super(handlerList);
		this.appContext = appContext;
		this.listener = listener2;
	}

	public void cancel() {

	}

	/**
	 * The timer is stored before the send so that a reply handled afterwards finds it and can
	 * cancel it.
	 */
	public void sendBlockSeatRequest() {
		timeoutRef = TimerUtils.delayMS(10000L, false, new TimerUtils.Callback() {

			@Override
			public void onTimer(TimerUtils.Cancelable timerRef) {
				handleTimeOut(timerRef);
			}
		});
		send(new BlockSeat(seatNo, 0L));
	}

	@MessageHandlerTag
	protected void onBlockSeatResponse(BlockSeatResponse message) {
		log.d("Dbg14 PGBlockSeatMessageHandler message onBlockSeatResponse " +message);
		PGBlockSeatMessageHandler.SEATNUMBER = String.valueOf(message.getSeatNumber());
		handleBlockSeatResponse(message,-1);
	}
	
	@MessageHandlerTag
	protected void ratHoleMessage(RatHoleResponse message) {
		log.d("Dbg14 message ratHoleMessage " +message);
		// A rat-hole reply passes its minimum amount, while a plain block-seat reply passes -1 for
		// it.
		handleBlockSeatResponse(message.getBlockSeatResponse(), message.getMinAmount());
	}
	
	@MessageHandlerTag
	protected void RGLimitErrorMsg(RGLimitErrorMsg message) {  
		handleRGLimit(message);
	}
	/**
	 * Resolves the error text with the resource resolver, not the session resolver used for
	 * block-seat replies.
	 */
	private synchronized void handleRGLimit(RGLimitErrorMsg message) {
		if(listener == null )
		return;

		String error = new StringExUtils(appContext,
				StringExResolver.ResourceResolver(),
				NumberFormatter.EMPTY, true)
				.makeString(message.getErrorMsg());
		
		listener.onBlockSeatFail(PGBlockSeatMessageHandler.this, error);
		
		if (timeoutRef != null) {
			timeoutRef.cancel();
			timeoutRef = null;
		}
		this.listener = null;
	}
	private synchronized void handleBlockSeatResponse(BlockSeatResponse response, long ratHoleMinBuyIn) {
			log.d("Dbg14 handleBlockSeatResponse "+response +" ratHoleMinBuyIn "+ratHoleMinBuyIn);
		
		if(listener == null )
			return;
		// Returning here leaves the listener set and the timer running, so the caller later
		// receives the timeout failure instead.
		if(appContext == null || appContext.appConfig() == null){
			return;
		}
		boolean isInstantORGroupedTables = false;
		if(appContext.appConfig().cashGameGroupingType() != null && appContext.appConfig().cashGameGroupingType().equalsIgnoreCase("2")){ // InstantORNone
      isInstantORGroupedTables = true;
		}
					
    boolean isGroupedTables = appContext.appConfig().enableCashGamesLobbyGroupedTables();

    boolean isGroupedTable = isInstantORGroupedTables && isGroupedTables;

    // For grouped tables the server picks the seat, so adopting it makes the seat check below
    // match whatever seat was requested.
    if (isGroupedTable)
      seatNo = response.getSeatNumber();
			int blockSeatStatus = response.getBlockSeatStatus();
			// Status 1 succeeds only for the matching seat. Example: requested seat 4 with status
			// 1 and seat 4 succeeds; status 1 with seat 6 goes to the failure branch.
			if (blockSeatStatus==1 && (seatNo==127 || seatNo == response.getSeatNumber())) {
				long timeout = serverTimeToLocal(response.getBlockedSeatTimeOutAt());
				long balance = response.getUserBalance();
				long gcBalance = response.getUserBalanceGC();
				long promoBalance = response.getGDollarBalanceGC();
				FXConversionFactor fx = response.getFXConversionFactor();
				// The rate stays null when the response has no FX factor, and the listener
				// receives null.
				CurrencyRate currencyRate = (fx != null) ? new CurrencyRate(fx.getConversionFactor4Client(), fx.getReverseConversionFactor4Client()) : null;

				listener.onBlockSeatSuccess(PGBlockSeatMessageHandler.this, response.getSeatNumber(), timeout, balance, gcBalance, currencyRate, ratHoleMinBuyIn, promoBalance );
			} else {

				String error = null;
				// Template 209967 is reported through onAthError, with the first parameter value
				// as the amount, or 0 when there are no parameters.
				if (null != response.getMessageToClient() && response.getMessageToClient().getTemplateID() == 209967) {
					Vector ath = response.getMessageToClient().getParameterValues();
					long amount = ath != null && ath.size() > 0 ? (Long)ath.get(0) : 0; 
					listener.onAthError(PGBlockSeatMessageHandler.this, amount, response.getMessageToClient().getTemplateID());
				} else {
					// Status 11 with server text uses that text; any other failure is mapped from
					// the status and response id by the error builder.
					if(response.getMessageToClient()!=null && blockSeatStatus == 11){
						error = new StringExUtils(appContext,
								appContext.sessionState().backendDataState().stringExResolver(),
								NumberFormatter.EMPTY, true)
								.makeString(response.getMessageToClient());
					} else {
						error = appContext.factoryClub().primitiveFactory()
						.createCashTableErrorMessageBuilder(appContext)
						.messageForBlockSeatResponse(blockSeatStatus, response.getResponseId());
					}
					listener.onBlockSeatFail(PGBlockSeatMessageHandler.this, error);
				}
			}
	
		// Runs after success or failure alike, so no timeout can follow a delivered result.
		if (timeoutRef != null) {
			timeoutRef.cancel();
			timeoutRef = null;
		}
		this.listener = null;
	}

	/**
	 * The fired timer is not cancelled because it has already run; clearing the listener blocks
	 * any reply that arrives later.
	 */
	public synchronized void handleTimeOut(TimerUtils.Cancelable timerRef) {
		if (this.timeoutRef != timerRef)
			return;
		if (listener == null)
			return;
		listener.onBlockSeatFail(PGBlockSeatMessageHandler.this, "Block seat failed due timeout");

		timeoutRef = null;
		this.listener = null;

	}

	/**
	 * Asks for any free seat: sets seat 127 and sends JoinTableAutoBuyIn instead of BlockSeat,
	 * then relies on the inherited handlers for the reply.
	 */
	public static class RandomSeatingJoin extends PGBlockSeatMessageHandler {

		public RandomSeatingJoin(final AppContext appContext, BaseMessageHandlerList handlerList,
				Listener listener) {
			super(appContext,handlerList,listener);
			
			seatNo = 127;
			timeoutRef = TimerUtils.delayMS(10000L, false, new TimerUtils.Callback() {

				@Override
				public void onTimer(TimerUtils.Cancelable timerRef) {
					handleTimeOut(timerRef);
				}
			});
			JoinTableAutoBuyIn joinplayMsg = new JoinTableAutoBuyIn(null,
					(byte) 12, 0L, (byte) 0, (byte) seatNo, (byte) 2);
			send(joinplayMsg);
		}

		@MessageHandlerTag
		protected void onJoinTableResponse(JoinTableResponse message) {
			if (log.isLoggableI())
				log.d("onJoinTableResponse, message: " + message);
		}

		@MessageHandlerTag
		protected void onAutoBuyInError(AutoBuyInError message) {
			// The text is built outside the lock, with the error code used as the block-seat
			// status and 0 as the response id.
			String errorMsg = appContext.factoryClub().primitiveFactory()
					.createCashTableErrorMessageBuilder(appContext)
					.messageForBlockSeatResponse(message.getErrorCode(),0);
			synchronized (this) {
				if (listener == null)
					return;
				listener.onBlockSeatFail(PGBlockSeatMessageHandler.RandomSeatingJoin.this, errorMsg);
				if (timeoutRef != null) {
					timeoutRef.cancel();
					timeoutRef = null;
				}
				this.listener = null;
			}
		}
	}

	/**
	 * Does what sendBlockSeatRequest does, but for the seat given at construction and starting at
	 * once.
	 */
	public static class BlockSeatJoin extends PGBlockSeatMessageHandler {

		public BlockSeatJoin(AppContext appContext,
				BaseMessageHandlerList handlerList, int selectedSeatId,
				Listener listener) {
			super(appContext,handlerList,listener);
			this.seatNo = selectedSeatId;

			timeoutRef = TimerUtils.delayMS(10000L, false, new TimerUtils.Callback() {

				@Override
				public void onTimer(TimerUtils.Cancelable timerRef) {
					handleTimeOut(timerRef);
				}
			});
			send(new BlockSeat(this.seatNo, 0L));
		}

	}
}
