/*
 * Lists the seat numbers of disconnected players as a byte array, one byte per seat, and prints
 * them through Arrays.toString.
 */
package messages;

import common.Message;
import java.util.Arrays;

/* 
List of the seat numbers of the disconnected players.
*/

public class DisconnectedPlayersList extends Message 
{
  private static final String MESSAGE_NAME="DisconnectedPlayersList";
  /**
   * Byte entries limit seat numbers to -128 through 127. The array is kept by reference, not
   * copied, so writes by the caller or through the getter change this message.
   */
  private byte [] disConnectedUsersSeatNos;
  
 

  public DisconnectedPlayersList(){}
  
  public DisconnectedPlayersList(int msgNumber,byte[] disConnectedUsersSeatNos)
  {
    super(msgNumber);
    this.disConnectedUsersSeatNos=disConnectedUsersSeatNos;
  }

  public DisconnectedPlayersList(byte[] disConnectedUsersSeatNos)
  {
    this.disConnectedUsersSeatNos=disConnectedUsersSeatNos;
  }

  public byte[] getDisConnectedUsersSeatNos()
  {
    return disConnectedUsersSeatNos;
  }

  public void setDisConnectedUsersSeatNos(byte[] disConnectedUsersSeatNos)
  {
    this.disConnectedUsersSeatNos=disConnectedUsersSeatNos;
  }

  /**
   * Arrays.toString renders the contents rather than the array identity, so seats 2 and 5 give
   * |dCUSN-[2, 5] and a null array gives |dCUSN-null.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|dCUSN-").append(Arrays.toString(disConnectedUsersSeatNos));
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
