/*
 * Defines a named Message with no fields of its own, so the message name and the inherited
 * msgNumber are all it carries and all that toString prints.
 */
package messages;

import common.Message;

public class RequestListOfChallengeTemplates extends Message {
    private static final String MESSAGE_NAME = "RequestListOfChallengeTemplates";

    public RequestListOfChallengeTemplates() {
    }

    public RequestListOfChallengeTemplates(int msgNumber) {
        super(msgNumber);
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);

        return sb.toString();
    }
}
