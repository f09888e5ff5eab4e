/*
 * Carries no payload beyond the inherited msgNumber and identifies itself by a constant name,
 * returned from a final _getMessageName and echoed in a two-segment toString.
 */
package messages;

import common.Message;

/**
 * <code>ResponseConvertedToReal</code> Message class.
 */
public class ResponseConvertedToReal extends Message
{
    private static final String MESSAGE_NAME = "ResponseConvertedToReal";

    public ResponseConvertedToReal() {}
    
    /**
     * Passes the number up to Message, which the no-arg form does not do.
     */
    public ResponseConvertedToReal(int mMsgNumber) { 
		super(mMsgNumber);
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
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
