/*
 * Request message carrying one freeroll id; the message number, when given, is passed to Message,
 * and the no-argument constructor leaves the id at 0.
 */
package messages;

import common.Message;

public class LSRequestMTCTId extends Message {
    private static final String MESSAGE_NAME = "LSRequestMTCTId";
    private int freerollId;
    
    public LSRequestMTCTId() {
    }
    
    public LSRequestMTCTId(int msgNumber, int freerollId) {
        super(msgNumber);
        this.freerollId = freerollId;
    }
    
    public LSRequestMTCTId(int freerollId) {
        super();
        this.freerollId = freerollId;
    }
    
    public int getFreerollId() {
        return freerollId;
    }
    
    public void setFreerollId(int freerollId) {
        this.freerollId = freerollId;
    }
    
    /**
     * For freeroll id 42 the trace ends with |fI-42; the msgNumber printed is the inherited field.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|fI-").append(freerollId);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
