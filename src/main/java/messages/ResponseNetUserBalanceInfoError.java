/*
 * Answers RequestNetUserBalanceInfo with one integer error code, and toString gives a one-line
 * dump of it.
 */
package messages;

import common.Message;

/**
 * This message acts as a response to the RequestNetUserBalanceInfo message.
 */
public class ResponseNetUserBalanceInfoError extends Message {
    private static final String MESSAGE_NAME =
        "ResponseNetUserBalanceInfoError";
    /**
     * Nothing here checks the code's value. The no-argument constructor leaves it at 0, so a
     * receiver cannot tell an unset code from a code of 0.
     */
    private int errorCode;
    
    public ResponseNetUserBalanceInfoError() {
    }

    public ResponseNetUserBalanceInfoError(int msgNum, int eCode) {
        super(msgNum);
        this.errorCode = eCode;
    }

    public ResponseNetUserBalanceInfoError(int eCode) {
        this.errorCode = eCode;
    }

    public void setErrorCode(int eCode) {
        this.errorCode = eCode;
    }

    public int getErrorCode() {
        return errorCode;
    }    

    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|eC-").append(errorCode);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
