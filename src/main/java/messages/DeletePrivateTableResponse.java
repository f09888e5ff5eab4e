/*
 * Reply to a private-table delete that pairs a success flag with the table id it refers to; both
 * are plain settable fields with no checks.
 */
package messages;

import common.Message;

/* 
Response to a delete private table request.
*/

public class DeletePrivateTableResponse extends Message 
{
  private static final String MESSAGE_NAME="DeletePrivateTableResponse";

  // Whether the table was deleted.
  private boolean tableDeleted;

  // The ID of the table that is to be deleted
  private int tableId;

  /**
   * tableDeleted starts false and tableId starts 0, so an unfilled response reads as a failed
   * delete of table 0.
   */
  public DeletePrivateTableResponse(){}
  
  public DeletePrivateTableResponse(int msgNumber,boolean tableDeleted,int tableId)
  {
    super(msgNumber);
    this.tableDeleted=tableDeleted;
    this.tableId=tableId;
  }

  public DeletePrivateTableResponse(boolean tableDeleted,int tableId)
  {
    this.tableDeleted=tableDeleted;
    this.tableId=tableId;
  }

  public boolean getTableDeleted()
  {
    return tableDeleted;
  }

  public void setTableDeleted(boolean tableDeleted)
  {
    this.tableDeleted=tableDeleted;
  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int tableId)
  {
    this.tableId=tableId;
  }

  /**
   * Example: msgNumber 9, deleted true and table 120 give
   * |MN-DeletePrivateTableResponse|mN-9|tD-true|tI-120.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tD-").append(tableDeleted);
    buffer.append("|tI-").append(tableId);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
