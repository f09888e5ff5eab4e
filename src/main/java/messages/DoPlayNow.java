/*
 * A signal message with no fields of its own; only its message number and name travel with it.
 */
package messages;

import common.Message;

/* 
Announces that the client can request for playnow.
*/

public class DoPlayNow extends Message 
{
  private static final String MESSAGE_NAME="DoPlayNow";


  public DoPlayNow(){}
  
  public DoPlayNow(int msgNumber)
  {
    super(msgNumber);
  }



  /**
   * Prints just the two header parts, for example |MN-DoPlayNow|mN-8.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
