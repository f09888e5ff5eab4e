/*
 * Carries one int, timeOut, in a Message, set by a constructor or setter. toString logs it as
 * "|MN-FoldNShowOption|mN-<number>|tO-<value>", and _getMessageName returns the constant name.
 */
package messages;

import common.Message;

public class FoldNShowOption extends Message
{
  private static final String MESSAGE_NAME = "FoldNShowOption";

  private int timeOut;

  /**
   * timeOut stays zero until set.
   */
  public FoldNShowOption()
  {
  }

  public FoldNShowOption(int msgNumber, int timeOut)
  {
    super(msgNumber);

    this.timeOut = timeOut;
  }

  public FoldNShowOption(int timeOut)
  {
    this.timeOut = timeOut;
  }

  /**
   * @return Returns the timeOut.
   */
  public int getTimeOut()
  {
    return timeOut;
  }

  /**
   * @param timeOut
   *          The timeOut to set.
   */
  public void setTimeOut(int timeOut)
  {
    this.timeOut = timeOut;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "tO" + "-" + timeOut);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
