/*
 * Carries the same screen description as ShowScreen, with type, alert text and type, title,
 * mandatory flag, failure and cancel texts, plus a leading long entryId. Both constructors take
 * entryId before the screen fields, and one also passes a message number to Message. toString
 * emits entryId right after the number, then the remaining fields under the same keys and in the
 * same order as ShowScreen. Unlike ShowScreen, this class declares no isPrivileged method.
 */
package messages;

import common.Message;
import common.StringEx;

public class ShowScreenOnPool extends Message
{
    private static final String MESSAGE_NAME = "ShowScreenOnPool";

    /**
     * A long key stored alongside the screen fields; nothing here checks it, so zero or negative
     * ids are kept as given.
     */
    private long entryId;
    private int screenType;
    private StringEx alertMessageToShow;
    private int alertMessageType;
    private StringEx titleMessage;
    private boolean isMandatory;
    private StringEx failureMessage;
    private StringEx cancelMessage;

    public ShowScreenOnPool()
    {
    }

    /**
     * Takes nine parameters: msgNumber, entryId, then the seven ShowScreen fields in the same
     * order.
     */
    public ShowScreenOnPool(int msgNumber, long entryId, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
        super(msgNumber);
        this.entryId = entryId;
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    /**
     * Omits msgNumber and leaves it to the Message no-argument constructor; the four StringEx
     * arguments share one type, so a swap between them still compiles.
     */
    public ShowScreenOnPool(long entryId, int screenType, StringEx alertMessageToShow, int alertMessageType, StringEx titleMessage, boolean isMandatory, StringEx failureMessage, StringEx cancelMessage)
    {
        this.entryId = entryId;
        this.screenType = screenType;
        this.alertMessageToShow = alertMessageToShow;
        this.alertMessageType = alertMessageType;
        this.titleMessage = titleMessage;
        this.isMandatory = isMandatory;
        this.failureMessage = failureMessage;
        this.cancelMessage = cancelMessage;
    }

    public long getEntryId()
    {
        return entryId;
    }

    public void setEntryId(long entryId)
    {
        this.entryId = entryId;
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
     * With entryId 11 and screenType 2, the body starts |eI-11|sT-2 and is followed by the alert,
     * title, flag, failure and cancel entries; null texts print as null.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|eI-").append(entryId);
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

}// end of class
