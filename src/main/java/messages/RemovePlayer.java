/*
 * Describes one seat by its number plus three boolean flags. All four fields are set together by
 * either full constructor or one at a time through setters, and toString writes them in a fixed
 * key order after the name and message number.
 */
package messages;

import common.Message;

public class RemovePlayer extends Message
{
  private static final String MESSAGE_NAME = "RemovePlayer";
  private int seatNumber;
  private boolean isReserved;
  private boolean isSeatedPlayer;
  private boolean dontShowSeatOpen;

  /**
   * Leaves every field at its Java default: seat 0 and all three flags false.
   */
  public RemovePlayer()
  {
  }

  public RemovePlayer(int msgNumber, int seatNumber, boolean isReserved, boolean isSeatedPlayer, boolean dontShowSeatOpen)
  {
    super(msgNumber);
    this.seatNumber = seatNumber;
    this.isReserved = isReserved;
    this.isSeatedPlayer = isSeatedPlayer;
    this.dontShowSeatOpen = dontShowSeatOpen;

  }

  /**
   * Unlike the five-argument form, this leaves the message number to Message's no-argument
   * constructor.
   */
  public RemovePlayer( int seatNumber, boolean isReserved, boolean isSeatedPlayer, boolean dontShowSeatOpen)
  {
    this.seatNumber = seatNumber;
    this.isReserved = isReserved;
    this.isSeatedPlayer = isSeatedPlayer;
    this.dontShowSeatOpen = dontShowSeatOpen;

  }

  public int getSeatNumber()
  {
    return seatNumber;
  }

  public void setSeatNumber(int seatNumber)
  {
    this.seatNumber = seatNumber;
  }

  public boolean getIsReserved()
  {
    return isReserved;
  }

  public void setIsReserved(boolean isReserved)
  {
    this.isReserved = isReserved;
  }

  public boolean getIsSeatedPlayer()
  {
    return isSeatedPlayer;
  }

  public void setIsSeatedPlayer(boolean isSeatedPlayer)
  {
    this.isSeatedPlayer = isSeatedPlayer;
  }

  public boolean getDontShowSeatOpen()
  {
    return dontShowSeatOpen;
  }

  public void setDontShowSeatOpen(boolean dontShowSeatOpen)
  {
    this.dontShowSeatOpen = dontShowSeatOpen;
  }

  /**
   * Booleans print as true or false, so seat 4, reserved, not seated and not hiding the open seat,
   * with number 9, gives |MN-RemovePlayer|mN-9|sN-4|iR-true|iSP-false|dSSO-false.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("sN").append("-").append(this.seatNumber);
    buf.append("|").append("iR").append("-").append(this.isReserved);
    buf.append("|").append("iSP").append("-").append(this.isSeatedPlayer);
    buf.append("|").append("dSSO").append("-").append(this.dontShowSeatOpen);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
