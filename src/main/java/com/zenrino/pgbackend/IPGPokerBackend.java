/*
 * Contract for a backend connection. It sends messages by numeric id or by Domain, keeps message
 * handlers registered and unregistered, and converts times between the local and server clocks. It
 * also opens and closes the social and non-gaming connections separately, and handles logout and
 * shutdown.
 */
package com.zenrino.pgbackend;

import common.Message;

public interface IPGPokerBackend {

    enum Domain {
        /**
         * Each constant's id is the int that the pgBackendId parameters take. For example,
         * Play.getId() returns 1.
         */
        Real(0),
        Play(1),
        Social(2),
        NonGaming(3);

        private final int pgBackendId;

        Domain(int pgBackendId) {
            this.pgBackendId = pgBackendId;
        }

        public int getId() {
            return pgBackendId;
        }
    }

    void send(Message message, int pgBackendId);

    void send(Message message, Domain domain);

    void registerMessageHandler(IPGMessageHandler messageHandler);

    void unregisterMessageHandler(IPGMessageHandler messageHandler);

    void registerGhostMessageHandler(IPGMessageHandler ghostMessageHandler);

    long localTimeToServer(long localTime);

    long serverTimeToLocal(long serverTime);

    void shutdown();

    void logout();

    void connectToSocialDomain();

    void connectToNonGamingDomain();

    void closeSocialConnection();

    void closeNonGamingConnection();
}
