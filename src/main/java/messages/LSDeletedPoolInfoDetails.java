/*
 * Wraps a single pool id in a Message, with a getter, a setter and a pipe-separated toString.
 */
package messages;

import common.Message;

public class LSDeletedPoolInfoDetails extends Message {
    private static final String MESSAGE_NAME = "LSDeletedPoolInfoDetails";
    
    private int poolId;

    /** Default Constructor */
    public LSDeletedPoolInfoDetails() { }

    /** All args Constructor
     * @param msgNumber
     * @param poolId
     */
    public LSDeletedPoolInfoDetails(int msgNumber, int poolId) {
        super(msgNumber);
        this.poolId = poolId;
    }

    /** All args Constructor without msg number
     * @param poolId
     */
    public LSDeletedPoolInfoDetails(int poolId) {
        // Only the pool id is set here. msgNumber keeps whatever Message's no-argument constructor
        // gives it.
        this.poolId = poolId;
    }
    
    public int getPoolId() {
        return poolId;
    }
    
    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    @Override
    public String toString(){
        // Pool id 12 with msgNumber 3 gives "|MN-LSDeletedPoolInfoDetails|mN-3|pI-12". The field
        // key matches LSDeletedPoolDetails, so the name segment is what separates them.
        StringBuffer messageBuffer = new StringBuffer();
        messageBuffer.append("|MN-").append(MESSAGE_NAME);
        messageBuffer.append("|mN-").append(super.msgNumber);
        messageBuffer.append("|pI-").append(this.poolId);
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
