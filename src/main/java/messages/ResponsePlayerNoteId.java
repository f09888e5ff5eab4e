/*
 * Returns a player note id string to the client in reply to RequestPlayerNoteId; the id is held as
 * opaque text.
 */
package messages;

import common.Message;

/**
 * This message will be sent to the client as a response to the RequestPlayerNoteId message.
 *
 */
public class ResponsePlayerNoteId extends Message {
    private static final String MESSAGE_NAME =
        "ResponsePlayerNoteId";
    private String playerNoteId;
    
    public ResponsePlayerNoteId() {
    }

    public ResponsePlayerNoteId(int msgNum, String pNId) {
        super(msgNum);
        this.playerNoteId = pNId;
    }

    /**
     * Leaves the message number to Message's no-argument constructor.
     */
    public ResponsePlayerNoteId(String pNId) {
        this.playerNoteId = pNId;
    }

    public void setPlayerNoteId(String pNId) {
        this.playerNoteId = pNId;
    }

    public String getPlayerNoteId() {
        return playerNoteId;
    }    

    /**
     * For id n5 on message 2 this yields |MN-ResponsePlayerNoteId|mN-2|pNI-n5; an unset id prints
     * as null.
     */
    public String toString() {
        StringBuffer strObj = new StringBuffer();
        strObj.append("|MN-").append(MESSAGE_NAME);
        strObj.append("|mN-").append(msgNumber);
        strObj.append("|pNI-").append(playerNoteId);
        return strObj.toString();
    }

    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
