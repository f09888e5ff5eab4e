package messages;

import common.Message;

/**
 * Requests the player list for a table.
 */
public class RequestPlayerList extends Message{
    private static final String MESSAGE_NAME = "RequestPlayerList";
    /**
     * Zero when the default constructor is used; no range is checked here.
     */
    private int tableId;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPlayerList(){
        super();
    }


    /**
     * The constructor for message RequestPlayerList that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPlayerList(int messageNumber,int tableId) {
        super(messageNumber);
        this.tableId = tableId;
    }
    
    /**
     * The constructor for message RequestPlayerList that invokes the parent default constructor.
     */
    public RequestPlayerList(int tableId) {
        super();
        this.tableId = tableId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getTableId() {
        return tableId;
    }

    /**
     * Sets the Attribute of Message.
     * @param tableId
     */
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    /**
     * Gets the String Representation of message RequestPlayerList in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // Fields print in a fixed order as tag-value pairs, each led by "|". Message number 5 and
        // table 12 give "|MN-RequestPlayerList|mN-5|tI-12".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|tI-");
        sb.append(tableId);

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
