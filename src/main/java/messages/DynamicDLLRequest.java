/*
 * Requests dynamic libraries and gives only an int reason code, which this class neither defines
 * nor checks.
 */
package messages;

import common.Message;

/*
Request for the Dynamic Dlls.
*/

public class DynamicDLLRequest extends Message 
{
  private static final String MESSAGE_NAME="DynamicDLLRequest";
  private int reason;

  /**
   * reason stays 0 until set.
   */
  public DynamicDLLRequest(){}
  
  public DynamicDLLRequest(int msgNumber,int reason)
  {
    super(msgNumber);
    this.reason=reason;
  }

  public DynamicDLLRequest(int reason)
  {
    this.reason=reason;
  }

  public int getReason()
  {
    return reason;
  }

  public void setReason(int reason)
  {
    this.reason=reason;
  }

  /**
   * Example: msgNumber 12 and reason 3 print |MN-DynamicDLLRequest|mN-12|r-3.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|r-").append(reason);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
