/*
 * Wraps a single pool id in a Message, with a getter, a setter and a pipe-separated toString.
 */
package messages;

import common.Message;

public class LSDeletedPoolDetails extends Message {
    private static final String MESSAGE_NAME = "LSDeletedPoolDetails";
    
    private int poolId;

    /** Default Constructor */
    public LSDeletedPoolDetails() { }

    /** All args Constructor
     * @param msgNumber
     * @param poolId
     */
    public LSDeletedPoolDetails(int msgNumber, int poolId) {
        super(msgNumber);
        this.poolId = poolId;
    }

    /** All args Constructor without msg number
     * @param poolId
     */
    public LSDeletedPoolDetails(int poolId) {
        // Leaves msgNumber to Message's implicit no-argument constructor.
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
        // Pool id 12 with msgNumber 3 gives "|MN-LSDeletedPoolDetails|mN-3|pI-12".
        // LSDeletedPoolInfoDetails prints the same "pI-" key, so only the MN segment tells the two
        // apart.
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
