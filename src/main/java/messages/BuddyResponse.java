/*
 * Pairs an int response id with one Buddy so both travel as a single message, and toString nests
 * the Buddy's full text inside its own.
 */
package messages;

import common.Message;

public class BuddyResponse extends Message {
    private final static String MESSAGE_NAME = "BuddyResponse";
    private int responseId;
    private Buddy buddy;

    public BuddyResponse() {
    }

    public BuddyResponse(int msgNumber, int responseId, Buddy buddy) {
        super(msgNumber);
        this.responseId = responseId;
        this.buddy = buddy;
    }

    /**
     * No message number is passed here, so Message's no-argument constructor runs.
     */
    public BuddyResponse(int responseId, Buddy buddy) {
        this.responseId = responseId;
        this.buddy = buddy;
    }

    public int getResponseId() {
        return responseId;
    }

    public void setResponseId(int responseId) {
        this.responseId = responseId;
    }

    public Buddy getBuddy() {
        return buddy;
    }

    public void setBuddy(Buddy buddy) {
        this.buddy = buddy;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|rI-").append(this.responseId );
        // Calls Buddy.toString, so the output holds a second |MN-Buddy|mN-... section after |b-,
        // and a null buddy prints as |b-null.
        ret.append("|b-").append(this.buddy );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
