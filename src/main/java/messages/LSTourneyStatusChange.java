/*
 * Carries a single int tourney status as a Message, with a getter, a setter and a pipe-delimited
 * toString.
 */
package messages;

import common.Message;

public class LSTourneyStatusChange extends Message {
    private static final String MESSAGE_NAME = "LSTourneyStatusChange";
    /**
     * No constants or range checks apply here; any int is stored and printed as given.
     */
    private int status;

    public LSTourneyStatusChange() {
    }

    /**
     * Two ints mean msgNumber then status, while a single int selects the status-only constructor.
     * For example, (4, 2) prints |mN-4|s-2.
     */
    public LSTourneyStatusChange(int msgNumber, int status) {
        super(msgNumber);
        this.status = status;
    }

    public LSTourneyStatusChange(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        strBuf.append("|s-").append(status);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
