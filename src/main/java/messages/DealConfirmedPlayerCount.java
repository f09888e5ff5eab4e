/*
 * Message holding a byte count of confirmed players, with a getter, setter, log form and fixed
 * name. It also overrides isPrivileged to answer true for every instance.
 */
package messages;

import common.Message;

public class DealConfirmedPlayerCount extends Message {

    private static final String MESSAGE_NAME = "DealConfirmedPlayerCount";

    /**
     * A byte, so it holds -128 to 127, and larger counts passed in by a cast wrap around.
     */
    private byte noOfConfirmedPlayers;

    public DealConfirmedPlayerCount() {

    }

    public DealConfirmedPlayerCount(int messageNumber, byte noOfConfirmedPlayers) {
        super(messageNumber);
        this.noOfConfirmedPlayers = noOfConfirmedPlayers;
    }

    /**
     * msgNumber is left to the implicit no-argument super constructor.
     */
    public DealConfirmedPlayerCount(byte count) {
        this.noOfConfirmedPlayers = count;
    }

    /**
     * @return Returns the noOfConfirmedPlayers.
     */
    public byte getNoOfConfirmedPlayers() {
        return noOfConfirmedPlayers;
    }

    /**
     * @param noOfConfirmedPlayers The noOfConfirmedPlayers to set.
     */
    public void setNoOfConfirmedPlayers(byte noOfConfirmedPlayers) {
        this.noOfConfirmedPlayers = noOfConfirmedPlayers;
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|nOCP-").append(noOfConfirmedPlayers);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    /**
     * Returns true whatever the field values are; this is the only class in these files that
     * overrides isPrivileged.
     */
    @Override
    public boolean isPrivileged() {
        return true;
    }
}
