/*
 * A request carrying a single long game id alongside the inherited message number; toString shows
 * the id under the gI key.
 */
package messages;

import common.Message;

public class ReqEnableRabbit extends Message
{
  private static final String MESSAGE_NAME = "ReqEnableRabbit";
  /**
   * Held as a long, so ids beyond the int range fit.
   */
  private long gameId;

  public ReqEnableRabbit()
  {
  }

  public ReqEnableRabbit(int msgNumber, long gameId)
  {
    super(msgNumber);
    this.gameId = gameId;

  }

  /**
   * Sets only the game id and leaves the message number to Message's no-argument constructor.
   */
  public ReqEnableRabbit( long gameId)
  {
    this.gameId = gameId;

  }

  public long getGameId()
  {
    return gameId;
  }

  public void setGameId(long gameId)
  {
    this.gameId = gameId;
  }

  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("gI").append("-").append(this.gameId);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
