/*
 * Carries no payload of its own; only the inherited message number is held and printed by
 * toString.
 */
package messages;

import common.Message;

public class RemoveTourneyPauseInfo extends Message
{
  private static final String MESSAGE_NAME = "RemoveTourneyPauseInfo";

  /**
   * Sets no message number, so the number is whatever Message's no-argument constructor leaves.
   */
  public RemoveTourneyPauseInfo()
  {
  }

  public RemoveTourneyPauseInfo(int msgNumber)
  {
    super(msgNumber);

  }


  /**
   * For message number 2 the text is |MN-RemoveTourneyPauseInfo|mN-2.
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
