/*
 * Wraps a single boolean about whether unregistration is closed in a Message, set at construction
 * or later. toString renders it with the message name and inherited msgNumber in the same
 * pipe-separated text form the other messages here use.
 */
package messages;

import common.Message;

public class LSTourneyUnRegistrationCloseChangeEvent extends Message {
    private boolean unregClosed;
    private static final String MESSAGE_NAME = "LSTourneyUnRegistrationCloseChangeEvent";

    /**
     * Leaves the flag at its default of false.
     */
    public LSTourneyUnRegistrationCloseChangeEvent() {
    }

    public LSTourneyUnRegistrationCloseChangeEvent(int msgNumber,
                                                   boolean unregClosed) {
        super(msgNumber);
        this.unregClosed = unregClosed;
    }

    public LSTourneyUnRegistrationCloseChangeEvent(boolean unregClosed) {
        super();
        this.unregClosed = unregClosed;
    }

    public boolean getUnregClosed() {
        return unregClosed;
    }

    public void setUnregClosed(boolean unregClosed) {
        this.unregClosed = unregClosed;
    }

    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        // The boolean prints as true or false, so a closed state ends the text with "|uC-true".
        stringBuffer.append("|uC-").append(unregClosed);
        return (stringBuffer.toString());
    }

    public final String _getMessageName() {
        return (MESSAGE_NAME);
    }

}
