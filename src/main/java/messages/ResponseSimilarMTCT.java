/*
 * Wraps a single int mtctId in a message. The constructors or the setter fill it, and toString
 * prints it under the key mI after the name and message number.
 */
package messages;

import common.Message;

public class ResponseSimilarMTCT extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseSimilarMTCT";

    private int mtctId;

    public ResponseSimilarMTCT()
    {

    }

    public ResponseSimilarMTCT(int msgNumber, int mtctId)
    {
        super(msgNumber);
        this.mtctId = mtctId;
    }

    /**
     * Skips super(msgNumber), so the message number comes from the no-argument Message constructor
     * and only mtctId is set here.
     */
    public ResponseSimilarMTCT(int mtctId)
    {

        this.mtctId = mtctId;
    }

    public int getMtctId()
    {
        return this.mtctId;
    }


    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseSimilarMTCT");
        buffer.append("|mN-").append(this.msgNumber);
        buffer.append("|mI-").append(this.mtctId);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
