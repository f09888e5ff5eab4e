package com.pg.client.common;

import com.pg.client.connection.PokerConnectionManager;

/**
 * Output stream of the poker connection: collects a message's payload before it is framed.
 */
public class PokerMessageOutputStream extends MessageOutputStream {

	protected final PokerConnectionManager connectionManager;

	public PokerMessageOutputStream(PokerConnectionManager connectionManager) {
		super();
		this.connectionManager = connectionManager;
	}
}
