/*
 * Message bundling a StringEx text, a long time value and a countDown flag. Both constructors set
 * all three, with or without a message number, and the accessors read or replace each one
 * independently. toString emits them in declaration order after the name and number.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowInfoOnTable extends Message
{
    private static final String MESSAGE_NAME = "ShowInfoOnTable";

    private StringEx message;
    /**
     * Whatever long is given is kept, zero and negatives included, and nothing here checks it
     * against countDown.
     */
    private long time;
    private boolean countDown;

    public ShowInfoOnTable()
    {
    }

    public ShowInfoOnTable(int msgNumber, StringEx message, long time, boolean countDown)
    {
        super(msgNumber);
        this.message = message;
        this.time = time;
        this.countDown = countDown;
    }

    public ShowInfoOnTable(StringEx message, long time, boolean countDown)
    {
        this.message = message;
        this.time = time;
        this.countDown = countDown;
    }

    public StringEx getMessage()
    {
        return message;
    }

    public void setMessage(StringEx message)
    {
        this.message = message;
    }

    public long getTime()
    {
        return time;
    }

    public void setTime(long time)
    {
        this.time = time;
    }

    public boolean getCountDown()
    {
        return countDown;
    }

    public void setCountDown(boolean countDown)
    {
        this.countDown = countDown;
    }

    /**
     * For time 30 and countDown false, the output ends in |t-30|cD-false after the message text; a
     * null message prints as null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|m-").append(message);
        buffer.append("|t-").append(time);
        buffer.append("|cD-").append(countDown);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
