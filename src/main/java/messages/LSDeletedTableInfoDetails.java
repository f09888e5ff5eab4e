/*
 * Wraps a single table info id in a Message, with a getter, a setter and a pipe-separated
 * toString.
 */
package messages;

import common.Message;

public class LSDeletedTableInfoDetails extends Message {
    private static final String MESSAGE_NAME = "LSDeletedTableInfoDetails";
    
    /**
     * The key "tII-" in toString keeps this id distinct from the "tI-" key used for a table id
     * elsewhere in the package.
     */
    private int tableInfoId;

    /** Default Constructor */
    public LSDeletedTableInfoDetails() { }

    /** All args Constructor
     * @param msgNumber
     * @param tableInfoId
     */
    public LSDeletedTableInfoDetails(int msgNumber, int tableInfoId) {
        super(msgNumber);
        this.tableInfoId = tableInfoId;
    }

    /** All args Constructor without msg number
     * @param tableInfoId
     */
    public LSDeletedTableInfoDetails(int tableInfoId) {
        // Only the id is set here. msgNumber keeps whatever Message's no-argument constructor
        // assigns.
        this.tableInfoId = tableInfoId;
    }
    
    public int getTableInfoId() {
        return tableInfoId;
    }
    
    public void setTableInfoId(int tableInfoId) {
        this.tableInfoId = tableInfoId;
    }

    @Override
    public String toString(){
        // Id 40 with msgNumber 8 gives "|MN-LSDeletedTableInfoDetails|mN-8|tII-40".
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|tII-").append(this.tableInfoId);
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
