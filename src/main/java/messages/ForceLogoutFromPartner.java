/*
 * Has no fields of its own; the message is identified by its name and the inherited message
 * number, which toString logs as "|MN-ForceLogoutFromPartner|mN-<number>".
 */
package messages;

import common.Message;

public class ForceLogoutFromPartner extends Message
{
  private static final String MESSAGE_NAME = "ForceLogoutFromPartner";

  public ForceLogoutFromPartner()
  {
  }

  public ForceLogoutFromPartner(int msgNumber)
  {
    super(msgNumber);
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
