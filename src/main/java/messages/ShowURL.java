/*
 * Message pairing a url string with a byte actionType; both are stored exactly as given and
 * printed by toString.
 */
package messages;

import common.Message;

public class ShowURL extends Message
{
    private static final String MESSAGE_NAME = "ShowURL";

    private String url;
    /**
     * Being a byte, an int argument outside -128 to 127 needs a cast, and this class attaches no
     * meaning to any value.
     */
    private byte actionType;

    public ShowURL()
    {
    }

    public ShowURL(int msgNumber, String url, byte actionType)
    {
        super(msgNumber);
        this.url = url;
        this.actionType = actionType;
    }

    public ShowURL(String url, byte actionType)
    {
        this.url = url;
        this.actionType = actionType;
    }

    public String getUrl()
    {
        return url;
    }

    public void setUrl(String url)
    {
        this.url = url;
    }

    public byte getActionType()
    {
        return actionType;
    }

    public void setActionType(byte actionType)
    {
        this.actionType = actionType;
    }

    /**
     * The url is appended unaltered, so a url containing | shares the separator used between
     * fields.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|u-").append(url);
        buffer.append("|aT-").append(actionType);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
