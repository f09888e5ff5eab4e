/*
 * Reports the players at one table, tableNo, of the tournament identified by mtctId, as a Message
 * subclass filled through a constructor or the setters. The player list is a raw List held by
 * reference, and toString writes every field as a tagged, pipe-separated line.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourenyTablePlayerList extends Message {
   private static final String MESSAGE_NAME = "ResponseTourenyTablePlayerList";
   private int mtctId;
   private int tableNo;
   private List mtctTablePlayers;
   
   public ResponseTourenyTablePlayerList(){}
   
   /**
    * Only this constructor hands msgNumber to Message; the other relies on the implicit
    * no-argument super call.
    */
   public ResponseTourenyTablePlayerList(int msgNumber, int mtctId, int tableNo, List mtctTablePlayers){
      super(msgNumber);
      this.mtctId = mtctId;
      this.tableNo = tableNo;
      this.mtctTablePlayers = mtctTablePlayers;
   }
   
   public ResponseTourenyTablePlayerList(int mtctId, int tableNo, List mtctTablePlayers){
      this.mtctId = mtctId;
      this.tableNo = tableNo;
      this.mtctTablePlayers = mtctTablePlayers;
   }
   
   public int getMtctId() { 
      return mtctId;
   }
   
   public void setMtctId(int mtctId) {
      this.mtctId = mtctId;
   }
   
   public int getTableNo() { 
      return tableNo;
   }
   
   public void setTableNo(int tableNo) {
      this.tableNo = tableNo;
   }
   
   public List getMtctTablePlayers() { 
      return mtctTablePlayers;
   }
   
   public void setMtctTablePlayers(List mtctTablePlayers) {
      this.mtctTablePlayers = mtctTablePlayers;
   }
   
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      buff.append("|mI-").append(mtctId);
      buff.append("|tN-").append(tableNo);
      // The list is rendered by its own toString, e.g. "[]" for an empty ArrayList and "null" when
      // unset.
      buff.append("|mTP-").append(mtctTablePlayers);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
