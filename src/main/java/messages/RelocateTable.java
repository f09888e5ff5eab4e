/*
 * Pairs a table id with a target server number so the two travel as one message. The values are
 * plain ints, set by a constructor or a setter, and toString prints them as |tS- then |tI-.
 */
package messages;

import common.Message;

public  class RelocateTable extends Message {
    
    private static final String MESSAGE_NAME = "RelocateTable";
    
    private int targetServer;
    
    private int tableId;
    
    public RelocateTable() {
        
    }
    
    /**
     * The parameter order is targetServer then tableId; both are int, so a swapped call still
     * compiles.
     */
    public RelocateTable(int targetServer, int tableId) {
        this.targetServer = targetServer;
        this.tableId = tableId;
    }
    
    
    public RelocateTable(int msgNumber, int targetServer, int tableId) {
        super(msgNumber);
        this.targetServer = targetServer;
        this.tableId = tableId;
    }
    
    
    public int getTargetServer() {
        return targetServer;
    }
    
    public void setTargetServer(int targetServer) {
        this.targetServer = targetServer;
    }
    
    public int getTableId() {
        return tableId;
    }
    
    public void setTableId(int tableId) {
        this.tableId = tableId;
    }
    
    
    /**
     * Example: targetServer 5, tableId 120 and msgNumber 2 print
     * |MN-RelocateTable|mN-2|tS-5|tI-120.
     */
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("|MN-").append(MESSAGE_NAME);
        stringBuffer.append("|mN-").append(msgNumber);
        stringBuffer.append("|tS-").append(targetServer);
        stringBuffer.append("|tI-").append(tableId);
        return stringBuffer.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
