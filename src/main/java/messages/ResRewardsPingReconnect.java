/*
 * Message with no payload of its own, identified by a constant name; its only variable part is the
 * message number inherited from Message.
 */
package messages;

import common.Message;

public class ResRewardsPingReconnect extends Message {
	 private static final String MESSAGE_NAME = "ResRewardsPingReconnect";
	    
	    
	    public ResRewardsPingReconnect() {
	        super();
	    }
	    
	    /**
	     * Passes the number straight to Message; nothing else is stored.
	     */
	    public ResRewardsPingReconnect(int  msgNumber){
	        super(msgNumber);
	    }
	    
	    public String toString(){
	        StringBuffer msgBuff = new StringBuffer();
	        msgBuff.append("|MN-").append(MESSAGE_NAME);
	        // Reads the inherited field through this; for number 12 the output is
	        // |MN-ResRewardsPingReconnect|mN-12.
	        msgBuff.append("|mN-").append(this.msgNumber);
	        return msgBuff.toString();
	    }
	    
	    public final String _getMessageName(){
	        return MESSAGE_NAME;
	    }
}
