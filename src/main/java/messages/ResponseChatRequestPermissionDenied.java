package messages;

import common.Message;

/**
 * <code>ResponseChatRequestPermissionDenied</code> Message class.
 * This is sent to the requesting client when a personal chat request has been denied.
 **/

public class ResponseChatRequestPermissionDenied extends Message {

    /**
     * Must equal the class's simple name; toString and _getMessageName both report it.
     */
    private static final String MESSAGE_NAME = "ResponseChatRequestPermissionDenied";

    public ResponseChatRequestPermissionDenied() {    
    }
    
    public ResponseChatRequestPermissionDenied(int mMsgNumber) {
        super(mMsgNumber); 
    }
    
    /**
     * With message number 3 this prints "|MN-ResponseChatRequestPermissionDenied|mN-3", with no
     * other fields.
     */
    @Override
    public String toString(){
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
