/*
 * ResponseChangePasswordSuccess has no fields of its own; it only supplies a fixed message name
 * and a pipe-delimited debug string built from that name and the inherited msgNumber.
 */
package messages;

import common.Message;

/**
 * <code>ResponseChangePasswordSuccess</code> Message class.
 * This is sent to the client on successful password change.
 */
public class ResponseChangePasswordSuccess extends Message {
    
    private static final String MESSAGE_NAME = "ResponseChangePasswordSuccess";
    
    public ResponseChangePasswordSuccess() {
    }
    
    public ResponseChangePasswordSuccess(int mMsgNumber) { 
super(mMsgNumber); 
    }
    
    @Override
    public String toString(){
        StringBuffer sb = new StringBuffer();
        // Each segment starts with a pipe and a short tag, so when msgNumber holds 7 the result
        // reads |MN-ResponseChangePasswordSuccess|mN-7.
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        return sb.toString();
    }
    
    @Override
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
