/*
 * Holds no data beyond the message number, and toString prints only the fixed name and that
 * number, e.g. |MN-RequestReconnectOnUserAction|mN-5.
 */
package messages;

import common.Message;

public class RequestReconnectOnUserAction extends Message {

    private static final String MESSAGE_NAME = "RequestReconnectOnUserAction";

    /**
     * Passes no message number up to Message.
     */
    public RequestReconnectOnUserAction() {
    }

    public RequestReconnectOnUserAction(int messageNumber) {
        super(messageNumber);
    }



    public String toString(){
        StringBuffer msg = new StringBuffer();
        msg.append("|MN-").append(MESSAGE_NAME);
        msg.append("|mN-").append(msgNumber);
        return msg.toString();
    }

    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
