/*
 * Holds a user name, a free-roll id and a one-byte domain. They are filled through the
 * constructors or the setters, and toString prints them in that field order.
 */
package messages;

import common.Message;

public class RemovedFreeRoll extends Message
{
  private static final String MESSAGE_NAME = "RemovedFreeRoll";
  private String userName;
  private int freeRollId;
  /**
   * A signed byte, so its range is -128 to 127.
   */
  private byte domain;

  public RemovedFreeRoll()
  {
  }

  public RemovedFreeRoll(int msgNumber, String userName, int freeRollId, byte domain)
  {
    super(msgNumber);
    this.userName = userName;
    this.freeRollId = freeRollId;
    this.domain = domain;

  }

  /**
   * Does not pass a message number to Message.
   */
  public RemovedFreeRoll( String userName, int freeRollId, byte domain)
  {
    this.userName = userName;
    this.freeRollId = freeRollId;
    this.domain = domain;

  }

  public String getUserName()
  {
    return userName;
  }

  public void setUserName(String userName)
  {
    this.userName = userName;
  }

  public int getFreeRollId()
  {
    return freeRollId;
  }

  public void setFreeRollId(int freeRollId)
  {
    this.freeRollId = freeRollId;
  }

  public byte getDomain()
  {
    return domain;
  }

  public void setDomain(byte domain)
  {
    this.domain = domain;
  }

  /**
   * A null userName prints as null, and the byte domain prints as a signed decimal, so a domain of
   * -1 appears as d--1.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("uN").append("-").append(this.userName);
    buf.append("|").append("fRI").append("-").append(this.freeRollId);
    buf.append("|").append("d").append("-").append(this.domain);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
