/*
 * Message carrying one short count of players who accepted, with a getter, setter, log form and a
 * fixed name from _getMessageName.
 */
package messages;

import common.Message;

public class DealMakingAcceptPlayerCount extends Message {

    private static final String MESSAGE_NAME = "DealMakingAcceptPlayerCount";

    /**
     * A short, so values run from -32768 to 32767, and a count narrowed into it by a cast wraps
     * past that range.
     */
    private short acceptedPlayerCount;

    public DealMakingAcceptPlayerCount() {

    }

    public DealMakingAcceptPlayerCount(int messageNumber, short acceptedPlayerCount) {
        super(messageNumber);
        this.acceptedPlayerCount = acceptedPlayerCount;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealMakingAcceptPlayerCount(short acceptedPlayerCount) {
        this.acceptedPlayerCount = acceptedPlayerCount;
    }

    /**
     * @return Returns the acceptedPlayerCount.
     */
    public short getAcceptedPlayerCount() {
        return acceptedPlayerCount;
    }

    /**
     * @param acceptedPlayerCount The acceptedPlayerCount to set.
     */
    public void setAcceptedPlayerCount(short acceptedPlayerCount) {
        this.acceptedPlayerCount = acceptedPlayerCount;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        // A count of 3 appends |aPC-3.
        buffer.append("|aPC-").append(acceptedPlayerCount);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

}
