/*
 * A payload-free request holding only the inherited message number, which toString prints after
 * the fixed name.
 */
package messages;

import common.Message;

public class RequestAdviseToBuyMoreChips extends Message
{
  private static final String MESSAGE_NAME = "RequestAdviseToBuyMoreChips";

  public RequestAdviseToBuyMoreChips()
  {
  }

  public RequestAdviseToBuyMoreChips(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 3 gives |MN-RequestAdviseToBuyMoreChips|mN-3.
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
}
