/*
 * Joins a table for real play through the session's join-table center, then turns its result into
 * table info plus currency rate or a failure text for a Listener. The constructor registers this
 * object with the center and keeps the returned reference. joinTableResult acts only on a result
 * carrying that reference, and it clears the reference and the listener under the lock. A result
 * is therefore handled once and ignored after cancel. The static fields hold the last game
 * settings and table category seen by any instance.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.context.settings.vo.app.GameSettingsVo;
import com.zenrino.pgbackend.data.StringExUtils;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.pg.session.PGJoinTableCenter;
import com.zenrino.poker.table.vo.CashTableInfo;
import com.zenrino.trackers.impl.Tracker;
import com.zenrino.utils.CurrencyRate;
import com.zenrino.utils.NumberFormatter;

import common.StringEx;
import common.messages.FXConversionFactor;

import messages.GameTableStatus;
import messages.JoinTable;

public class PGJoinTableHelper implements PGJoinTableCenter.Listener {

	public static int TOURNEMNETID = 0;
	public static GameSettingsVo gameSettingsVo =null;
	/**
	 * Wraps the list in a new handler only to send an empty JoinTable; no reply is awaited here.
	 */
	public static void sendJoinTableDirectly(BaseMessageHandlerList handlerList) {
		BaseMessagesHandler handler = new BaseMessagesHandler(handlerList);
		JoinTable msg= new JoinTable();
		handler.send(msg);
	}

	public interface Listener {
		void joinTableSuccess(PGJoinTableHelper handler, CashTableInfo cashGameInfo, CurrencyRate currencyRate);
		void joinTableFailed(PGJoinTableHelper handler, String errorMsg);
	}

	
	private final AppContext appContext;
	private PGJoinTableHelper.Listener listener;
	/**
	 * Handle returned by the center; null means no join is pending.
	 */
	private Object joinTableRef;
	private final int tableId;

	public PGJoinTableHelper(AppContext appContext,BaseMessageHandlerList handlerList, PGJoinTableHelper.Listener listener) {
		this.appContext = appContext;
		this.listener = listener;
		this.tableId = handlerList.getPeerId();
		joinTableRef = appContext.sessionState().tournamentsManager().getJoinTableCenter().joinForReal(handlerList, handlerList.getPeerId(), this);
		gameSettingsVo=appContext.sessionState().userSettings().gameSettings();
	}
	
	/**
	 * Same as the constructor above, but forwards showErrorDialog and does not refresh
	 * gameSettingsVo.
	 */
	public PGJoinTableHelper(AppContext appContext,BaseMessageHandlerList handlerList, PGJoinTableHelper.Listener listener, boolean showErrorDialog) {
		this.appContext = appContext;
		this.listener = listener;
		this.tableId = handlerList.getPeerId();
		joinTableRef = appContext.sessionState().tournamentsManager().getJoinTableCenter().joinForReal(handlerList, handlerList.getPeerId(), this, showErrorDialog);

	}

	@Override
	public void joinTableResult(Object ref, int errCode, GameTableStatus status, FXConversionFactor fx, StringEx stringEx) {
		// A local copy, so the callbacks run outside the lock after the field has been cleared.
		PGJoinTableHelper.Listener listener;

		synchronized (this) {
			// Results for an older or cancelled join do not match and are dropped.
			if (ref != this.joinTableRef) {
				return;
			}
			this.joinTableRef = null;
			listener = this.listener;
			this.listener = null;

		} // synchronized

		// A non-null status means the join succeeded; otherwise errCode explains the failure.
		if (null != status) {
			CashTableInfo cashGameInfo = null;
			CurrencyRate currencyRate = null;
			try {
				cashGameInfo = PokerConverterUtils.toCashTableInfo(status);
				TOURNEMNETID = status.getTableCategory();
			} catch (Exception ex) {
				Tracker.trackFailedToJoinTable(this.tableId,"JoinTable:internalError", String.valueOf(errCode));
				listener.joinTableFailed(this, "JoinTable:internalError");
				return;
			}

			if (null != fx) {
				currencyRate = new CurrencyRate(fx.getConversionFactor4Client(), fx.getReverseConversionFactor4Client());
			}
			listener.joinTableSuccess(this, cashGameInfo, currencyRate);
		} else {
			String errString = null;
			// Codes 140 and 141 use the server's text when present. Example: 140 with text shows
			// that text, 140 without text goes to the generic builder.
			if (stringEx != null && (errCode == 140 || errCode ==141)) {
			errString =	new StringExUtils(appContext, appContext.sessionState().backendDataState().stringExResolver(), NumberFormatter.EMPTY, true).makeString(stringEx);
			} else {
			errString = appContext.factoryClub().primitiveFactory().createTableGenericErrorMessageBuilder().messageForJoinTableResponse(errCode);
			}
			Tracker.trackFailedToJoinTable(this.tableId,errString, String.valueOf(errCode));
			listener.joinTableFailed(this, errString);
		}
	}
	
	/**
	 * Clearing both fields under the lock means a result arriving after the center's cancelJoin is
	 * ignored.
	 */
	public void cancel(){
		synchronized(this){
			if(null != this.joinTableRef){
				appContext.sessionState().tournamentsManager().getJoinTableCenter().cancelJoin(joinTableRef);
			}
			this.listener = null;
			this.joinTableRef = null;
		}
	}

}
