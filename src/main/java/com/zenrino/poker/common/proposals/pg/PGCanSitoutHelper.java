/*
 * Forwards the backend's can-sit-out responses and auto sit-out messages to a listener. It keeps
 * forwarding until cancel clears the listener and detaches the helper from the message handler
 * list.
 */
package com.zenrino.poker.common.proposals.pg;

import com.zenrino.pgbackend.impl.BaseMessageHandlerList;
import com.zenrino.pgbackend.impl.BaseMessagesHandler;
import com.zenrino.pgbackend.impl.MessageHandlerTag;

import messages.ATHAutoSitOutMsg;
import messages.CanSitOutResponse;

public class PGCanSitoutHelper extends BaseMessagesHandler {

	public interface Listener {
		void onCanSitOutResponse(CanSitOutResponse response);

        /**
         * Receives the auto sit-out message that the backend pushes, not a reply to a request sent
         * from here.
         */
        void onAutoSitOutResponse(ATHAutoSitOutMsg msg);
	}

	private Listener listener;

	public PGCanSitoutHelper(BaseMessageHandlerList messageHandler, Listener listener) {
		super(messageHandler);

		this.listener = listener;
	}

	@MessageHandlerTag
	public void onCanSitOutResponse(CanSitOutResponse response) {
		if (listener != null)
			listener.onCanSitOutResponse(response);
	}

	/**
	 * Both handlers do nothing once cancel has nulled the listener, so late messages are safe to
	 * ignore.
	 */
	@MessageHandlerTag
	public void onAutoSitoutMessage(ATHAutoSitOutMsg message) {
		if (listener != null)
			listener.onAutoSitOutResponse(message);
	}

	/**
	 * The listener is nulled first so that no callback runs during or after disconnect.
	 */
	public void cancel() {
		listener = null;

		disconnect();
	}
}
