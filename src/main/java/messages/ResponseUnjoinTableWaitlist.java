/*
 * Pairs a boolean status with a tableId in a Message subclass with the same fields and toString
 * tags as ResponseUnjoinOtherDomainWaitlist.
 */
package messages;

import common.Message;

public class ResponseUnjoinTableWaitlist extends Message {
   private static final String MESSAGE_NAME = "ResponseUnjoinTableWaitlist";
   private boolean status;
   private int tableId;
   
   public ResponseUnjoinTableWaitlist(){}
   
   /**
    * Passes msgNumber to Message and stores status and tableId unchecked.
    */
   public ResponseUnjoinTableWaitlist(int msgNumber, boolean status, int tableId){
      super(msgNumber);
      this.status = status;
      this.tableId = tableId;
   }
   
   public ResponseUnjoinTableWaitlist(boolean status, int tableId){
      this.status = status;
      this.tableId = tableId;
   }
   
   public boolean getStatus() { 
      return status;
   }
   
   public void setStatus(boolean status) {
      this.status = status;
   }
   
   public int getTableId() { 
      return tableId;
   }
   
   public void setTableId(int tableId) {
      this.tableId = tableId;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      // These tags match the other waitlist message exactly, so only the leading "|MN-" name tells
      // the two apart in printed output.
      buff.append("|s-").append(status);
      buff.append("|tI-").append(tableId);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
