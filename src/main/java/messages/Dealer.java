package messages;

import common.Message;

/* 
Dealer: the dealer and its seating position on the table.
*/

public class Dealer extends Message 
{
  private static final String MESSAGE_NAME="Dealer";

  // dealerId: Id of the dealer.
  private String dealerId;

  // seatingPosition: The new position of the Dealer on the table.
  private int seatingPosition;

  public Dealer(){}
  
  /**
   * seatingPosition is a plain int, and nothing here bounds it to the seats of a table.
   */
  public Dealer(int msgNumber,String dealerId,int seatingPosition)
  {
    super(msgNumber);
    this.dealerId=dealerId;
    this.seatingPosition=seatingPosition;
  }

  /**
   * Skips super(msgNumber). A null dealerId is accepted and prints as "null" in toString.
   */
  public Dealer(String dealerId,int seatingPosition)
  {
    this.dealerId=dealerId;
    this.seatingPosition=seatingPosition;
  }

  public String getDealerId()
  {
    return dealerId;
  }

  public void setDealerId(String dealerId)
  {
    this.dealerId=dealerId;
  }

  public int getSeatingPosition()
  {
    return seatingPosition;
  }

  public void setSeatingPosition(int seatingPosition)
  {
    this.seatingPosition=seatingPosition;
  }

  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|dI-").append(dealerId);
    buffer.append("|sP-").append(seatingPosition);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
