/*
 * Carries a show-cards option id and a time-out value as a message. Both are ints stored as given,
 * with no range checks. toString prints them after the name and msgNumber.
 */
package messages;

import common.Message;

public class ShowCardsOptions extends Message {

    private static final String MESSAGE_NAME = "ShowCardsOptions";

    // Data
    
    private int showCardsOptionId;
    /**
     * No unit or lower bound is enforced, so zero and negative values are stored like any other.
     */
    private int timeOut;
    
    // Constructors
    
    public ShowCardsOptions () 
    {
        super();
    }

    public ShowCardsOptions (
        int msgNumber,
        int showCardsOptionId,
        int timeOut
    ) {
        super(msgNumber);

        this.showCardsOptionId = showCardsOptionId;
        this.timeOut = timeOut;
    }

    public ShowCardsOptions (
        int showCardsOptionId,
        int timeOut
    ) {
        // No number is passed, so msgNumber is left to Message's no-argument constructor.
        super();

        this.showCardsOptionId = showCardsOptionId;
        this.timeOut = timeOut;
    }

    // Methods
    
    public int getShowCardsOptionId() 
    {
        return showCardsOptionId;
    }
    
    public void setShowCardsOptionId(int showCardsOptionId) 
    {
        this.showCardsOptionId = showCardsOptionId;
    }

    public int getTimeOut() 
    {
        return timeOut;
    }
    
    public void setTimeOut(int timeOut) 
    {
        this.timeOut = timeOut;
    }
    
    public String toString () 
    {
        // With msgNumber 6, option id 1 and timeOut 15, this gives
        // |MN-ShowCardsOptions|mN-6|sCOI-1|tO-15.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sCOI-").append(showCardsOptionId);
        buffer.append("|tO-").append(timeOut);
        return buffer.toString();
    }
    
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
    
}
