/*
 * Request message naming one card to delete by its int id; it only stores the id and prints it.
 */
package messages;

import common.Message;

/* 
Delete Card Request.
*/

public class DeleteCard extends Message 
{
  private static final String MESSAGE_NAME="DeleteCard";

  // Card Id which is to be deleted.
  private int cardId;

  /**
   * cardId stays 0 until set.
   */
  public DeleteCard(){}
  
  public DeleteCard(int msgNumber,int cardId)
  {
    super(msgNumber);
    this.cardId=cardId;
  }

  public DeleteCard(int cardId)
  {
    this.cardId=cardId;
  }

  public int getCardId()
  {
    return cardId;
  }

  public void setCardId(int cardId)
  {
    this.cardId=cardId;
  }

  /**
   * Example: msgNumber 5 and cardId 42 give |MN-DeleteCard|mN-5|cI-42.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|cI-").append(cardId);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
