/*
 * Bundles a prize amount with the rank and amount of the next prize as a Message. Construction
 * either forwards a message number to Message or relies on its no-argument constructor. After
 * that, each int can be replaced through its setter, and toString prints all three in declaration
 * order.
 */
package messages;

import common.Message;

public class ITMInformation extends Message
{
  /**
   * All three values start at 0.
   */
  public ITMInformation ()
  {

  }

  public ITMInformation ( int  p_msgNumber, int p_prizeAmount,
                       int p_nextPrizeRank,
                        int p_nextPrizeAmount)
  {
     super(p_msgNumber);
    this.prizeAmount = p_prizeAmount;
    this.nextPrizeRank = p_nextPrizeRank;
    this.nextPrizeAmount = p_nextPrizeAmount;

  }


  public ITMInformation ( int p_prizeAmount,
                       int p_nextPrizeRank,
                        int p_nextPrizeAmount)
  {
     super();
    this.prizeAmount = p_prizeAmount;
    this.nextPrizeRank = p_nextPrizeRank;
    this.nextPrizeAmount = p_nextPrizeAmount;
  }


  /**
   * None of the setters checks sign or ordering, so nextPrizeAmount may be below prizeAmount if a
   * caller sets it that way.
   */
  private int prizeAmount ;
  public int getPrizeAmount()
  {
     return prizeAmount;
  }
  public void setPrizeAmount(int p_prizeAmount)
  {
      prizeAmount = p_prizeAmount;
  }

  private int nextPrizeRank ;
  public int getNextPrizeRank()
  {
     return nextPrizeRank;
  }
  public void setNextPrizeRank(int p_nextPrizeRank)
  {
      nextPrizeRank = p_nextPrizeRank;
  }

  private int nextPrizeAmount ;
  public int getNextPrizeAmount()
  {
     return nextPrizeAmount;
  }
  public void setNextPrizeAmount(int p_nextPrizeAmount)
  {
      nextPrizeAmount = p_nextPrizeAmount;
  }



  /**
   * For prize 100, next rank 3 and next amount 250 the output ends |pA-100|nPR-3|nPA-250.
   */
  public String toString()
  {
    StringBuffer Hstringbuffer = new StringBuffer();
    Hstringbuffer.append("|MN-").append(this._getMessageName());
    Hstringbuffer.append("|mN-").append( msgNumber );
    Hstringbuffer.append("|pA-").append(prizeAmount);
    Hstringbuffer.append("|nPR-").append(nextPrizeRank);
    Hstringbuffer.append("|nPA-").append(nextPrizeAmount);
    return Hstringbuffer.toString();
  }

  private static final String MESSAGE_NAME = "ITMInformation";
 
  public final String _getMessageName()
  {
        return MESSAGE_NAME;
  }

}
