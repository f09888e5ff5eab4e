/*
 * Message pairing an emojiId with the seat number of the sending player, which is kept as a byte;
 * constructors and setters fill both fields and toString prints them after the name and number.
 */
package messages;

import common.Message;

public class ShowEmoji extends Message
{
    private static final String MESSAGE_NAME = "ShowEmoji";

    private int emojiId;
    /**
     * Being a byte, it holds only -128 to 127, and an int seat value must be cast to fit.
     */
    private byte fromPlayerSeatNo;

    public ShowEmoji()
    {
    }

    public ShowEmoji(int msgNumber, int emojiId, byte fromPlayerSeatNo)
    {
        super(msgNumber);
        this.emojiId = emojiId;
        this.fromPlayerSeatNo = fromPlayerSeatNo;
    }

    public ShowEmoji(int emojiId, byte fromPlayerSeatNo)
    {
        this.emojiId = emojiId;
        this.fromPlayerSeatNo = fromPlayerSeatNo;
    }

    public int getEmojiId()
    {
        return emojiId;
    }

    public void setEmojiId(int emojiId)
    {
        this.emojiId = emojiId;
    }

    public byte getFromPlayerSeatNo()
    {
        return fromPlayerSeatNo;
    }

    public void setFromPlayerSeatNo(byte fromPlayerSeatNo)
    {
        this.fromPlayerSeatNo = fromPlayerSeatNo;
    }

    /**
     * The byte seat is widened and appended as a decimal, so seat 3 gives |fPSN-3.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|eI-").append(emojiId);
        buffer.append("|fPSN-").append(fromPlayerSeatNo);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
