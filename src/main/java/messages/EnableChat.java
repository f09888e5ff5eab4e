package messages;

import common.Message;

/**
 * Tells whether or not chat is enabled.
 */
public class EnableChat extends Message
{
    private static final String MESSAGE_NAME = "EnableChat";
    
    private boolean enabled;

    /**
     * enabled starts false, so a message built this way and never set reports chat as not enabled.
     */
    public EnableChat()
    {

    }

    public EnableChat(int msgNumber, boolean enabled)
    {
        super(msgNumber);
        this.enabled = enabled;
    }

    /**
     * The message number is not set here; it keeps what the no-arg Message constructor gives.
     */
    public EnableChat(boolean enabled)
    {
        this.enabled = enabled;
    }

    

   /**
    * Gets the enabled attribute.
    * @return boolean
    */
    public boolean getEnabled()
    {
        return enabled;
    }

   /**
    * Sets the enabled attribute.
    * Sets whether to enable chat or not.
    * @param boolean The attribute to set.
    */
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    

    public String toString()
    {
       
        StringBuffer sb = new StringBuffer();
         
        sb.append("|MN-" + MESSAGE_NAME);
        sb.append("|mN-" + msgNumber);
        
        sb.append("|e-" + enabled);
        
        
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
