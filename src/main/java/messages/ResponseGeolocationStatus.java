/*
 * Carries one int errorCode alongside the inherited msgNumber, settable at construction or later,
 * and prints it as a |eC- segment.
 */
package messages;

import common.Message;

/**
 * <code>ResponseGeolocationStatus</code> Message class.
 * This is sent to the client response of the Geo Location check.
 */
public class ResponseGeolocationStatus extends Message
{
    private static final String MESSAGE_NAME = "ResponseGeolocationStatus";
    /**
     * Zero after the no-arg constructor; the class itself gives no meaning to particular codes.
     */
    private int errorCode;

    public ResponseGeolocationStatus() {}
    
    public ResponseGeolocationStatus(int msgNumber, int errCode) 
    { 
        super(msgNumber); 
        this.errorCode = errCode;
    }
    
    public ResponseGeolocationStatus( int errCode) 
    {
        this.errorCode = errCode;
    }
    
    public int getErrorCode()
    {
        return this.errorCode;
    }
    
    public void setErrorCode( int errorCode )
    {
        this.errorCode = errorCode;
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        // With msgNumber 3 and errorCode 2 the output is |MN-ResponseGeolocationStatus|mN-3|eC-2.
        sb.append("|eC-").append(this.errorCode);
        return sb.toString();
    }

    @Override
    public final String _getMessageName() 
    {
        return MESSAGE_NAME;
    }

}
