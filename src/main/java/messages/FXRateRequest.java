/*
 * Asks for an exchange rate between two currency codes, with a snapshot id and a markup type,
 * packed into a Message. The four fields are set by constructor or setter and read by getters.
 * toString logs them in a fixed order under short tags, and _getMessageName gives the constant
 * name.
 */
package messages;

import common.Message;

public class FXRateRequest extends Message
{
  private static final String MESSAGE_NAME = "FXRateRequest";

  private String fromCurrencyCode;

  private String toCurrencyCode;

  private long snapshotId;

  private String markupType;

  /**
   * Leaves both currency codes and markupType null and snapshotId zero.
   */
  public FXRateRequest()
  {
  }

  public FXRateRequest(int msgNumber, String fromCurrencyCode, String toCurrencyCode, long snapshotId,
                       String markupType)
  {
    super(msgNumber);

    this.fromCurrencyCode = fromCurrencyCode;

    this.toCurrencyCode = toCurrencyCode;

    this.snapshotId = snapshotId;

    this.markupType = markupType;
  }

  /**
   * Sets the same four fields but no message number, so msgNumber stays as Message's no-argument
   * constructor leaves it.
   */
  public FXRateRequest(String fromCurrencyCode, String toCurrencyCode, long snapshotId, String markupType)
  {
    this.fromCurrencyCode = fromCurrencyCode;

    this.toCurrencyCode = toCurrencyCode;

    this.snapshotId = snapshotId;

    this.markupType = markupType;
  }

  /**
   * @return Returns the fromCurrencyCode.
   */
  public String getFromCurrencyCode()
  {
    return fromCurrencyCode;
  }

  /**
   * @param fromCurrencyCode
   *          The fromCurrencyCode to set.
   */
  public void setFromCurrencyCode(String fromCurrencyCode)
  {
    this.fromCurrencyCode = fromCurrencyCode;
  }

  /**
   * @return Returns the toCurrencyCode.
   */
  public String getToCurrencyCode()
  {
    return toCurrencyCode;
  }

  /**
   * @param toCurrencyCode
   *          The toCurrencyCode to set.
   */
  public void setToCurrencyCode(String toCurrencyCode)
  {
    this.toCurrencyCode = toCurrencyCode;
  }

  /**
   * @return Returns the snapshotId.
   */
  public long getSnapshotId()
  {
    return snapshotId;
  }

  /**
   * @param snapshotId
   *          The snapshotId to set.
   */
  public void setSnapshotId(long snapshotId)
  {
    this.snapshotId = snapshotId;
  }

  /**
   * @return Returns the markupType.
   */
  public String getMarkupType()
  {
    return markupType;
  }

  /**
   * @param markupType
   *          The markupType to set.
   */
  public void setMarkupType(String markupType)
  {
    this.markupType = markupType;
  }

  public String toString()
  {
    // Codes "A" and "B", snapshotId 7 and a null markupType give
    // "|MN-FXRateRequest|mN-<number>|fCC-A|tCC-B|sI-7|mT-null". The "sI" tag means snapshotId here
    // but sessionId in other messages, so read it together with the MN segment.
    StringBuffer sb = new StringBuffer();
    sb.append("|" + "MN" + "-" + MESSAGE_NAME);

    sb.append("|" + "mN" + "-" + msgNumber);

    sb.append("|" + "fCC" + "-" + fromCurrencyCode);

    sb.append("|" + "tCC" + "-" + toCurrencyCode);

    sb.append("|" + "sI" + "-" + snapshotId);

    sb.append("|" + "mT" + "-" + markupType);

    return sb.toString();
  }

  @Override
  public final String _getMessageName()
  {
    return MESSAGE_NAME;
  }
}
