/*
 * Pairs a total prize amount with a first prize amount as a Message, with plain accessors and a
 * pipe-delimited toString.
 */
package messages;

import common.Message;

public class ITMAdditionalInformation extends Message
{
  public ITMAdditionalInformation ()
  {

  }

  /**
   * Hands the message number to Message, then stores both amounts unchanged.
   */
  public ITMAdditionalInformation ( int  p_msgNumber, long p_totalPrizeAmount,
                       int p_firstPrizeAmount)
  {
     super(p_msgNumber);
    this.totalPrizeAmount = p_totalPrizeAmount;
    this.firstPrizeAmount = p_firstPrizeAmount;

  }


  public ITMAdditionalInformation ( long p_totalPrizeAmount,
                       int p_firstPrizeAmount)
  {
     super();
    this.totalPrizeAmount = p_totalPrizeAmount;
    this.firstPrizeAmount = p_firstPrizeAmount;
  }


  /**
   * The total is a long while firstPrizeAmount is an int, so the first prize is capped at
   * 2147483647 and the total is not; no check ties the two values together.
   */
  private long totalPrizeAmount ;
  public long getTotalPrizeAmount()
  {
     return totalPrizeAmount;
  }
  public void setTotalPrizeAmount(long p_totalPrizeAmount)
  {
      totalPrizeAmount = p_totalPrizeAmount;
  }

  private int firstPrizeAmount ;
  public int getFirstPrizeAmount()
  {
     return firstPrizeAmount;
  }
  public void setFirstPrizeAmount(int p_firstPrizeAmount)
  {
      firstPrizeAmount = p_firstPrizeAmount;
  }



  /**
   * With total 5000, first prize 2000 and message number 7 this yields
   * |MN-ITMAdditionalInformation|mN-7|tPA-5000|fPA-2000.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|tPA-").append(totalPrizeAmount);
    Hstringbuffer.append("|fPA-").append(firstPrizeAmount);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "ITMAdditionalInformation";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
