/*
 * Request message naming a favourite card to delete, keyed by a String id rather than an int; it
 * only stores and prints that id.
 */
package messages;

import common.Message;

/* 
Delete Favourite Card request.
*/

public class DeleteFavoriteCard extends Message 
{
  private static final String MESSAGE_NAME="DeleteFavoriteCard";

  // Favourite card id which is to be deleted.
  private String favoriteId;

  public DeleteFavoriteCard(){}
  
  public DeleteFavoriteCard(int msgNumber,String favoriteId)
  {
    super(msgNumber);
    this.favoriteId=favoriteId;
  }

  /**
   * There is no null check, so a null id is stored and later prints as null in toString.
   */
  public DeleteFavoriteCard(String favoriteId)
  {
    this.favoriteId=favoriteId;
  }

  public String getFavoriteId()
  {
    return favoriteId;
  }

  public void setFavoriteId(String favoriteId)
  {
    this.favoriteId=favoriteId;
  }

  /**
   * Output form is |MN-DeleteFavoriteCard|mN- followed by the number, then |fI- followed by the
   * id.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|fI-").append(favoriteId);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
