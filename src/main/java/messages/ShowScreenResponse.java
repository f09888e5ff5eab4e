/*
 * Message with a screenType, a selectedOption and an isMandatory flag. screenType and isMandatory
 * match the like-named fields of ShowScreen and ShowScreenOnPool. The constructors and setters
 * fill these fields, and toString lists them in declaration order.
 */
package messages;

import common.Message;

public class ShowScreenResponse extends Message
{
    private static final String MESSAGE_NAME = "ShowScreenResponse";

    private int screenType;
    /**
     * Any int is accepted, and no range check ties it to a particular screen.
     */
    private int selectedOption;
    private boolean isMandatory;

    public ShowScreenResponse()
    {
    }

    public ShowScreenResponse(int msgNumber, int screenType, int selectedOption, boolean isMandatory)
    {
        super(msgNumber);
        this.screenType = screenType;
        this.selectedOption = selectedOption;
        this.isMandatory = isMandatory;
    }

    /**
     * Two int parameters sit side by side, so passing selectedOption before screenType compiles
     * without error.
     */
    public ShowScreenResponse(int screenType, int selectedOption, boolean isMandatory)
    {
        this.screenType = screenType;
        this.selectedOption = selectedOption;
        this.isMandatory = isMandatory;
    }

    public int getScreenType()
    {
        return screenType;
    }

    public void setScreenType(int screenType)
    {
        this.screenType = screenType;
    }

    public int getSelectedOption()
    {
        return selectedOption;
    }

    public void setSelectedOption(int selectedOption)
    {
        this.selectedOption = selectedOption;
    }

    public boolean getIsMandatory()
    {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory)
    {
        this.isMandatory = isMandatory;
    }

    /**
     * For screenType 1, option 0 and isMandatory true, the output ends in |sT-1|sO-0|iM-true.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sT-").append(screenType);
        buffer.append("|sO-").append(selectedOption);
        buffer.append("|iM-").append(isMandatory);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}// end of class
