package com.pg.client.common;

/**
 * Marks the message streams of the connection layer (MessageInputStream, MessageOutputStream).
 */
public interface IOStream {
}
