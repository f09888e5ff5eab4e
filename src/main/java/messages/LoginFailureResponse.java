/*
 * Signals a login failure with no payload of its own; it carries only the inherited msgNumber, and
 * toString prints that after the fixed name, for example "|MN-LoginFailureResponse|mN-7" for
 * number 7.
 */
package messages;

import common.Message;

public class LoginFailureResponse extends Message {
    private static final String MESSAGE_NAME = "LoginFailureResponse";

    public LoginFailureResponse() {
    }

    public LoginFailureResponse(int msgNumber) {
        super(msgNumber);
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
