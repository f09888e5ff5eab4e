/*
 * Wraps a raw Vector of entries as one message and prints it through the Vector's own toString.
 */
package messages;

import common.Message;

import java.util.Vector;

public class BuddyList extends Message {
    private final static String MESSAGE_NAME = "BuddyList";
    /**
     * Untyped, so nothing here checks the element types, and the reference passed in is stored by
     * plain assignment.
     */
    private Vector buddies;

    public BuddyList() {
    }

    public BuddyList(int msgNumber, Vector buddies) {
        super(msgNumber);
        this.buddies = buddies;
    }

    public BuddyList(Vector buddies) {
        this.buddies = buddies;
    }

    public Vector getBuddies() {
        return buddies;
    }

    public void setBuddies(Vector buddies) {
        this.buddies = buddies;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        // An empty vector prints as [] and a null one as null.
        ret.append("|b-").append(this.buddies );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
