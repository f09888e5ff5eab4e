/*
 * Requests a table's current game status once and gives it to a Listener as TableData, or null on
 * timeout or failed conversion. The constructor starts a 10-second timer, registers itself with
 * the handler list and sends the request. Whichever of onGameStatus and onTimer runs first takes
 * the listener under the lock, clears it and calls cancel. cancel disconnects the handler and
 * stops the timer. The listener is always called after the lock is released.
 */
package com.zenrino.poker.pg.handlers.cashtable;

import com.zenrino.context.AppContext;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;
import com.zenrino.poker.pg.data.PokerConverterUtils;
import com.zenrino.poker.table.vo.BaseTableSpec;
import com.zenrino.poker.table.vo.TableData;
import com.zenrino.poker.utils.ToolBox;
import com.zenrino.utils.NumberFormatter;
import com.zenrino.utils.TimerUtils;

import messages.GameStatus;
import messages.RequestGameStatus;

public class PGRequestGameStatusHelper extends BaseMessagesHandler implements TimerUtils.Callback {

	public interface Listener {
		void onGameStatusReceived(PGRequestGameStatusHelper handler, TableData tableData);
	}


	private final AppContext appContext;
	private final BaseTableSpec tableInfo;
	private final String myScreenName;
	private final boolean isRealNameTable;
	/**
	 * Null once the result or timeout has been delivered, or after cancel.
	 */
	private Listener listener;

	/**
	 * Guards listener and timerRef; separate from the object's own monitor.
	 */
	private final Object lock = new Object();

	private TimerUtils.Cancelable timerRef;


	public PGRequestGameStatusHelper(
			final AppContext appContext,
			BaseMessageHandlerList handlerList,
			BaseTableSpec tableSpec,
			String myScreenName,
			boolean isRealNameTable,
			final Listener listener)
	{
		super(handlerList);

		this.appContext = appContext;
		this.listener = listener;

		this.tableInfo = tableSpec;
		this.myScreenName = myScreenName;
		this.isRealNameTable = isRealNameTable;

		// The timer is set before sending so that a reply always finds it to cancel.
		this.timerRef = TimerUtils.delayMS(10*TimerUtils.SECOND, false, this);

		handlerList.addHandler(this);

		send(new RequestGameStatus(getPeerId()));
	}


	/**
	 * Can run more than once, because later calls find the timer already null.
	 */
	public void cancel() {
		synchronized (lock) {
			disconnect();
			if (timerRef != null) {timerRef.cancel(); }
			listener = null;
			timerRef = null;
		}
	}


	@MessageHandlerTag
	protected void onGameStatus(GameStatus message){
		// The listener is captured under the lock and called after unlocking, so its callback
		// never runs while the lock is held.
		Listener listener;

		TableData tableData = null;


		synchronized(lock) {
			listener = this.listener;
			if (listener == null) { return; }	// finished already
			this.listener = null; // it's used as a flag for "job already done"

			// conversion failures leave tableData null
			try {
				// create num format for us
				NumberFormatter numberFormatter =
					ToolBox.gameCurrencyNumberFormatter(appContext, tableInfo.moneyType, tableInfo.currencyCode);

				tableData = PokerConverterUtils.toTableData(tableInfo, message, numberFormatter, myScreenName, isRealNameTable);
			} catch (Exception e) {

			}
			// cancel takes the same lock again; Java monitors are reentrant, so this does not
			// block.
			cancel();
		} // sync
		listener.onGameStatusReceived(PGRequestGameStatusHelper.this, tableData);
	}




	// timer callback for our timer
	@Override
	public void onTimer(TimerUtils.Cancelable timerRef) {
		Listener listener;

		synchronized(lock) {
			listener = this.listener;
			if (listener == null) { return; }
			// The listener was non-null, so this timeout is the first outcome and is reported
			// below.
			if(this.timerRef == timerRef){
				cancel();
			}

		} // sync

		// A null TableData tells the listener that no status arrived in time.
		listener.onGameStatusReceived(this, null);
		return;
	}


}
