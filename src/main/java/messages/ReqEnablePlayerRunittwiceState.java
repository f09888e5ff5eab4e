/*
 * A request carrying one int state value for the player, set through a constructor or setter.
 * toString prints it under the pRITS key.
 */
package messages;

import common.Message;

public class ReqEnablePlayerRunittwiceState extends Message
{
  private static final String MESSAGE_NAME = "ReqEnablePlayerRunittwiceState";
  private int playerRITState;

  public ReqEnablePlayerRunittwiceState()
  {
  }

  public ReqEnablePlayerRunittwiceState(int msgNumber, int playerRITState)
  {
    super(msgNumber);
    this.playerRITState = playerRITState;

  }

  /**
   * Skips super(msgNumber), so only the state value is set here.
   */
  public ReqEnablePlayerRunittwiceState( int playerRITState)
  {
    this.playerRITState = playerRITState;

  }

  public int getPlayerRITState()
  {
    return playerRITState;
  }

  public void setPlayerRITState(int playerRITState)
  {
    this.playerRITState = playerRITState;
  }

  /**
   * With message number 5 and state 1 the output is
   * |MN-ReqEnablePlayerRunittwiceState|mN-5|pRITS-1.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("pRITS").append("-").append(this.playerRITState);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
