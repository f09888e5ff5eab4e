package messages;

import common.Message;

/**
 * Single loginId field, null after the default constructor.
 */
public class SecurityTokenOTPRequest extends Message
{
  /* attributes definition */

  private String loginId; /* login id */

  /* constructors for class SecurityTokenOTPRequest */
  public SecurityTokenOTPRequest()
  {
  }

  public SecurityTokenOTPRequest(int msgNumber, String loginId)
  {
    super(msgNumber);
    this.loginId = loginId;
  }

  /**
   * msgNumber is left to Message's no-argument constructor.
   */
  public SecurityTokenOTPRequest(String loginId)
  {
    this.loginId = loginId;
  }

  /* get on attribute loginId */
  public String getLoginId()
  {
    return loginId;
  }

  /* set on attribute loginId */
  public void setLoginId(String loginId)
  {
    this.loginId = loginId;
  }

  /* get string representation of class object */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer();

    buffer.append("|MN-").append("SecurityTokenOTPRequest");
    buffer.append("|mN-").append(msgNumber);
    // The login ID is written into toString output as is. A null prints as "null".
    buffer.append("|lI-").append(loginId);

    return buffer.toString();
  }

	public final String _getMessageName()
	{
		return "SecurityTokenOTPRequest";
	}

   private static final String MESSAGE_NAME = "SecurityTokenOTPRequest";

}
