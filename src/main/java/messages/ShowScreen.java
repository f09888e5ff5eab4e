/*
 * Describes a screen through a screenType code, an alert text with its own alertMessageType, a
 * title, an isMandatory flag and separate failure and cancel texts, all of the texts being
 * StringEx. Both constructors fill all seven fields, and one also passes a message number to
 * Message; setters change the fields one at a time. toString renders every field, and isPrivileged
 * reports true for every instance. ShowScreenResponse has matching screenType and isMandatory
 * fields plus a selectedOption.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowScreen extends Message
{
    private static final String MESSAGE_NAME = "ShowScreen";

    private int screenType;
    /**
     * Paired with alertMessageType, but the two are set independently, so nothing here ties a type
     * code to a text.
     */
    private StringEx alertMessageToShow;
    private int alertMessageType;
    private StringEx titleMessage;
    /**
     * Exposed through getIsMandatory and setIsMandatory, so bean-style tools see a property named
     * isMandatory.
     */
    private boolean isMandatory;
    private StringEx failureMessage;
    private StringEx cancelMessage;

    public ShowScreen()
    {
    }

    public ShowScreen(int msgNumber, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
        super(msgNumber);
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    /**
     * Four StringEx parameters share one type, so swapped arguments compile without error; their
     * order is alert, title, failure, cancel, with the int alertMessageType placed between the
     * alert and the title.
     */
    public ShowScreen(int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    public int getScreenType()
    {
        return screenType;
    }

    public void setScreenType(int screenType)
    {
        this.screenType = screenType;
    }

    public StringEx getAlertMessageToShow()
    {
        return alertMessageToShow;
    }

    public void setAlertMessageToShow(StringEx alertMessageToShow)
    {
        this.alertMessageToShow = alertMessageToShow;
    }

    public int getAlertMessageType()
    {
        return alertMessageType;
    }

    public void setAlertMessageType(int alertMessageType)
    {
        this.alertMessageType = alertMessageType;
    }

    public StringEx getTitleMessage()
    {
        return titleMessage;
    }

    public void setTitleMessage(StringEx titleMessage)
    {
        this.titleMessage = titleMessage;
    }

    public boolean getIsMandatory()
    {
        return isMandatory;
    }

    public void setIsMandatory(boolean isMandatory)
    {
        this.isMandatory = isMandatory;
    }

    public StringEx getFailureMessage()
    {
        return failureMessage;
    }

    public void setFailureMessage(StringEx failureMessage)
    {
        this.failureMessage = failureMessage;
    }

    public StringEx getCancelMessage()
    {
        return cancelMessage;
    }

    public void setCancelMessage(StringEx cancelMessage)
    {
        this.cancelMessage = cancelMessage;
    }

    /**
     * Keys follow field order as sT, aMTS, aMT, tM, iM, fM, cM, and null StringEx fields print as
     * null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sT-").append(screenType);
        buffer.append("|aMTS-").append(alertMessageToShow);
        buffer.append("|aMT-").append(alertMessageType);
        buffer.append("|tM-").append(titleMessage);
        buffer.append("|iM-").append(isMandatory);
        buffer.append("|fM-").append(failureMessage);
        buffer.append("|cM-").append(cancelMessage);
        return buffer.toString();
    }

    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

    /**
     * Returns true whatever the field values are; ShowScreenOnPool does not declare this method.
     */
    public boolean isPrivileged()
    {
        return true;
    }

}// end of class
