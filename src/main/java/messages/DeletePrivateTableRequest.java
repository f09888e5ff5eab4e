package messages;

import common.Message;

/* 
Request to delete a private table.
*/

public class DeletePrivateTableRequest extends Message 
{
  private static final String MESSAGE_NAME="DeletePrivateTableRequest";

  //The ID of the table that is to be deleted
  private int tableId;

  //The ChallengeId of table that is to be deleted
  private int challengeId;

  public DeletePrivateTableRequest(){}
  
  /**
   * Both ids are ints, so swapping tableId and challengeId still compiles. Nothing here checks
   * that the two belong together.
   */
  public DeletePrivateTableRequest(int msgNumber,int tableId,int challengeId)
  {
    super(msgNumber);
    this.tableId=tableId;
    this.challengeId=challengeId;
  }

  /**
   * Skips super(msgNumber), leaving msgNumber to the no-arg Message constructor.
   */
  public DeletePrivateTableRequest(int tableId,int challengeId)
  {
    this.tableId=tableId;
    this.challengeId=challengeId;
  }

  public int getTableId()
  {
    return tableId;
  }

  public void setTableId(int tableId)
  {
    this.tableId=tableId;
  }

  public int getChallengeId()
  {
    return challengeId;
  }

  public void setChallengeId(int challengeId)
  {
    this.challengeId=challengeId;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|tI-").append(tableId);
    buffer.append("|cI-").append(challengeId);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
