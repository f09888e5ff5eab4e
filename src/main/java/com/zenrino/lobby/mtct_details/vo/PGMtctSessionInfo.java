/*
 * Pairs a session id with a participation id, both mutable through setters and both null after the
 * no-arg constructor. The copy constructor copies the two String references, which leaves the copy
 * independent because Java strings cannot be changed.
 */
package com.zenrino.lobby.mtct_details.vo;

public class PGMtctSessionInfo {
    private String sessionId;
    private String participationId;

    public PGMtctSessionInfo(String sessionId, String participationId) {
        this.sessionId = sessionId;
        this.participationId = participationId;
    }

    public PGMtctSessionInfo() {
    }

    public PGMtctSessionInfo(PGMtctSessionInfo fromCopy) {
        this.sessionId = fromCopy.sessionId;
        this.participationId = fromCopy.participationId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getParticipationId() {
        return participationId;
    }

    public void setParticipationId(String participationId) {
        this.participationId = participationId;
    }

    @Override
    public String toString() {
        // Quotes both values, for example PGMtctSessionInfo{sessionId='s1', participationId='p2'};
        // a null value appears as 'null' inside the quotes.
        return "PGMtctSessionInfo{" +
                "sessionId='" + sessionId + '\'' +
                ", participationId='" + participationId + '\'' +
                '}';
    }
}
