/*
 * Response message carrying a single mtctId int, with numbered, unnumbered and empty constructors
 * and a plain getter and setter.
 */
package messages;

import common.Message;

public class LSRequestMTCTIdRes extends Message {
    private static final String MESSAGE_NAME = "LSRequestMTCTIdRes";
    private int mtctId;
    
    public LSRequestMTCTIdRes() {
    }
    
    public LSRequestMTCTIdRes(int msgNumber, int mtctId) {
        super(msgNumber);
        this.mtctId = mtctId;
    }
    
    public LSRequestMTCTIdRes(int mtctId) {
        super();
        this.mtctId = mtctId;
    }
    
    public int getMtctId() {
        return mtctId;
    }
    
    public void setMtctId(int mtctId) {
        this.mtctId = mtctId;
    }
    
    /**
     * Prints the name, the inherited msgNumber and the id; for example, an id of 0 left by the
     * empty constructor shows as |mI-0.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|mI-").append(mtctId);
        return sb.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
