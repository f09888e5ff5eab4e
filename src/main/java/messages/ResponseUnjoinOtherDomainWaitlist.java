/*
 * Pairs a boolean status with a tableId, using the same Message pattern of two constructors,
 * accessors and a tagged toString.
 */
package messages;

import common.Message;

public class ResponseUnjoinOtherDomainWaitlist extends Message {
   private static final String MESSAGE_NAME = "ResponseUnjoinOtherDomainWaitlist";
   private boolean status;
   private int tableId;
   
   public ResponseUnjoinOtherDomainWaitlist(){}
   
   public ResponseUnjoinOtherDomainWaitlist(int msgNumber, boolean status, int tableId){
      super(msgNumber);
      this.status = status;
      this.tableId = tableId;
   }
   
   /**
    * Leaves msgNumber to Message's no-argument constructor, called implicitly.
    */
   public ResponseUnjoinOtherDomainWaitlist(boolean status, int tableId){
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
      buff.append("|s-").append(status);
      // With status false and tableId 42 the output ends "|s-false|tI-42".
      buff.append("|tI-").append(tableId);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
