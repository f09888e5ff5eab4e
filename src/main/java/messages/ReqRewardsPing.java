/*
 * A request that carries one account name besides the inherited message number; toString prints
 * both after its name.
 */
package messages;

import common.Message;

public class ReqRewardsPing extends Message
{
  private static final String MESSAGE_NAME = "ReqRewardsPing";
  private String accountName;

  public ReqRewardsPing()
  {
  }

  public ReqRewardsPing(int msgNumber, String accountName)
  {
    super(msgNumber);
    this.accountName = accountName;

  }

  /**
   * Sets only the account name; the message number comes from Message's no-argument constructor.
   */
  public ReqRewardsPing( String accountName)
  {
    this.accountName = accountName;

  }

  public String getAccountName()
  {
    return accountName;
  }

  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }

  /**
   * Account acct with number 4 gives |MN-ReqRewardsPing|mN-4|aN-acct, and a null name prints as
   * null.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("aN").append("-").append(this.accountName);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
