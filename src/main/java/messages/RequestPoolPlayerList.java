package messages;

import common.Message;

/**
 * Requests the player list for a pool.
 */
public class RequestPoolPlayerList extends Message{
    private static final String MESSAGE_NAME = "RequestPoolPlayerList";
    /**
     * Zero when the default constructor is used; no range is checked here.
     */
    private int poolId;
    
    /**
     * The default constructor that invokes the parent default constructor.
     */
    public RequestPoolPlayerList(){
        super();
    }


    /**
     * The constructor for message RequestPoolPlayerList that invokes the parent constructor with message number.
     * @param messageNumber The message number of the message.
     */
    public RequestPoolPlayerList(int messageNumber,int poolId) {
        super(messageNumber);
        this.poolId = poolId;
    }
    
    /**
     * The constructor for message RequestPoolPlayerList that invokes the parent default constructor.
     */
    public RequestPoolPlayerList(int poolId) {
        super();
        this.poolId = poolId;
    }

    /**
     * Gets the Attribute of Message.
     * @return int
     */
    public int getPoolId() {
        return poolId;
    }

    /**
     * Sets the Attribute of Message.
     * @param poolId
     */
    public void setPoolId(int poolId) {
        this.poolId = poolId;
    }

    /**
     * Gets the String Representation of message RequestPoolPlayerList in string format.
     * @returns String
     */
    public String toString () {
        StringBuffer sb = new StringBuffer ();
        
        // Pool 30 with message number 6 gives "|MN-RequestPoolPlayerList|mN-6|pI-30".
        sb.append("|MN-");
        sb.append(MESSAGE_NAME);
        sb.append("|mN-");
        sb.append(msgNumber);
        sb.append("|pI-");
        sb.append(poolId);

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
