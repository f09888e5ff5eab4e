/*
 * Message holding an mtctId and a show flag, built with or without a message number; getters and
 * setters expose both, and toString lists them after the name and number.
 */
package messages;

import common.Message;

public class ShowESC extends Message
{
    private static final String MESSAGE_NAME = "ShowESC";

    private int mtctId;
    private boolean show;

    public ShowESC()
    {
    }

    public ShowESC(int msgNumber, int mtctId, boolean show)
    {
        super(msgNumber);
        this.mtctId = mtctId;
        this.show = show;
    }

    /**
     * Leaves the message number to the Message no-argument constructor, since super(msgNumber) is
     * not called.
     */
    public ShowESC(int mtctId, boolean show)
    {
        this.mtctId = mtctId;
        this.show = show;
    }

    public int getMtctId()
    {
        return mtctId;
    }

    public void setMtctId(int mtctId)
    {
        this.mtctId = mtctId;
    }

    public boolean getShow()
    {
        return show;
    }

    public void setShow(boolean show)
    {
        this.show = show;
    }

    /**
     * For number 4, mtctId 12 and show true this yields |MN-ShowESC|mN-4|mI-12|s-true.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|mI-").append(mtctId);
        buffer.append("|s-").append(show);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
