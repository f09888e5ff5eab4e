/*
 * Asks the backend whether the player can leave a game and passes the backend's answer to a
 * listener. The helper stays registered on the message handler list until cancel is called.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.CanLeaveTable;
import messages.CanLeaveTableResponse;

public class PGCanLeaveTableHelper extends BaseMessagesHandler {

	public interface Listener {
		void onCanLeaveTableMessageResponse(CanLeaveTableResponse response);
	}

	private Listener listener;

	public PGCanLeaveTableHelper(BaseMessageHandlerList messageHandler, Listener listener) {
		super(messageHandler);

		this.listener = listener;
	}

	/**
	 * Sends the request only. The answer arrives later through onCanLeaveTableResponse, and only
	 * while the helper is registered.
	 */
	public void canLeaveTable(int gameID) {
		send(new CanLeaveTable(gameID));
	}

	@MessageHandlerTag
	public void onCanLeaveTableResponse(CanLeaveTableResponse response) {
		if (listener != null)
			listener.onCanLeaveTableMessageResponse(response);
	}

	/**
	 * The listener is cleared before disconnecting, so any response that arrives in between is
	 * dropped instead of delivered.
	 */
	public void cancel() {
		listener = null;

		disconnect();
	}
}
