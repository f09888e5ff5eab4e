package messages;

import common.Message;

/**
 * Requests the player note id.
 */
public class RequestPlayerNoteId extends Message{
    /**
     * This message carries no fields of its own beyond the inherited message number.
     */
    private static final String MESSAGE_NAME = "RequestPlayerNoteId";
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPlayerNoteId(){
        super();
    }


    /**
     * The constructor for message RequestPlayerNoteId that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPlayerNoteId(int messageNumber) {
        super(messageNumber);
    }

    /**
     * Gets the String Representation of message RequestPlayerNoteId in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // Message number 4 gives "|MN-RequestPlayerNoteId|mN-4".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);

        return sb.toString();
    }
    
    /**
     * Returns the message name.
     * @returns String
     */
    public final String _getMessageName(){
        return MESSAGE_NAME;
    }
}
