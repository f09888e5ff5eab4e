/*
 * Handler list that claims only AddPlayMoneyToPoolResponse messages and passes each one to every
 * handler in its list. Any other message returns false and is left unhandled here.
 */
package com.zenrino.poker.fastforward.pg;

import com.zenrino.pgbackend.IPGMessageHandler;
import com.zenrino.pgbackend.IPGPokerBackend;
import com.zenrino.pgbackend.impl.BaseMessageHandlerList;

import common.Message;

import messages.AddPlayMoneyToPoolResponse;

public class PoolRefillEntryMessageDispatcher extends BaseMessageHandlerList {

	public PoolRefillEntryMessageDispatcher(IPGPokerBackend.Domain domain, int order) {
		super(domain, order);
	}

	@Override
	public boolean handleMessage(Message msg, int status) {
		// Exact class comparison, so subclasses are rejected too.
		if (msg.getClass() != AddPlayMoneyToPoolResponse.class)
			return false;

		for (IPGMessageHandler handler : handlerList)
			handler.handleMessage(msg, status);

		// Reports the message as handled even when the list is empty, since the handlers' return
		// values are ignored.
		return true;
	}
}
