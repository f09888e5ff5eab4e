/*
 * Has no fields beyond the inherited message number. toString yields
 * |MN-ResponseSubscribeNotAllowed|mN- plus that number, and _getMessageName returns the same
 * constant, declared final so subclasses keep it.
 */
package messages;

import common.Message;

public class ResponseSubscribeNotAllowed extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseSubscribeNotAllowed";


    public ResponseSubscribeNotAllowed()
    {

    }

    public ResponseSubscribeNotAllowed(int msgNumber)
    {
        super(msgNumber);
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseSubscribeNotAllowed");
        buffer.append("|mN-").append(this.msgNumber);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
