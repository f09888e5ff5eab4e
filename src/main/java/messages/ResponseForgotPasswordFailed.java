/*
 * Carries a single StringEx payload, msg, set by constructor or setter and read back unchanged,
 * and adds it as a third |m- segment in toString.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * <code>ResponseForgotPasswordFailed</code> Message class.
 */
public class ResponseForgotPasswordFailed extends Message
{
    
    private static final String MESSAGE_NAME = "ResponseForgotPasswordFailed";
    /**
     * Appended in toString through StringEx's own toString; the no-arg constructor leaves it null,
     * which appends as the word null.
     */
    private StringEx msg;

    public ResponseForgotPasswordFailed() {     
    }
    
    public ResponseForgotPasswordFailed(int mMsgNumber,StringEx msg1) {
	super(mMsgNumber); 
	    this.msg = msg1;
    }
    
    public ResponseForgotPasswordFailed(StringEx msg1) {
	this.msg = msg1;
    }
    
    public StringEx getMsg() {
	    return this.msg;
    }
    
    public void setMsg( StringEx msg1) { 
	    this.msg = msg1;
    }

    @Override
    public String toString()
    {
        StringBuffer sb = new StringBuffer();
            sb.append("|MN-").append(MESSAGE_NAME);
            sb.append("|mN-").append(msgNumber);
            sb.append("|m-").append(this.msg);
        return sb.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
    
}// class ResponseForgotPasswordFailed
