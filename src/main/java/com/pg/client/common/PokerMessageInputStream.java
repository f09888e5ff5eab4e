package com.pg.client.common;

import com.pg.client.connection.Frame;
import com.pg.client.connection.PokerConnectionManager;

import java.io.IOException;

/**
 * Input stream of the poker connection: reads a received frame's payload.
 */
public class PokerMessageInputStream extends MessageInputStream {

	protected final PokerConnectionManager connectionManager;

	public PokerMessageInputStream(PokerConnectionManager connectionManager, Frame frame) {
		super(frame);
		this.connectionManager = connectionManager;
	}

	public PokerMessageInputStream(PokerConnectionManager connectionManager, byte[] buf, int source) throws IOException {
		super(buf, source);
		this.connectionManager = connectionManager;
	}
}
