/*
 * Message with a single showPlayNowBtn flag that is set by either constructor or by the setter;
 * after the no-argument constructor the flag is false, as for any unset boolean field.
 */
package messages;

import common.Message;

public class ShowPlayNow extends Message
{
    private static final String MESSAGE_NAME = "ShowPlayNow";

    private boolean showPlayNowBtn;

    public ShowPlayNow()
    {
    }

    public ShowPlayNow(int msgNumber, boolean showPlayNowBtn)
    {
        super(msgNumber);
        this.showPlayNowBtn = showPlayNowBtn;
    }

    public ShowPlayNow(boolean showPlayNowBtn)
    {
        this.showPlayNowBtn = showPlayNowBtn;
    }

    public boolean getShowPlayNowBtn()
    {
        return showPlayNowBtn;
    }

    public void setShowPlayNowBtn(boolean showPlayNowBtn)
    {
        this.showPlayNowBtn = showPlayNowBtn;
    }

    /**
     * For number 2 and a true flag, this produces |MN-ShowPlayNow|mN-2|sPNB-true.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sPNB-").append(showPlayNowBtn);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
