/*
 * Receives backend messages, tagged with the numeric backend id, and connection lost, restored and
 * terminated events. It names its peer by id and domain.
 */
package com.zenrino.pgbackend;

import common.Message;

public interface IPGMessageHandler {
    boolean handleMessage(Message message, int pgBackendId);

    IPGPokerBackend getBackend();

    void attachedToBackend(IPGPokerBackend backend);

    void connectionTerminated();

    void connectionLost();

    void connectionRestored();

    int getPeerId();

    IPGPokerBackend.Domain getPeerDomain();
}
