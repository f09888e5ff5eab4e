/*
 * A data-free message type identified only by its class. toString yields
 * |MN-ResponseShowCardsOptionMuck|mN- plus the inherited number, and _getMessageName returns that
 * name, which is final and cannot be overridden.
 */
package messages;

import common.Message;

public class ResponseShowCardsOptionMuck extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseShowCardsOptionMuck";


    public ResponseShowCardsOptionMuck()
    {

    }

    public ResponseShowCardsOptionMuck(int msgNumber)
    {
        super(msgNumber);
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseShowCardsOptionMuck");
        buffer.append("|mN-").append(this.msgNumber);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
