/*
 * Carries one int errorCode in a Message, given to a constructor or setErrorCode. toString writes
 * "|MN-ForceLogOutRequest|mN-<number>|eC-<code>", so a code of 3 appears as "eC-3".
 */
package messages;

import common.Message;

public class ForceLogOutRequest extends Message
{
  private static final String MESSAGE_NAME = "ForceLogOutRequest";

  private int errorCode;

  public ForceLogOutRequest()
  {
  }

  public ForceLogOutRequest(int msgNumber, int errorCode)
  {
    super(msgNumber);

    this.errorCode = errorCode;
  }

  /**
   * No message number is passed, so msgNumber keeps the value from Message's no-argument
   * constructor.
   */
  public ForceLogOutRequest(int errorCode)
  {
    this.errorCode = errorCode;
  }

  /**
   * @return Returns the errorCode.
   */
  public int getErrorCode()
  {
    return errorCode;
  }

  /**
   * @param errorCode
   *          The errorCode to set.
   */
  public void setErrorCode(int errorCode)
  {
    this.errorCode = errorCode;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "eC" + "-" + errorCode);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
