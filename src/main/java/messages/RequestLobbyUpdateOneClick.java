/*
 * Carries an int lobbyType and a long snapShotTimeInNanos in a named Message, set by either
 * constructor or the setters and printed as one pipe-delimited line.
 */
package messages;

import common.Message;

public class RequestLobbyUpdateOneClick extends Message {
    private static final String MESSAGE_NAME = "RequestLobbyUpdateOneClick";

    public RequestLobbyUpdateOneClick() {
    }

    /**
     * snapShotTimeInNanos is a long, so an int argument widens silently, while a long passed for
     * lobbyType fails to compile.
     */
    public RequestLobbyUpdateOneClick(int msgNumber, int lobbyType, long snapShotTimeInNanos) {
        super(msgNumber);
        this.lobbyType = lobbyType;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    public RequestLobbyUpdateOneClick(int lobbyType, long snapShotTimeInNanos) {
        super();
        this.lobbyType = lobbyType;
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    private int lobbyType;

    public int getLobbyType() {
        return lobbyType;
    }

    public void setLobbyType(int lobbyType) {
        this.lobbyType = lobbyType;
    }
    private long snapShotTimeInNanos;

    public long getSnapShotTimeInNanos() {
        return snapShotTimeInNanos;
    }

    public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
        this.snapShotTimeInNanos = snapShotTimeInNanos;
    }

    /**
     * With msgNumber 1, lobbyType 4 and snapShotTimeInNanos 0, this yields
     * |MN-RequestLobbyUpdateOneClick|mN-1|lT-4|sSTIN-0.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|lT-").append(lobbyType);
        sb.append("|sSTIN-").append(snapShotTimeInNanos);

        return sb.toString();
    }
}
