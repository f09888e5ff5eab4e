/*
 * Message carrying a popupId and a description that is a plain java.lang.String rather than a
 * StringEx. The constructors, accessors and toString follow the same pattern as the other message
 * classes.
 */
package messages;

import common.Message;

public class ShowPopup extends Message
{
    private static final String MESSAGE_NAME = "ShowPopup";

    private int popupId;
    private String description;

    public ShowPopup()
    {
    }

    public ShowPopup(int msgNumber, int popupId, String description)
    {
        super(msgNumber);
        this.popupId = popupId;
        this.description = description;
    }

    public ShowPopup(int popupId, String description)
    {
        this.popupId = popupId;
        this.description = description;
    }

    public int getPopupId()
    {
        return popupId;
    }

    public void setPopupId(int popupId)
    {
        this.popupId = popupId;
    }

    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * ShowPopup(7, 3, "x") renders as |MN-ShowPopup|mN-7|pI-3|d-x. The description is appended as
     * is, so any | it contains shares the field separator.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|pI-").append(popupId);
        buffer.append("|d-").append(description);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
