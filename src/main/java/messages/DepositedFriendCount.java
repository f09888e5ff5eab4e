/*
 * Carries a single long count of referred friends, set at construction or through the setter and
 * printed by toString.
 */
package messages;

import common.Message;

/*
DepositedFriendCount contains the total referred friend count.
*/


public class DepositedFriendCount extends Message 
{
  private static final String MESSAGE_NAME="DepositedFriendCount";
  /**
   * Stored as a long, so counts beyond int range fit; it is 0 until set when the no-argument
   * constructor is used.
   */
  private long referredCount;
  
  

  public DepositedFriendCount(){}
  
  public DepositedFriendCount(int msgNumber,long referredCount)
  {
    super(msgNumber);
    this.referredCount=referredCount;
  }

  public DepositedFriendCount(long referredCount)
  {
    this.referredCount=referredCount;
  }

  public long getReferredCount()
  {
    return referredCount;
  }

  public void setReferredCount(long referredCount)
  {
    this.referredCount=referredCount;
  }

  /**
   * Example: msgNumber 2 and 14 referrals print |MN-DepositedFriendCount|mN-2|rC-14.
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();
    buffer.append("|MN-").append(MESSAGE_NAME);
    buffer.append("|mN-").append(msgNumber);
    buffer.append("|rC-").append(referredCount);
    return buffer.toString();
  }

  public final String _getMessageName()
  {
    return MESSAGE_NAME ;
  }


}
