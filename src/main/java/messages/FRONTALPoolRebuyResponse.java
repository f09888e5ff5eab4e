package messages;

import common.Message;

/**
 * Rebuy response carrying the allowed buy-in range. Nothing here checks that minBuyIn is at most
 * maxBuyIn or that the ints are non-negative.
 */
public class FRONTALPoolRebuyResponse extends Message
{
  private static final String MESSAGE_NAME = "FRONTALPoolRebuyResponse";

  private long entryId;

  private PlayerBalanceInfo balanceInfo;

  private int minBuyIn;

  private int maxBuyIn;

  private int responseId;

  private long time;

  private long conversationId;

  private String poolName;

  /**
   * Fields stay at 0 or null until set.
   */
  public FRONTALPoolRebuyResponse()
  {
  }

  public FRONTALPoolRebuyResponse(int msgNumber, long entryId, PlayerBalanceInfo balanceInfo, int minBuyIn,
                                  int maxBuyIn, int responseId, long time, long conversationId, String poolName)
  {
    super(msgNumber);

    this.entryId = entryId;

    this.balanceInfo = balanceInfo;

    this.minBuyIn = minBuyIn;

    this.maxBuyIn = maxBuyIn;

    this.responseId = responseId;

    this.time = time;

    this.conversationId = conversationId;

    this.poolName = poolName;
  }

  /**
   * Passes no message number, so msgNumber keeps whatever Message's no-arg constructor gives it.
   */
  public FRONTALPoolRebuyResponse(long entryId, PlayerBalanceInfo balanceInfo, int minBuyIn, int maxBuyIn,
                                  int responseId, long time, long conversationId, String poolName)
  {
    this.entryId = entryId;

    this.balanceInfo = balanceInfo;

    this.minBuyIn = minBuyIn;

    this.maxBuyIn = maxBuyIn;

    this.responseId = responseId;

    this.time = time;

    this.conversationId = conversationId;

    this.poolName = poolName;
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
   * @return Returns the minBuyIn.
   */
  public int getMinBuyIn()
  {
    return minBuyIn;
  }

  /**
   * @param minBuyIn
   *          The minBuyIn to set.
   */
  public void setMinBuyIn(int minBuyIn)
  {
    this.minBuyIn = minBuyIn;
  }

  /**
   * @return Returns the maxBuyIn.
   */
  public int getMaxBuyIn()
  {
    return maxBuyIn;
  }

  /**
   * @param maxBuyIn
   *          The maxBuyIn to set.
   */
  public void setMaxBuyIn(int maxBuyIn)
  {
    this.maxBuyIn = maxBuyIn;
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
   * @return Returns the poolName.
   */
  public String getPoolName()
  {
    return poolName;
  }

  /**
   * @param poolName
   *          The poolName to set.
   */
  public void setPoolName(String poolName)
  {
    this.poolName = poolName;
  }

  /**
   * Pairs appear in field order, and a null balanceInfo or poolName prints as "null". Example:
   * minBuyIn 100 and maxBuyIn 500 appear as "|mBI-100|mBI-500", so read them by position.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "eI" + "-" + entryId);

    sb.append("|" + "bI" + "-" + balanceInfo);

    sb.append("|" + "mBI" + "-" + minBuyIn);

    sb.append("|" + "mBI" + "-" + maxBuyIn);

    sb.append("|" + "rI" + "-" + responseId);

    sb.append("|" + "t" + "-" + time);

    sb.append("|" + "cI" + "-" + conversationId);

    sb.append("|" + "pN" + "-" + poolName);

    return sb.toString();
  }

  /**
   * Final, so subclasses keep reporting this class's constant name.
   */
  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
