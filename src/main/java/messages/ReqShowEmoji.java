/*
 * A request carrying one int emoji id, which toString prints under the eI key after the name and
 * message number.
 */
package messages;

import common.Message;

public class ReqShowEmoji extends Message
{
  private static final String MESSAGE_NAME = "ReqShowEmoji";
  private int emojiId;

  public ReqShowEmoji()
  {
  }

  public ReqShowEmoji(int msgNumber, int emojiId)
  {
    super(msgNumber);
    this.emojiId = emojiId;

  }

  /**
   * Skips super(msgNumber), leaving the message number to Message's no-argument constructor.
   */
  public ReqShowEmoji( int emojiId)
  {
    this.emojiId = emojiId;

  }

  public int getEmojiId()
  {
    return emojiId;
  }

  public void setEmojiId(int emojiId)
  {
    this.emojiId = emojiId;
  }

  /**
   * Id 3 with number 6 gives |MN-ReqShowEmoji|mN-6|eI-3.
   */
  public String toString()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("|").append("MN").append("-").append(MESSAGE_NAME);
    buf.append("|").append("mN").append("-").append(this.msgNumber);
    buf.append("|").append("eI").append("-").append(this.emojiId);
    return buf.toString();
  }

    public final String _getMessageName()
    {
      return MESSAGE_NAME;
    }
}
