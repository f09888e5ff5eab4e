/*
 * Carries a raw List of tickers as a message. The list is held by reference through the
 * constructors, setter and getter, and toString prints it under the key t.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTickersUpdate extends Message 
{
    

    private final static String	MESSAGE_NAME = "ResponseTickersUpdate";

    /**
     * A raw list with unchecked elements. null prints as null and an empty list as [].
     */
    private List tickers;

    public ResponseTickersUpdate()
    {

    }

    public ResponseTickersUpdate(int msgNumber, List tickers)
    {
        super(msgNumber);
        this.tickers = tickers;
    }

    /**
     * Omits msgNumber, leaving it to the no-argument Message constructor.
     */
    public ResponseTickersUpdate(List tickers)
    {

        this.tickers = tickers;
    }

    public List getTickers()
    {
        return this.tickers;
    }


    public void setTickers(List tickers)
    {
        this.tickers = tickers;
    }


    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append("ResponseTickersUpdate");
        buffer.append("|mN-").append(this.msgNumber);
        buffer.append("|t-").append(this.tickers);
        return buffer.toString();


    }

    public final String _getMessageName()
    {
        return(MESSAGE_NAME);
    }



}
