/*
 * A request carrying two strings, an account name and a brand id. They are set together by a
 * constructor or separately by setters, and toString prints them in that order.
 */
package messages;

import common.Message;

public class ReqRegisterChallengeDetails extends Message
{
  private static final String MESSAGE_NAME = "ReqRegisterChallengeDetails";
  private String accountName;
  /**
   * Stored as a String, not a number, and printed verbatim.
   */
  private String brandId;

  public ReqRegisterChallengeDetails()
  {
  }

  public ReqRegisterChallengeDetails(int msgNumber, String accountName, String brandId)
  {
    super(msgNumber);
    this.accountName = accountName;
    this.brandId = brandId;

  }

  /**
   * No message number is passed to Message here.
   */
  public ReqRegisterChallengeDetails( String accountName, String brandId)
  {
    this.accountName = accountName;
    this.brandId = brandId;

  }

  public String getAccountName()
  {
    return accountName;
  }

  public void setAccountName(String accountName)
  {
    this.accountName = accountName;
  }

  public String getBrandId()
  {
    return brandId;
  }

  public void setBrandId(String brandId)
  {
    this.brandId = brandId;
  }

  /**
   * Null strings print as null, so account acct with an unset brand id and number 1 gives
   * |MN-ReqRegisterChallengeDetails|mN-1|aN-acct|bI-null.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("aN").append("-").append(this.accountName);
    buf.append("|").append("bI").append("-").append(this.brandId);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
