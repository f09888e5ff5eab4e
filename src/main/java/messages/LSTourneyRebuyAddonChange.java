/*
 * Reports an update to rebuy and add-on counts and a status byte as a message. It follows the same
 * three-constructor pattern, plain accessors and pipe-delimited toString as the other message
 * classes here, with far fewer fields.
 */
package messages;

import common.Message;

public class LSTourneyRebuyAddonChange extends Message
{
    private static final String MESSAGE_NAME = "LSTourneyRebuyAddonChange";
    
    private int rebuyCountTillNow;
    private int addonCountTillNow;
    /**
     * Status code kept as a raw byte. This class neither defines nor checks its allowed values.
     */
    private byte rebuyAddonStatus;
    
    public LSTourneyRebuyAddonChange()
    {
        super();
    }
    
    
    public LSTourneyRebuyAddonChange(int msgNumber, int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus)
    {
        super(msgNumber);
        this.rebuyCountTillNow = rebuyCountTillNow;
        this.addonCountTillNow = addonCountTillNow;
        this.rebuyAddonStatus = rebuyAddonStatus;
    }
    
    
    /**
     * Without msgNumber, the implicit no-argument Message constructor runs.
     */
    public LSTourneyRebuyAddonChange(int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus)
    {
        this.rebuyCountTillNow = rebuyCountTillNow;
        this.addonCountTillNow = addonCountTillNow;
        this.rebuyAddonStatus = rebuyAddonStatus;
    }

    public int getRebuyCountTillNow()
    {
        return rebuyCountTillNow;
    }

    public void setRebuyCountTillNow(int rebuyCountTillNow)
    {
        this.rebuyCountTillNow = rebuyCountTillNow;
    }

    public int getAddonCountTillNow()
    {
        return addonCountTillNow;
    }

    public void setAddonCountTillNow(int addonCountTillNow)
    {
        this.addonCountTillNow = addonCountTillNow;
    }

    public byte getRebuyAddonStatus()
    {
        return rebuyAddonStatus;
    }

    public void setRebuyAddonStatus(byte rebuyAddonStatus)
    {
        this.rebuyAddonStatus = rebuyAddonStatus;
    }

    /**
     * For counts 2 and 1 with status 0, the field part reads '|rCTN-2|aCTN-1|rAS-0'; the byte
     * prints as a number.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        st.append("|MN-").append(MESSAGE_NAME);
        st.append("|mN-").append(msgNumber);
        st.append("|rCTN-").append(rebuyCountTillNow);
        st.append("|aCTN-").append(addonCountTillNow);
        st.append("|rAS-").append(rebuyAddonStatus);
        return st.toString();
    }
    
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }    
}
