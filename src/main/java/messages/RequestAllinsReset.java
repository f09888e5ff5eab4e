/*
 * A payload-free request that names and prints itself and answers true to isPrivileged.
 */
package messages;

import common.Message;

public class RequestAllinsReset extends Message
{
  private static final String MESSAGE_NAME = "RequestAllinsReset";

  public RequestAllinsReset()
  {
  }

  public RequestAllinsReset(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 3 gives |MN-RequestAllinsReset|mN-3.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }

  /**
   * Returns true for every instance, independent of any field.
   */
  public boolean isPrivileged()
  {
    return true;
  }
}
