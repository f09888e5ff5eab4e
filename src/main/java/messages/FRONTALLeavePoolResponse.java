/*
 * Holds the reply to a request to leave a pool, carrying the entry id, the player's balance info,
 * a response id, a time, a conversation id and a session id on top of the message number kept by
 * Message. Fields are filled through one of two constructors or the setters, and read back through
 * the getters. toString turns the message into a single pipe-separated line of short tags for
 * logging, and _getMessageName reports the fixed name constant.
 */
package messages;

import common.Message;

public class FRONTALLeavePoolResponse extends Message
{
  /**
   * Shared by _getMessageName and the first segment of toString, so the reported name and the
   * logged name always match.
   */
  private static final String MESSAGE_NAME = "FRONTALLeavePoolResponse";

  private long entryId;

  private PlayerBalanceInfo balanceInfo;

  private int responseId;

  private long time;

  private long conversationId;

  private long sessionId;

  /**
   * Leaves every number at zero and balanceInfo at null until the setters are called.
   */
  public FRONTALLeavePoolResponse()
  {
  }

  public FRONTALLeavePoolResponse(int msgNumber, long entryId, PlayerBalanceInfo balanceInfo, int responseId,
                                  long time, long conversationId, long sessionId)
  {
    // The message number goes to Message, which keeps it in the inherited msgNumber field that
    // toString prints.
    super(msgNumber);

    this.entryId = entryId;

    this.balanceInfo = balanceInfo;

    this.responseId = responseId;

    this.time = time;

    this.conversationId = conversationId;

    this.sessionId = sessionId;
  }

  /**
   * Skips the message number, so msgNumber keeps whatever Message's no-argument constructor sets.
   */
  public FRONTALLeavePoolResponse(long entryId, PlayerBalanceInfo balanceInfo, int responseId, long time,
                                  long conversationId, long sessionId)
  {
    this.entryId = entryId;

    this.balanceInfo = balanceInfo;

    this.responseId = responseId;

    this.time = time;

    this.conversationId = conversationId;

    this.sessionId = sessionId;
  }

  /**
   * @return Returns the entryId.
   */
  public long getEntryId()
  {
    return entryId;
  }

  /**
   * @param entryId
   *          The entryId to set.
   */
  public void setEntryId(long entryId)
  {
    this.entryId = entryId;
  }

  /**
   * @return Returns the balanceInfo.
   */
  public PlayerBalanceInfo getBalanceInfo()
  {
    return balanceInfo;
  }

  /**
   * @param balanceInfo
   *          The balanceInfo to set.
   */
  public void setBalanceInfo(PlayerBalanceInfo balanceInfo)
  {
    this.balanceInfo = balanceInfo;
  }

  /**
   * @return Returns the responseId.
   */
  public int getResponseId()
  {
    return responseId;
  }

  /**
   * @param responseId
   *          The responseId to set.
   */
  public void setResponseId(int responseId)
  {
    this.responseId = responseId;
  }

  /**
   * @return Returns the time.
   */
  public long getTime()
  {
    return time;
  }

  /**
   * @param time
   *          The time to set.
   */
  public void setTime(long time)
  {
    this.time = time;
  }

  /**
   * @return Returns the conversationId.
   */
  public long getConversationId()
  {
    return conversationId;
  }

  /**
   * @param conversationId
   *          The conversationId to set.
   */
  public void setConversationId(long conversationId)
  {
    this.conversationId = conversationId;
  }

  /**
   * @return Returns the sessionId.
   */
  public long getSessionId()
  {
    return sessionId;
  }

  /**
   * @param sessionId
   *          The sessionId to set.
   */
  public void setSessionId(long sessionId)
  {
    this.sessionId = sessionId;
  }

  public String toString()
  {
    // Each field is appended as "|", a tag, "-" and the value, so entryId 42 and responseId 0 give
    // "|eI-42" and "|rI-0". A null balanceInfo prints as "null"; otherwise its own toString is
    // embedded.
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "eI" + "-" + entryId);

    sb.append("|" + "bI" + "-" + balanceInfo);

    sb.append("|" + "rI" + "-" + responseId);

    sb.append("|" + "t" + "-" + time);

    sb.append("|" + "cI" + "-" + conversationId);

    sb.append("|" + "sI" + "-" + sessionId);

    return sb.toString();
  }

  /**
   * Final, so no subclass can report a name different from MESSAGE_NAME.
   */
  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
