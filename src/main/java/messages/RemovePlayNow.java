/*
 * Carries no payload beyond the inherited message number, and toString prints only the fixed name
 * and that number.
 */
package messages;

import common.Message;

public class RemovePlayNow extends Message
{
  private static final String MESSAGE_NAME = "RemovePlayNow";

  public RemovePlayNow()
  {
  }

  public RemovePlayNow(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * For message number 3 the output is |MN-RemovePlayNow|mN-3.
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
