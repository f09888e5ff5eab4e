package messages;

import common.Message;

public class EDSNGResponseMessage extends Message
{
    private static final String MESSAGE_NAME = "EDSNGResponseMessage";
    
    private long eventDataId;

    /**
     * The status whether the request has been processed or not.
     */
    private int acceptanceStatus;

    /**
     * eventDataId and acceptanceStatus both start at 0, so these fields alone cannot tell a value
     * of 0 from one never set.
     */
    public EDSNGResponseMessage()
    {
    }

    
    /**
     * Gets the eventDataId attribute.
     * @return long 
     */
    public long getEventDataId()
    {
        return eventDataId;
    }

   /**
    * Sets the eventDataId attribute.
    * @param long The attribute to set.
    */
    public void setEventDataId(long eventDataId)
    {
        this.eventDataId = eventDataId;
    }

    
   /**
    * Gets the acceptanceStatus attribute.
    * @return int 
    */
    public int getAcceptanceStatus()
    {
        return acceptanceStatus;
    }

   /**
    * Sets the acceptanceStatus attribute.
    * Sets the acceptance status.
    * @param int The attribute to set.
    */
    public void setAcceptanceStatus(int acceptanceStatus)
    {
        this.acceptanceStatus = acceptanceStatus;
    }

    
    /**
     * Creates new EDSNGResponseMessage
     */
    public EDSNGResponseMessage(int msgNumber, long eventDataId, int acceptanceStatus)
    {
        super(msgNumber);
        this.eventDataId = eventDataId;
        this.acceptanceStatus = acceptanceStatus;
    }

    /**
     * Without super(msgNumber), the message number is left to the no-arg Message constructor.
     */
    public EDSNGResponseMessage(long eventDataId, int acceptanceStatus)
    {
        this.eventDataId = eventDataId;
        this.acceptanceStatus = acceptanceStatus;
    }

    
    
    public String toString()
    {

        StringBuffer sb = new StringBuffer();

        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|eDI-" + eventDataId);

        sb.append("|aS-" + acceptanceStatus);
        
        return sb.toString();
    }

    /**
     * Gets the message name.
     * @return The message name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}
