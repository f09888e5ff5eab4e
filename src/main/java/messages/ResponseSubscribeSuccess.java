/*
 * A payload-free message type whose only data is the inherited number. toString prints
 * |MN-ResponseSubscribeSuccess|mN- followed by it, and _getMessageName returns the fixed name.
 */
package messages;

import common.Message;

public class ResponseSubscribeSuccess extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseSubscribeSuccess";


    public ResponseSubscribeSuccess()
    {

    }

    public ResponseSubscribeSuccess(int msgNumber)
    {
        super(msgNumber);
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseSubscribeSuccess");
        buffer.append("|mN-").append(this.msgNumber);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
