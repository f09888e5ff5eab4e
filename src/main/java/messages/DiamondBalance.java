/*
 * Reports one long balance value for a promotional currency, which the setter replaces whole
 * rather than adjusting by a delta.
 */
package messages;

import common.Message;

/* 
DiamondBalance contains the latest balance of Diamonds in currPromoCurrBalance.
*/

public class DiamondBalance extends Message 
{
  private static final String MESSAGE_NAME="DiamondBalance";
  /**
   * Holds the latest full balance. A no-argument instance reads 0 until set, which looks the same
   * as a true zero balance.
   */
  private long currPromoCurrBalance;
  
  

  public DiamondBalance(){}
  
  public DiamondBalance(int msgNumber,long currPromoCurrBalance)
  {
    super(msgNumber);
    this.currPromoCurrBalance=currPromoCurrBalance;
  }

  public DiamondBalance(long currPromoCurrBalance)
  {
    this.currPromoCurrBalance=currPromoCurrBalance;
  }

  public long getCurrPromoCurrBalance()
  {
    return currPromoCurrBalance;
  }

  public void setCurrPromoCurrBalance(long currPromoCurrBalance)
  {
    this.currPromoCurrBalance=currPromoCurrBalance;
  }

  /**
   * Example: msgNumber 4 and balance 350 print |MN-DiamondBalance|mN-4|cPCB-350.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|cPCB-").append(currPromoCurrBalance);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
