/*
 * Carries no fields beyond the message number, so for message 3 its toString prints only
 * |MN-ResponseNOBuddiesListSuccess|mN-3.
 */
package messages;

import common.Message;

/**
 * This is a response to the request for the player buddies.
 */
public class ResponseNOBuddiesListSuccess extends Message {
    private static final String MESSAGE_NAME =
        "ResponseNOBuddiesListSuccess";
    
    public ResponseNOBuddiesListSuccess() {
    }

    public ResponseNOBuddiesListSuccess(int msgNum) {
        super(msgNum);
    }

    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
