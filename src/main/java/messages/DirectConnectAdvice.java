/*
 * Carries one String address for a direct connection, stored and returned unchanged with no
 * parsing or validation.
 */
package messages;

import common.Message;

/* 
Details on direct connectivity.
*/

public class DirectConnectAdvice extends Message 
{
  private static final String MESSAGE_NAME="DirectConnectAdvice";

  // Address for the direct connection.
  private String directAddress;

  public DirectConnectAdvice(){}
  
  public DirectConnectAdvice(int msgNumber,String directAddress)
  {
    super(msgNumber);
    this.directAddress=directAddress;
  }

  /**
   * Any string is accepted, including null or empty; splitting it into parts is left to whoever
   * reads getDirectAddress.
   */
  public DirectConnectAdvice(String directAddress)
  {
    this.directAddress=directAddress;
  }

  public String getDirectAddress()
  {
    return directAddress;
  }

  public void setDirectAddress(String directAddress)
  {
    this.directAddress=directAddress;
  }

  /**
   * A null address prints as null, for example |MN-DirectConnectAdvice|mN-6|dA-null.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|dA-").append(directAddress);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
