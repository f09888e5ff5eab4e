/*
 * Carries only a feed id, with two constructors, an accessor pair and a pipe-delimited toString.
 */
package messages;

import common.Message;

public class SNGJPWinnerDeleteEvent extends Message
{
    private static final String MESSAGE_NAME = "SNGJPWinnerDeleteEvent";
    private int feedID;

    public SNGJPWinnerDeleteEvent() {}

    public SNGJPWinnerDeleteEvent
    (
        int msgNumber,
        int feedID
    )
    {
        super(msgNumber);
        this.feedID = feedID;
    }

    /**
     * Without msgNumber, Message's no-argument constructor runs implicitly.
     */
    public SNGJPWinnerDeleteEvent
    (
        int feedID
    )
    {
        this.feedID = feedID;
    }
        
    public int getFeedID() { return feedID; }

    public void setFeedID(int feedID) { this.feedID = feedID; }    

    /**
     * A feed id of 42 appears as "|fID-42", after the name and msgNumber.
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|fID-").append(feedID);
        return buffer.toString();
    }

    public final String _getMessageName() { return MESSAGE_NAME; }
}
