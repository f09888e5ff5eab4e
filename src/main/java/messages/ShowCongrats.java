/*
 * Carries a congratulation type code and a StringEx description as a message, built with or
 * without a message number that is handed to the Message superclass. Accessors read and replace
 * both fields, toString renders them as a pipe-delimited string, and _getMessageName supplies the
 * fixed name.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowCongrats extends Message
{
    private static final String MESSAGE_NAME = "ShowCongrats";

    private int congratsType;
    private StringEx desc;

    public ShowCongrats()
    {
    }

    public ShowCongrats(int msgNumber, int congratsType, StringEx desc)
    {
        super(msgNumber);
        this.congratsType = congratsType;
        this.desc = desc;
    }

    /**
     * Does not call super(msgNumber), so the message number is whatever the Message no-argument
     * constructor leaves.
     */
    public ShowCongrats(int congratsType, StringEx desc)
    {
        this.congratsType = congratsType;
        this.desc = desc;
    }

    public int getCongratsType()
    {
        return congratsType;
    }

    public void setCongratsType(int congratsType)
    {
        this.congratsType = congratsType;
    }

    public StringEx getDesc()
    {
        return desc;
    }

    public void setDesc(StringEx desc)
    {
        this.desc = desc;
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|cT-").append(congratsType);
        // A null desc is appended as the text null rather than failing.
        buffer.append("|d-").append(desc);
        return buffer.toString();
    }

    /**
     * Declared final, so subclasses cannot change the name; it returns the same constant that
     * toString writes under MN.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
