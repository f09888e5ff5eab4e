/*
 * Holds nothing beyond the inherited msgNumber, so the class and its fixed name alone are the
 * content, and toString prints only those two values.
 */
package messages;

import common.Message;

public class ResponseUnsubscribeSuccess extends Message {
   private static final String MESSAGE_NAME = "ResponseUnsubscribeSuccess";
   
   public ResponseUnsubscribeSuccess(){}
   
   public ResponseUnsubscribeSuccess(int msgNumber){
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
