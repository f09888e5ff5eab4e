/*
 * Message carrying a single byte reasonId that is set by a constructor or the setter; toString
 * renders it under the key rI.
 */
package messages;

import common.Message;

public class SitOutInfoNotification extends Message
{
    private static final String MESSAGE_NAME = "SitOutInfoNotification";

    private byte reasonId;

    public SitOutInfoNotification()
    {
    }

    public SitOutInfoNotification(int msgNumber, byte reasonId)
    {
        super(msgNumber);
        this.reasonId = reasonId;
    }

    /**
     * Calls no super(msgNumber), so the number comes from the Message no-argument constructor.
     */
    public SitOutInfoNotification(byte reasonId)
    {
        this.reasonId = reasonId;
    }

    public byte getReasonId()
    {
        return reasonId;
    }

    public void setReasonId(byte reasonId)
    {
        this.reasonId = reasonId;
    }

    /**
     * reasonId 2 with message number 9 gives |MN-SitOutInfoNotification|mN-9|rI-2.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|rI-").append(reasonId);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
