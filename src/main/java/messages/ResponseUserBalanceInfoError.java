/*
 * Holds one integer error code in a Message subclass for a user balance info error reply. Its
 * toString joins the message name, the inherited message number and the code into one
 * pipe-delimited string.
 */
package messages;

import common.Message;

/**
 *  Response User Balance info  Error
 */

public class ResponseUserBalanceInfoError extends Message {

    /**
     * Returned by _getMessageName and written after the MN- tag in toString. It matches the simple
     * class name.
     */
    private static final String MESSAGE_NAME = "ResponseUserBalanceInfoError";

    private int errorCode;

    public ResponseUserBalanceInfoError() {
    }

    public ResponseUserBalanceInfoError(int messageNumber, int errorCode) {
        super(messageNumber);

        this.errorCode = errorCode;
    }

    /**
     * Passes no message number, so msgNumber keeps whatever the no-argument Message constructor
     * leaves in it.
     */
    public ResponseUserBalanceInfoError(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public void setErrorCode(int errorCode)
    {
        this.errorCode = errorCode;
    }

    public String toString()
    {
        // Example: message number 7 and error code 3 give
        // |MN-ResponseUserBalanceInfoError|mN-7|eC-3.
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        buff.append("|eC-").append(errorCode);

        return buff.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
