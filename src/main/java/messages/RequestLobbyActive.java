/*
 * Carries one active flag in a named Message; the flag can be set at construction or later and is
 * printed with the name and msgNumber.
 */
package messages;

import common.Message;

public class RequestLobbyActive extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyActive";

    /**
     * Leaves active at false until setActive runs.
     */
    public RequestLobbyActive() {
    }

    public RequestLobbyActive(int msgNumber, boolean active) {
        super(msgNumber);
        this.active = active;
    }

    public RequestLobbyActive(boolean active) {
        super();
        this.active = active;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private boolean active;

    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * With msgNumber 2 and active false, this yields |MN-RequestLobbyActive|mN-2|a-false.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|a-").append(active);

        return sb.toString();
    }
}
