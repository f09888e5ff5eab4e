package com.pg.client.connection;

/**
 * Listener the connection manager keeps for the server's screen-name prompt.
 */
public interface IPromptScreenNameListener {
}
