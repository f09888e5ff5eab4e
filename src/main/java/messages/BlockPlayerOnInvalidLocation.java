/*
 * Wraps one free-text gameDetails string in a message that can be built with or without a message
 * number and printed as a tagged line.
 */
package messages;

import common.Message;

public class BlockPlayerOnInvalidLocation extends Message {
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    public BlockPlayerOnInvalidLocation() {
        super();
    }

    public BlockPlayerOnInvalidLocation(int msgNumber,
        String gameDetails) {
        super(msgNumber);
        this.gameDetails = gameDetails;
    }

    /**
     * The value is stored as passed, so null is accepted here and later prints as "null".
     */
    public BlockPlayerOnInvalidLocation(String gameDetails) {
        super();
        this.gameDetails = gameDetails;
    }

    public String getGameDetails() {
        return gameDetails;
    }

    public void setGameDetails(String gameDetails) {
        this.gameDetails = gameDetails;
    }
    
    public String toString() {
        StringBuffer sb = new StringBuffer(50);
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|gD-").append(gameDetails);
        return sb.toString();
    }

    private static final String MESSAGE_NAME = "BlockPlayerOnInvalidLocation";
    private String gameDetails;
}
