/*
 * Forwards the backend's heads-up even-game flag to a listener until cancel clears the listener
 * and detaches the helper.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.HUEvenGame;

public class PGLeaveTableHelper extends BaseMessagesHandler {

	public interface Listener {
		void onHUEvenGame(boolean bEvenGame);
	}

	private Listener listener;

	public PGLeaveTableHelper(BaseMessageHandlerList messageHandler, Listener listener) {
		super(messageHandler);

		this.listener = listener;
	}

	/**
	 * Only the boolean even-game flag is passed on. The rest of the message is not forwarded.
	 */
	@MessageHandlerTag
	public void onHUEvenGame(HUEvenGame message) {
		if (listener != null)
			listener.onHUEvenGame(message.getEvenGame());
	}

	/**
	 * The listener is cleared before disconnecting, so a message that arrives in between is not
	 * delivered.
	 */
	public void cancel() {
		listener = null;

		disconnect();
	}
}
