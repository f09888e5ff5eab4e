/*
 * A payload-free message that supplies a constant name and a debug string of that name plus the
 * inherited msgNumber.
 */
package messages;

import common.Message;

/**
 * <code>ResponseGeneralErrorMessage</code> Message class.
 */
public class ResponseGeneralErrorMessage extends Message
{
    private static final String MESSAGE_NAME = "ResponseGeneralErrorMessage";

    public ResponseGeneralErrorMessage() {}
    
    /**
     * The parameter named msgNumber hides the inherited field inside this constructor, so
     * super(msgNumber) receives the argument, not the field.
     */
    public ResponseGeneralErrorMessage(int msgNumber) 
    { 
    	super(msgNumber); 
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        return sb.toString();
    }

    @Override
    public final String _getMessageName() 
    {
        return MESSAGE_NAME;
    }

}
