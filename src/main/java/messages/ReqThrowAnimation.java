/*
 * A request carrying an animation id and the target player's seat number as a byte. Both are set
 * together by a constructor or separately by setters, and toString prints them in that order.
 */
package messages;

import common.Message;

public class ReqThrowAnimation extends Message
{
  private static final String MESSAGE_NAME = "ReqThrowAnimation";
  private int animationId;
  /**
   * A signed byte, so seat numbers above 127 cannot be stored.
   */
  private byte destinationPlayerSeatNo;

  public ReqThrowAnimation()
  {
  }

  public ReqThrowAnimation(int msgNumber, int animationId, byte destinationPlayerSeatNo)
  {
    super(msgNumber);
    this.animationId = animationId;
    this.destinationPlayerSeatNo = destinationPlayerSeatNo;

  }

  /**
   * Leaves the message number to Message's no-argument constructor.
   */
  public ReqThrowAnimation( int animationId, byte destinationPlayerSeatNo)
  {
    this.animationId = animationId;
    this.destinationPlayerSeatNo = destinationPlayerSeatNo;

  }

  public int getAnimationId()
  {
    return animationId;
  }

  public void setAnimationId(int animationId)
  {
    this.animationId = animationId;
  }

  public byte getDestinationPlayerSeatNo()
  {
    return destinationPlayerSeatNo;
  }

  public void setDestinationPlayerSeatNo(byte destinationPlayerSeatNo)
  {
    this.destinationPlayerSeatNo = destinationPlayerSeatNo;
  }

  /**
   * Animation 2 aimed at seat 5 with number 1 prints |MN-ReqThrowAnimation|mN-1|aI-2|dPSN-5.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("aI").append("-").append(this.animationId);
    buf.append("|").append("dPSN").append("-").append(this.destinationPlayerSeatNo);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
