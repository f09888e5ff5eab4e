/*
 * Carries one long value, sessionTimeRemaining, in a Message. Either constructor sets it, with or
 * without a message number, and the setter can change it later. toString logs it as
 * "|MN-FRSessionTimer|mN-<number>|sTR-<value>".
 */
package messages;

import common.Message;

public class FRSessionTimer extends Message
{
  private static final String MESSAGE_NAME = "FRSessionTimer";

  private long sessionTimeRemaining;

  public FRSessionTimer()
  {
  }

  public FRSessionTimer(int msgNumber, long sessionTimeRemaining)
  {
    super(msgNumber);

    this.sessionTimeRemaining = sessionTimeRemaining;
  }

  /**
   * msgNumber is left to Message's no-argument constructor here.
   */
  public FRSessionTimer(long sessionTimeRemaining)
  {
    this.sessionTimeRemaining = sessionTimeRemaining;
  }

  /**
   * @return Returns the sessionTimeRemaining.
   */
  public long getSessionTimeRemaining()
  {
    return sessionTimeRemaining;
  }

  /**
   * @param sessionTimeRemaining
   *          The sessionTimeRemaining to set.
   */
  public void setSessionTimeRemaining(long sessionTimeRemaining)
  {
    this.sessionTimeRemaining = sessionTimeRemaining;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "sTR" + "-" + sessionTimeRemaining);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
