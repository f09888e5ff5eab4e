/*
 * Holds a boolean status and the requestId it refers to in a Message subclass with getters,
 * setters and a tagged toString.
 */
package messages;

import common.Message;

public class ResponseUnjoinGlobalWaitlist extends Message {
   private static final String MESSAGE_NAME = "ResponseUnjoinGlobalWaitlist";
   private boolean status;
   private int requestId;
   
   public ResponseUnjoinGlobalWaitlist(){}
   
   /**
    * Values are stored as given; only this constructor passes msgNumber to Message.
    */
   public ResponseUnjoinGlobalWaitlist(int msgNumber, boolean status, int requestId){
      super(msgNumber);
      this.status = status;
      this.requestId = requestId;
   }
   
   public ResponseUnjoinGlobalWaitlist(boolean status, int requestId){
      this.status = status;
      this.requestId = requestId;
   }
   
   public boolean getStatus() { 
      return status;
   }
   
   public void setStatus(boolean status) {
      this.status = status;
   }
   
   public int getRequestId() { 
      return requestId;
   }
   
   public void setRequestId(int requestId) {
      this.requestId = requestId;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // A true status with requestId 5 prints as "|s-true|rI-5".
      buff.append("|s-").append(status);
      buff.append("|rI-").append(requestId);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
