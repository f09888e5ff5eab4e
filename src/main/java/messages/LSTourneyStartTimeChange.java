/*
 * Wraps a tourney start time, held as a java.sql.Timestamp, inside a Message with a getter, a
 * setter and a pipe-delimited toString.
 */
package messages;

import common.Message;

import java.sql.Timestamp;

public class LSTourneyStartTimeChange extends Message {
    private static final String MESSAGE_NAME = "LSTourneyStartTimeChange";
    /**
     * The reference is stored as passed, not copied, so later changes to the caller's mutable
     * Timestamp show through here. No null check is made.
     */
    private Timestamp tourneyStartTime;

    public LSTourneyStartTimeChange() {
    }

    public LSTourneyStartTimeChange(int msgNumber, Timestamp tourneyStartTime) {
        super(msgNumber);
        this.tourneyStartTime = tourneyStartTime;
    }

    public LSTourneyStartTimeChange(Timestamp tourneyStartTime) {
        this.tourneyStartTime = tourneyStartTime;
    }

    public Timestamp getTourneyStartTime() {
        return tourneyStartTime;
    }

    public void setTourneyStartTime(Timestamp tourneyStartTime) {
        this.tourneyStartTime = tourneyStartTime;
    }

    public String toString() {
        StringBuffer strBuf = new StringBuffer();
        strBuf.append("|MN-").append(MESSAGE_NAME);
        strBuf.append("|mN-").append(msgNumber);
        // append(Object) prints a null time as |tST-null; otherwise it uses Timestamp's yyyy-mm-dd
        // hh:mm:ss.fffffffff text.
        strBuf.append("|tST-").append(tourneyStartTime);
        return strBuf.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
