/*
 * Carries an entry id, a session id and a participation id as one Message subclass, with a
 * pipe-delimited toString. Values come in through either constructor or the setters, and nothing
 * here checks them, so null strings are accepted and later print as "null".
 */
package messages;

import common.Message;

public class PoolItaliaAuthorizationCodes extends Message {
    private static final String MESSAGE_NAME = "PoolItaliaAuthorizationCodes";
    private long entryId;
    private String sessionId;
    private String participationId;

    public PoolItaliaAuthorizationCodes() {
    }

    /**
     * Passes the message number to the Message constructor, which fills the inherited msgNumber
     * that toString prints.
     */
    public PoolItaliaAuthorizationCodes(int messageNumber, long entryId, String sessionId, String participationId) {
        super(messageNumber);
        this.entryId = entryId;
        this.sessionId = sessionId;
        this.participationId = participationId;

    }

    /**
     * Leaves the message number to whatever the implicit no-argument Message constructor sets.
     */
    public PoolItaliaAuthorizationCodes(long entryId, String sessionId, String participationId) {

        this.entryId = entryId;
        this.sessionId = sessionId;
        this.participationId = participationId;

    }

    public long getEntryId() {
        return entryId;
    }

    public void setEntryId(long entryId) {
        this.entryId = entryId;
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

    /**
     * Tags follow a fixed order: entry 42, session "s1", participation "p9" and number 7 give
     * "|MN-PoolItaliaAuthorizationCodes|mN-7|eI-42|sI-s1|pI-p9", with a leading pipe and no
     * trailing one.
     */
    public String toString() {
        final StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-");
        buffer.append(MESSAGE_NAME);
        buffer.append("|mN-");
        buffer.append(msgNumber);
        buffer.append("|eI-");
        buffer.append(entryId);
        buffer.append("|sI-");
        buffer.append(sessionId);
        buffer.append("|pI-");
        buffer.append(participationId);

        return buffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
