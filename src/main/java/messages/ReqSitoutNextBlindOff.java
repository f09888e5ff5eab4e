/*
 * A payload-free request holding only the inherited message number, which toString prints after
 * the fixed name.
 */
package messages;

import common.Message;

public class ReqSitoutNextBlindOff extends Message
{
  private static final String MESSAGE_NAME = "ReqSitoutNextBlindOff";

  public ReqSitoutNextBlindOff()
  {
  }

  public ReqSitoutNextBlindOff(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 2 gives |MN-ReqSitoutNextBlindOff|mN-2.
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
