/*
 * Wraps a single subscribed flag in a named Message, so it can be built, read, changed and logged
 * as one pipe-delimited line.
 */
package messages;

import common.Message;

public class RequestLSPlayerTableCounts extends Message {
    private static final String MESSAGE_NAME = "RequestLSPlayerTableCounts";

    /**
     * Leaves subscribed at false, the Java default, until setSubscribed is called.
     */
    public RequestLSPlayerTableCounts() {
    }

    public RequestLSPlayerTableCounts(int msgNumber, boolean subscribed) {
        super(msgNumber);
        this.subscribed = subscribed;
    }

    public RequestLSPlayerTableCounts(boolean subscribed) {
        super();
        this.subscribed = subscribed;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private boolean subscribed;

    public boolean getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(boolean subscribed) {
        this.subscribed = subscribed;
    }

    /**
     * With msgNumber holding 5 and subscribed true, this yields
     * |MN-RequestLSPlayerTableCounts|mN-5|s-true.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|s-").append(subscribed);

        return sb.toString();
    }
}
