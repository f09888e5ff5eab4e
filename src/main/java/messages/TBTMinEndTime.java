/*
 * Wraps one int, minEndTime, in a Message that can be built with or without an explicit message
 * number and printed as a pipe-delimited line.
 */
package messages;

import common.Message;

public class TBTMinEndTime extends Message {
    private static final String MESSAGE_NAME = "TBTMinEndTime";

    private int minEndTime;

    public TBTMinEndTime() {
    }

    public TBTMinEndTime(int messageNumber, int minEndTime) {
        super(messageNumber);
        this.minEndTime = minEndTime;
    }

    /**
     * Skips super(int), so the message number comes from Message's no-argument constructor.
     */
    public TBTMinEndTime(int minEndTime) {
        this.minEndTime = minEndTime;
    }

    public int getMinEndTime() {
        return minEndTime;
    }

    public void setMinEndTime(int minEndTime) {
        this.minEndTime = minEndTime;
    }

    /**
     * With msgNumber 5 and minEndTime 30 this yields |MN-TBTMinEndTime|mN-5|mET-30.
     */
    public String toString() {
        StringBuffer stringbuffer = new StringBuffer();
        stringbuffer.append("|MN-" + MESSAGE_NAME);
        stringbuffer.append("|mN-" + msgNumber);
        stringbuffer.append("|mET-" + minEndTime);
        return stringbuffer.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
