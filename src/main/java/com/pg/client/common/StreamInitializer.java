package com.pg.client.common;

import com.pg.client.connection.Frame;

/**
 * Supplies the message streams a connection manager reads frames with and writes messages into.
 */
public interface StreamInitializer {

	MessageInputStream getMessageInputStream(Frame frame);

	MessageOutputStream getMessageOutputStream();
}
