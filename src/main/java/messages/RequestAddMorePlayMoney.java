/*
 * A payload-free request whose only behaviour beyond naming and printing itself is answering true
 * to isPrivileged.
 */
package messages;

import common.Message;

public class RequestAddMorePlayMoney extends Message
{
  private static final String MESSAGE_NAME = "RequestAddMorePlayMoney";

  public RequestAddMorePlayMoney()
  {
  }

  public RequestAddMorePlayMoney(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 5 gives |MN-RequestAddMorePlayMoney|mN-5.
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
