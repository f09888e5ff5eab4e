/*
 * Wraps a single StringEx error text in a message that can be built with or without a message
 * number and printed as one tagged line.
 */
package messages;

import common.Message;
import common.StringEx;

public class BetLimitErrorMessage extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BetLimitErrorMessage() {
        super();
    }

    public BetLimitErrorMessage(int msgNumber,
        StringEx errorMsg) {
        super(msgNumber);
        this.errorMsg = errorMsg;
    }

    public BetLimitErrorMessage(StringEx errorMsg) {
        super();
        this.errorMsg = errorMsg;
    }

    public StringEx getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(StringEx errorMsg) {
        this.errorMsg = errorMsg;
    }
    
    public String toString() {
        // errorMsg goes through append(Object), so it prints via its own toString, and a null
        // value prints as "null" without throwing.
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|eM-").append(errorMsg);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BetLimitErrorMessage";
    private StringEx errorMsg;
}
