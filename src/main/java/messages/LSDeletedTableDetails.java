/*
 * Wraps a single table id in a Message, with a getter, a setter and a pipe-separated toString.
 */
package messages;

import common.Message;

public class LSDeletedTableDetails extends Message {
    private static final String MESSAGE_NAME = "LSDeletedTableDetails";
    
    private int tableId;

    /** Default Constructor */
    public LSDeletedTableDetails() { }

    /** All args Constructor
     * @param msgNumber
     * @param tableId
     */
    public LSDeletedTableDetails(int msgNumber, int tableId) {
        super(msgNumber);
        this.tableId = tableId;
    }

    /** All args Constructor without msg number
     * @param tableId
     */
    public LSDeletedTableDetails(int tableId) {
        // Only the table id is set here. msgNumber is left to Message's implicit no-argument
        // constructor.
        this.tableId = tableId;
    }
    
    public int getTableId() {
        return tableId;
    }
    
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }

    @Override
    public String toString(){
        // Table id 40 with msgNumber 8 gives "|MN-LSDeletedTableDetails|mN-8|tI-40".
        // LSFeaturedTableDetailsDeltaUpdate uses the same "tI-" key for its own id.
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|tI-").append(this.tableId);
        return messageBuffer.toString();
    }

    /**
     * Returns the constant that toString writes after "MN-".
     */
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
