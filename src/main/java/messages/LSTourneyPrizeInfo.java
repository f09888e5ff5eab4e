/*
 * Holds a snapshot of tournament prize figures as a message: a StringEx text, several long pool
 * and distribution amounts, two boolean flags, a raw List of prize messages and a places-paid
 * count. One constructor takes a msgNumber for the Message superclass and one omits it. The
 * no-argument constructor leaves fields at their defaults for the setters to fill. No method
 * relates the amounts to one another, so any sum between the pool fields depends on whoever builds
 * the message. toString writes every field into one pipe-delimited line.
 */
package messages;

import common.Message;
import common.StringEx;

import java.util.List;

public class LSTourneyPrizeInfo extends Message
{
    private static final String MESSAGE_NAME = "LSTourneyPrizeInfo";
    
    /**
     * StringEx is only stored and printed here. toString relies on its own toString, reached
     * through StringBuffer.append(Object).
     */
    private StringEx message;
    /**
     * All pool and distribution amounts are long, so totals beyond the int range fit without
     * overflow.
     */
    private long totalDistributed;
    private long dealDistributed;
    private long totalPrizePool;
    private long remainingPrizePool;
    /**
     * Stored and returned only; nothing in this class acts on either boolean flag.
     */
    private boolean ignorePrizesUpdate;
    /**
     * Raw List with no element type, so callers must cast what they read. The setter and both
     * field-copying constructors keep the caller's list object itself, so later changes to that
     * list show through this message.
     */
    private List prizeMessages;
    private long mainPrizePool;
    private long bountyPrizePool;
    private long collectedPrizePool;
    private boolean considerLRCloseConfig;
    private int placesPaid;
    
    /**
     * Leaves amounts at 0, flags false, and message and prizeMessages null.
     */
    public LSTourneyPrizeInfo()
    {
        super();
    }
    
    
    /**
     * Passes msgNumber to Message, then copies the arguments straight into the fields without
     * checks.
     */
    public LSTourneyPrizeInfo(int msgNumber, StringEx message, long totalDistributed, long dealDistributed, long totalPrizePool, long remainingPrizePool, boolean ignorePrizesUpdate, List prizeMessages, long mainPrizePool, long bountyPrizePool, long collectedPrizePool, boolean considerLRCloseConfig, int placesPaid)
    {
        super(msgNumber);
        this.message = message;
        this.totalDistributed = totalDistributed;
        this.dealDistributed = dealDistributed;
        this.totalPrizePool = totalPrizePool;
        this.remainingPrizePool = remainingPrizePool;
        this.ignorePrizesUpdate = ignorePrizesUpdate;
        this.prizeMessages = prizeMessages;
        this.mainPrizePool = mainPrizePool;
        this.bountyPrizePool = bountyPrizePool;
        this.collectedPrizePool = collectedPrizePool;
        this.considerLRCloseConfig = considerLRCloseConfig;
        this.placesPaid = placesPaid;
    }
    
    
    /**
     * Makes the same assignments without msgNumber, after the implicit no-argument Message
     * constructor has run.
     */
    public LSTourneyPrizeInfo(StringEx message, long totalDistributed, long dealDistributed, long totalPrizePool, long remainingPrizePool, boolean ignorePrizesUpdate, List prizeMessages, long mainPrizePool, long bountyPrizePool, long collectedPrizePool, boolean considerLRCloseConfig, int placesPaid)
    {
        this.message = message;
        this.totalDistributed = totalDistributed;
        this.dealDistributed = dealDistributed;
        this.totalPrizePool = totalPrizePool;
        this.remainingPrizePool = remainingPrizePool;
        this.ignorePrizesUpdate = ignorePrizesUpdate;
        this.prizeMessages = prizeMessages;
        this.mainPrizePool = mainPrizePool;
        this.bountyPrizePool = bountyPrizePool;
        this.collectedPrizePool = collectedPrizePool;
        this.considerLRCloseConfig = considerLRCloseConfig;
        this.placesPaid = placesPaid;
    }

    public StringEx getMessage()
    {
        return message;
    }

    public void setMessage(StringEx message)
    {
        this.message = message;
    }

    public long getTotalDistributed()
    {
        return totalDistributed;
    }

    public void setTotalDistributed(long totalDistributed)
    {
        this.totalDistributed = totalDistributed;
    }

    public long getDealDistributed()
    {
        return dealDistributed;
    }

    public void setDealDistributed(long dealDistributed)
    {
        this.dealDistributed = dealDistributed;
    }

    public long getTotalPrizePool()
    {
        return totalPrizePool;
    }

    public void setTotalPrizePool(long totalPrizePool)
    {
        this.totalPrizePool = totalPrizePool;
    }

    public long getRemainingPrizePool()
    {
        return remainingPrizePool;
    }

    public void setRemainingPrizePool(long remainingPrizePool)
    {
        this.remainingPrizePool = remainingPrizePool;
    }

    public boolean getIgnorePrizesUpdate()
    {
        return ignorePrizesUpdate;
    }

    public void setIgnorePrizesUpdate(boolean ignorePrizesUpdate)
    {
        this.ignorePrizesUpdate = ignorePrizesUpdate;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes what this message
     * holds.
     */
    public List getPrizeMessages()
    {
        return prizeMessages;
    }

    public void setPrizeMessages(List prizeMessages)
    {
        this.prizeMessages = prizeMessages;
    }

    public long getMainPrizePool()
    {
        return mainPrizePool;
    }

    public void setMainPrizePool(long mainPrizePool)
    {
        this.mainPrizePool = mainPrizePool;
    }

    public long getBountyPrizePool()
    {
        return bountyPrizePool;
    }

    public void setBountyPrizePool(long bountyPrizePool)
    {
        this.bountyPrizePool = bountyPrizePool;
    }

    public long getCollectedPrizePool()
    {
        return collectedPrizePool;
    }

    public void setCollectedPrizePool(long collectedPrizePool)
    {
        this.collectedPrizePool = collectedPrizePool;
    }

    public boolean getConsiderLRCloseConfig()
    {
        return considerLRCloseConfig;
    }

    public void setConsiderLRCloseConfig(boolean considerLRCloseConfig)
    {
        this.considerLRCloseConfig = considerLRCloseConfig;
    }

    public int getPlacesPaid()
    {
        return placesPaid;
    }

    public void setPlacesPaid(int placesPaid)
    {
        this.placesPaid = placesPaid;
    }

    /**
     * Writes '|key-value' pairs in field order. message and prizeMessages print through
     * String.valueOf, so a null shows as 'null'. With totalDistributed 500 and placesPaid 10, the
     * output contains '|tD-500' and ends with '|pP-10'.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        st.append("|MN-").append(MESSAGE_NAME);
        st.append("|mN-").append(msgNumber);
        st.append("|m-").append(message);
        st.append("|tD-").append(totalDistributed);
        st.append("|dD-").append(dealDistributed);
        st.append("|tPP-").append(totalPrizePool);
        st.append("|rPP-").append(remainingPrizePool);
        st.append("|iPU-").append(ignorePrizesUpdate);
        st.append("|pM-").append(prizeMessages);
        st.append("|mPP-").append(mainPrizePool);
        st.append("|bPP-").append(bountyPrizePool);
        st.append("|cPP-").append(collectedPrizePool);
        st.append("|cLRCC-").append(considerLRCloseConfig);
        st.append("|pP-").append(placesPaid);
        return st.toString();
    }
    
    /**
     * Final accessor that returns the constant toString writes first.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }    
}
