/*
 * A payload-free request whose only state is the inherited message number, printed by toString
 * after the fixed name.
 */
package messages;

import common.Message;

public class ReqNextHandOnFoldAndWatch extends Message
{
  private static final String MESSAGE_NAME = "ReqNextHandOnFoldAndWatch";

  public ReqNextHandOnFoldAndWatch()
  {
  }

  public ReqNextHandOnFoldAndWatch(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * Message number 8 gives |MN-ReqNextHandOnFoldAndWatch|mN-8.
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
