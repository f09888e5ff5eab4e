/*
 * Returns the outcome of a leave-table check: a byte response code, a StringEx error text and a
 * long athBlockTime. The class applies no rule linking these fields, so any combination can be
 * set, and toString prints all three after the name and number.
 */
package messages;

import common.Message;
import common.StringEx;

public class CanLeaveTableResponse extends Message {
    private final static String MESSAGE_NAME = "CanLeaveTableResponse";
    /**
     * Stored as a byte, so codes fit in -128..127 and print as signed decimals.
     */
    private byte responseCode;
    private StringEx errorMessage;
    private long athBlockTime;

    /**
     * Leaves the code at 0, the error message null and the block time at 0.
     */
    public CanLeaveTableResponse() {
    }

    public CanLeaveTableResponse(int msgNumber, byte responseCode, StringEx errorMessage, long athBlockTime) {
        super(msgNumber);
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
        this.athBlockTime = athBlockTime;
    }

    public CanLeaveTableResponse(byte responseCode, StringEx errorMessage, long athBlockTime) {
        this.responseCode = responseCode;
        this.errorMessage = errorMessage;
        this.athBlockTime = athBlockTime;
    }

    public byte getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(byte responseCode) {
        this.responseCode = responseCode;
    }

    public StringEx getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(StringEx errorMessage) {
        this.errorMessage = errorMessage;
    }

    public long getAthBlockTime() {
        return athBlockTime;
    }

    public void setAthBlockTime(long athBlockTime) {
        this.athBlockTime = athBlockTime;
    }

    public String toString() {
        StringBuffer ret = new StringBuffer();
        ret.append("|MN-").append(MESSAGE_NAME );
        ret.append("|mN-").append(this.msgNumber );
        ret.append("|rC-").append(this.responseCode );
        ret.append("|eM-").append(this.errorMessage );
        // For code 1, a null error message and block time 0, the tail reads |rC-1|eM-null|aBT-0.
        ret.append("|aBT-").append(this.athBlockTime );
        return ret.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
