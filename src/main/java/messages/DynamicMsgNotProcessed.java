/*
 * Carries a raw byte payload, an int reason code and an InstallDynamicDLLStatus as a Message
 * subtype. It is built whole by a constructor or field by field through the setters. toString
 * joins the message name, the inherited msgNumber and each field into one pipe-delimited line, and
 * _getMessageName returns the fixed name.
 */
package messages;

import common.Message;

public class DynamicMsgNotProcessed extends Message
{
    private static final String MESSAGE_NAME = "DynamicMsgNotProcessed";
    
    /**
     * Held by reference: the constructors and setDynamicMsgBytes store the caller's array without
     * copying it, so later changes to that array show through getDynamicMsgBytes.
     */
    private byte[] dynamicMsgBytes;

    private int reason;

    private InstallDynamicDLLStatus installDynamicDLLStatus;

    /**
     * Leaves the array and the status null and the reason 0 until the setters fill them.
     */
    public DynamicMsgNotProcessed()
    {

    }

    public DynamicMsgNotProcessed(   int msgNumber,
                                     byte[] dynamicMsgBytes,
                                     int reason,
                                     InstallDynamicDLLStatus installDynamicDLLStatus
                                 )
    {
        super(msgNumber);
        this.dynamicMsgBytes = dynamicMsgBytes;
        this.reason = reason;
        this.installDynamicDLLStatus = installDynamicDLLStatus;
    }

    /**
     * Passes no message number to the superclass, so msgNumber keeps whatever Message's
     * no-argument constructor gives it.
     */
    public DynamicMsgNotProcessed(   byte[] dynamicMsgBytes,
                                     int reason,
                                     InstallDynamicDLLStatus installDynamicDLLStatus
                                 )
    {
        this.dynamicMsgBytes = dynamicMsgBytes;
        this.reason = reason;
        this.installDynamicDLLStatus = installDynamicDLLStatus;
    }

    

   /**
    * Gets the dynamicMsgBytes attribute.
    * @return byte[]
    */
    public byte[] getDynamicMsgBytes()
    {
        return dynamicMsgBytes;
    }

   /**
    * Sets the dynamicMsgBytes attribute.
    * @param byte[] The attribute to set.
    */
    public void setDynamicMsgBytes(byte[] dynamicMsgBytes)
    {
        this.dynamicMsgBytes = dynamicMsgBytes;
    }
    
   /**
    * Gets the reason attribute.
    * @return int
    */
    public int getReason()
    {
        return reason;
    }

   /**
    * Sets the reason attribute.
    * @param int The attribute to set.
    */
    public void setReason(int reason)
    {
        this.reason = reason;
    }

    public InstallDynamicDLLStatus getInstallDynamicDLLStatus() {
        return installDynamicDLLStatus;
    }

    public void setInstallDynamicDLLStatus(InstallDynamicDLLStatus status) {
        this.installDynamicDLLStatus = status;
    }

    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        // Concatenating an array prints its type and identity hash, not its bytes, so this line
        // never shows the payload contents, and a null array prints as null.
        sb.append("|dMB-" + dynamicMsgBytes);
        
        sb.append("|r-" + reason);
        
        sb.append("|iDDLLS-" + installDynamicDLLStatus);
        
        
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
