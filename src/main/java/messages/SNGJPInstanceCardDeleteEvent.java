/*
 * Carries only an observer card id as a message. Its constructors set that id with or without a
 * message number, and toString prints the name, msgNumber and id in the same pipe-delimited format
 * as the card message.
 */
package messages;

import common.Message;

public class SNGJPInstanceCardDeleteEvent extends Message
{

    private static final String MESSAGE_NAME = "SNGJPInstanceCardDeleteEvent";
    private int observerCardId;

    public SNGJPInstanceCardDeleteEvent()
    {
    }

    public SNGJPInstanceCardDeleteEvent(int msgNumber, int observerCardId)
    {
        super(msgNumber);
        this.observerCardId = observerCardId;
    }

    public SNGJPInstanceCardDeleteEvent(int observerCardId)
    {
        this.observerCardId = observerCardId;
    }

    public int getObserverCardId()
    {
        return observerCardId;
    }

    public void setObserverCardId(int observerCardId)
    {
        this.observerCardId = observerCardId;
    }

    @Override
    public String toString()
    {
        // With msgNumber 3 and observerCardId 7 the result is
        // "|MN-SNGJPInstanceCardDeleteEvent|mN-3|oCI-7".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|oCI-").append(observerCardId);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
