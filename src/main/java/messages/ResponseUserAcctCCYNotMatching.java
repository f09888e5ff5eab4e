/*
 * Has no payload fields, so the class itself is the signal; toString writes only the fixed name
 * and the inherited msgNumber, e.g. "|MN-ResponseUserAcctCCYNotMatching|mN-" followed by the
 * number.
 */
package messages;

import common.Message;

public class ResponseUserAcctCCYNotMatching extends Message {
   private static final String MESSAGE_NAME = "ResponseUserAcctCCYNotMatching";
   
   public ResponseUserAcctCCYNotMatching(){}
   
   public ResponseUserAcctCCYNotMatching(int msgNumber){
      super(msgNumber);
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
