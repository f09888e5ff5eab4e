/*
 * Carries one page of grid rows for the tournament identified by mtctId, as a Message subclass
 * filled through either constructor or the setters and read back through the getters. pageNo and
 * totalPages place the page within the whole grid, and isDeltaUpdate is a flag carried alongside
 * the rows. Nothing here checks that pageNo lies within totalPages. toString flattens every field
 * into one pipe-separated line, and _getMessageName returns the fixed name.
 */
package messages;

import common.Message;

import java.util.List;

public class ResponseTourenyLobbyTablesGrid extends Message {
   private static final String MESSAGE_NAME = "ResponseTourenyLobbyTablesGrid";
   private int mtctId;
   private int pageNo;
   private List pageRows;
   private int totalPages;
   private boolean isDeltaUpdate;
   
   public ResponseTourenyLobbyTablesGrid(){}
   
   /**
    * Passes msgNumber to the Message constructor and stores the list by reference, so later
    * changes the caller makes to that list show up in this message.
    */
   public ResponseTourenyLobbyTablesGrid(int msgNumber, int mtctId, int pageNo, List pageRows, int totalPages, boolean isDeltaUpdate){
      super(msgNumber);
      this.mtctId = mtctId;
      this.pageNo = pageNo;
      this.pageRows = pageRows;
      this.totalPages = totalPages;
      this.isDeltaUpdate = isDeltaUpdate;
   }
   
   /**
    * Leaves msgNumber to Message's no-argument constructor, which Java calls implicitly here.
    */
   public ResponseTourenyLobbyTablesGrid(int mtctId, int pageNo, List pageRows, int totalPages, boolean isDeltaUpdate){
      this.mtctId = mtctId;
      this.pageNo = pageNo;
      this.pageRows = pageRows;
      this.totalPages = totalPages;
      this.isDeltaUpdate = isDeltaUpdate;
   }
   
   public int getMtctId() { 
      return mtctId;
   }
   
   public void setMtctId(int mtctId) {
      this.mtctId = mtctId;
   }
   
   public int getPageNo() { 
      return pageNo;
   }
   
   public void setPageNo(int pageNo) {
      this.pageNo = pageNo;
   }
   
   public List getPageRows() { 
      return pageRows;
   }
   
   public void setPageRows(List pageRows) {
      this.pageRows = pageRows;
   }
   
   public int getTotalPages() { 
      return totalPages;
   }
   
   public void setTotalPages(int totalPages) {
      this.totalPages = totalPages;
   }
   
   public boolean getIsDeltaUpdate() { 
      return isDeltaUpdate;
   }
   
   public void setIsDeltaUpdate(boolean isDeltaUpdate) {
      this.isDeltaUpdate = isDeltaUpdate;
   }
   
   /**
    * Each field follows a short tag; with pageNo 3 and no rows set the output contains
    * "|pN-3|pR-null", since StringBuffer appends null as "null".
    */
   public String toString(){
      StringBuffer buff = new StringBuffer();
      buff.append("|MN-").append(MESSAGE_NAME);
      buff.append("|mN-").append(msgNumber);
      buff.append("|mI-").append(mtctId);
      buff.append("|pN-").append(pageNo);
      buff.append("|pR-").append(pageRows);
      buff.append("|tP-").append(totalPages);
      buff.append("|iDU-").append(isDeltaUpdate);
      return buff.toString();
   }
   
   public final String _getMessageName() { 
      return MESSAGE_NAME;
   }
   
}
