/*
 * A payload-free request that adds nothing but its fixed name; toString prints that name with the
 * inherited message number.
 */
package messages;

import common.Message;

public class ReqQuickFoldToBetOrRaiseOff extends Message
{
  private static final String MESSAGE_NAME = "ReqQuickFoldToBetOrRaiseOff";

  public ReqQuickFoldToBetOrRaiseOff()
  {
  }

  public ReqQuickFoldToBetOrRaiseOff(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 4 gives |MN-ReqQuickFoldToBetOrRaiseOff|mN-4.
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
