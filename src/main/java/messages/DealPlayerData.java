/*
 * Describes one player's seat, chip count and payout, with the payout given both as a long cent
 * amount and as a short percentage. The two payout forms are stored independently. Nothing here
 * derives one from the other or checks that they agree, so callers must set both consistently.
 */
package messages;

import common.Message;

/* 
Contains the seat, chip count and payout details of a player.
*/

public class DealPlayerData extends Message 
{
  private static final String MESSAGE_NAME="DealPlayerData";
  // SeatNo of the Player
  private short seatNo;
   // ChipCount of the Player
  private long chipCount;
   // Payout of the player in cents
  private long  gamePayoutinCents;
  // Payout of the player(%age)
  private short  gamePayoutInPercent;
  
  
  

  public DealPlayerData(){}
  
  /**
   * The short parameters need a cast or a short variable at the call site, since an int argument
   * does not narrow to short automatically in a method call.
   */
  public DealPlayerData(int msgNumber,short seatNo,long chipCount,long gamePayoutinCents,short gamePayoutInPercent)
  {
    super(msgNumber);
    this.seatNo = seatNo;
    this.chipCount = chipCount;
    this.gamePayoutinCents = gamePayoutinCents;
    this.gamePayoutInPercent = gamePayoutInPercent;
  }

  /**
   * Leaves msgNumber to Message's no-argument constructor.
   */
  public DealPlayerData(short seatNo,long chipCount,long gamePayoutinCents,short gamePayoutInPercent)
  {
    this.seatNo = seatNo;
    this.chipCount = chipCount;
    this.gamePayoutinCents = gamePayoutinCents;
    this.gamePayoutInPercent = gamePayoutInPercent;
  }

  public short getSeatNo()
  {
    return seatNo;
  }

  public void setSeatNo(short seatNo)
  {
    this.seatNo = seatNo;
  }

  public long getChipCount()
  {
    return chipCount;
  }

  public void setChipCount(long chipCount)
  {
    this.chipCount = chipCount;
  }

  public long getGamePayoutinCents()
  {
    return gamePayoutinCents;
  }

  public void setGamePayoutinCents(long gamePayoutinCents)
  {
    this.gamePayoutinCents = gamePayoutinCents;
  }

  public short getGamePayoutInPercent()
  {
    return gamePayoutInPercent;
  }

  public void setGamePayoutInPercent(short gamePayoutInPercent)
  {
    this.gamePayoutInPercent = gamePayoutInPercent;
  }

  /**
   * Example: msgNumber 1, seat 4, 15000 chips, 2500 cents and 25 percent print
   * |MN-DealPlayerData|mN-1|sN-4|cC-15000|gPC-2500|gPIP-25.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|sN-").append(seatNo);
    buffer.append("|cC-").append(chipCount);
    buffer.append("|gPC-").append(gamePayoutinCents);
    buffer.append("|gPIP-").append(gamePayoutInPercent);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
