/*
 * Wraps one StringEx value, msg, that either payload constructor or the setter stores and the
 * getter returns, and prints it under the |m- tag after the name and number.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * <code>ResponseForgotPasswordSuccess</code> Message class.
 */
public class ResponseForgotPasswordSuccess extends Message
{
    
    private static final String MESSAGE_NAME = "ResponseForgotPasswordSuccess";
    private StringEx msg;

    public ResponseForgotPasswordSuccess() {     
    }
    
    public ResponseForgotPasswordSuccess(int mMsgNumber, StringEx msg1) {
	super(mMsgNumber);
	this.msg = msg1;
    }
    
    /**
     * No message number is forwarded here, so msgNumber keeps whatever the implicit no-arg
     * superclass constructor leaves in it.
     */
    public ResponseForgotPasswordSuccess(StringEx msg1) {
	this.msg = msg1;
    }
    
    public StringEx getMsg() {
	return this.msg;
    }
    
    public void setMsg( StringEx msg1)
    {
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
    
}// class ResponseForgotPasswordSuccess
