/*
 * Carries the full rebuy and add-on settings of a tournament as a message: limits, buy-in, chip
 * and fee amounts, and end fields. It also carries the counts and status byte that
 * LSTourneyRebuyAddonChange holds. Instances are filled by one of two field-copying constructors,
 * with or without a msgNumber for the Message superclass, or by the no-argument constructor
 * followed by setters. No method checks the counts against their maximums or links the end fields
 * to each other. toString lists all fields in declaration order.
 */
package messages;

import common.Message;

public class LSTourneyRebuyAddonInfo extends Message
{
    private static final String MESSAGE_NAME = "LSTourneyRebuyAddonInfo";
    
    /**
     * The limits are plain ints. Nothing here keeps rebuyCountTillNow at or below maxRebuyCount,
     * or addonCountTillNow at or below maxAddonCount.
     */
    private int maxRebuyCount;
    /**
     * rebuyEndBreakNumber, rebuyEndMode and rebuyEndValue are each stored separately, and this
     * class does not choose between them.
     */
    private int rebuyEndBreakNumber;
    /**
     * addonSupported does not gate the add-on fields. maxAddonCount, addonBuyIn, addonChips and
     * addonFee keep whatever is set even when it is false.
     */
    private boolean addonSupported;
    private int maxAddonCount;
    /**
     * These amounts are int, unlike the long chip fields of LSTourneyPlayerGridRow, so they cannot
     * exceed Integer.MAX_VALUE.
     */
    private int rebuyBuyIn;
    private int rebuyChips;
    private int addonBuyIn;
    private int addonChips;
    /**
     * Same names and types as in LSTourneyRebuyAddonChange, so values can be copied field for
     * field between the two.
     */
    private int rebuyCountTillNow;
    private int addonCountTillNow;
    /**
     * Status code kept as a raw byte; toString prints it as a number.
     */
    private byte rebuyAddonStatus;
    private int rebuyFee;
    private int addonFee;
    private int rebuyEndMode;
    private int rebuyEndValue;
    
    /**
     * Leaves every int at 0, addonSupported false and rebuyAddonStatus 0 until set.
     */
    public LSTourneyRebuyAddonInfo()
    {
        super();
    }
    
    
    /**
     * Passes msgNumber to Message and copies the fifteen values in parameter order. Most
     * parameters share the int type, so a swapped pair of arguments still compiles without error.
     */
    public LSTourneyRebuyAddonInfo(int msgNumber, int maxRebuyCount, int rebuyEndBreakNumber, boolean addonSupported, int maxAddonCount, int rebuyBuyIn, int rebuyChips, int addonBuyIn, int addonChips, int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus, int rebuyFee, int addonFee, int rebuyEndMode, int rebuyEndValue)
    {
        super(msgNumber);
        this.maxRebuyCount = maxRebuyCount;
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
        this.addonSupported = addonSupported;
        this.maxAddonCount = maxAddonCount;
        this.rebuyBuyIn = rebuyBuyIn;
        this.rebuyChips = rebuyChips;
        this.addonBuyIn = addonBuyIn;
        this.addonChips = addonChips;
        this.rebuyCountTillNow = rebuyCountTillNow;
        this.addonCountTillNow = addonCountTillNow;
        this.rebuyAddonStatus = rebuyAddonStatus;
        this.rebuyFee = rebuyFee;
        this.addonFee = addonFee;
        this.rebuyEndMode = rebuyEndMode;
        this.rebuyEndValue = rebuyEndValue;
    }
    
    
    /**
     * Makes the same copies without msgNumber, after the implicit no-argument Message constructor
     * has run.
     */
    public LSTourneyRebuyAddonInfo(int maxRebuyCount, int rebuyEndBreakNumber, boolean addonSupported, int maxAddonCount, int rebuyBuyIn, int rebuyChips, int addonBuyIn, int addonChips, int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus, int rebuyFee, int addonFee, int rebuyEndMode, int rebuyEndValue)
    {
        this.maxRebuyCount = maxRebuyCount;
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
        this.addonSupported = addonSupported;
        this.maxAddonCount = maxAddonCount;
        this.rebuyBuyIn = rebuyBuyIn;
        this.rebuyChips = rebuyChips;
        this.addonBuyIn = addonBuyIn;
        this.addonChips = addonChips;
        this.rebuyCountTillNow = rebuyCountTillNow;
        this.addonCountTillNow = addonCountTillNow;
        this.rebuyAddonStatus = rebuyAddonStatus;
        this.rebuyFee = rebuyFee;
        this.addonFee = addonFee;
        this.rebuyEndMode = rebuyEndMode;
        this.rebuyEndValue = rebuyEndValue;
    }

    public int getMaxRebuyCount()
    {
        return maxRebuyCount;
    }

    public void setMaxRebuyCount(int maxRebuyCount)
    {
        this.maxRebuyCount = maxRebuyCount;
    }

    public int getRebuyEndBreakNumber()
    {
        return rebuyEndBreakNumber;
    }

    public void setRebuyEndBreakNumber(int rebuyEndBreakNumber)
    {
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
    }

    public boolean getAddonSupported()
    {
        return addonSupported;
    }

    public void setAddonSupported(boolean addonSupported)
    {
        this.addonSupported = addonSupported;
    }

    public int getMaxAddonCount()
    {
        return maxAddonCount;
    }

    public void setMaxAddonCount(int maxAddonCount)
    {
        this.maxAddonCount = maxAddonCount;
    }

    public int getRebuyBuyIn()
    {
        return rebuyBuyIn;
    }

    public void setRebuyBuyIn(int rebuyBuyIn)
    {
        this.rebuyBuyIn = rebuyBuyIn;
    }

    public int getRebuyChips()
    {
        return rebuyChips;
    }

    public void setRebuyChips(int rebuyChips)
    {
        this.rebuyChips = rebuyChips;
    }

    public int getAddonBuyIn()
    {
        return addonBuyIn;
    }

    public void setAddonBuyIn(int addonBuyIn)
    {
        this.addonBuyIn = addonBuyIn;
    }

    public int getAddonChips()
    {
        return addonChips;
    }

    public void setAddonChips(int addonChips)
    {
        this.addonChips = addonChips;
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

    public int getRebuyFee()
    {
        return rebuyFee;
    }

    public void setRebuyFee(int rebuyFee)
    {
        this.rebuyFee = rebuyFee;
    }

    public int getAddonFee()
    {
        return addonFee;
    }

    public void setAddonFee(int addonFee)
    {
        this.addonFee = addonFee;
    }

    public int getRebuyEndMode()
    {
        return rebuyEndMode;
    }

    public void setRebuyEndMode(int rebuyEndMode)
    {
        this.rebuyEndMode = rebuyEndMode;
    }

    public int getRebuyEndValue()
    {
        return rebuyEndValue;
    }

    public void setRebuyEndValue(int rebuyEndValue)
    {
        this.rebuyEndValue = rebuyEndValue;
    }

    /**
     * Prints each field as '|key-value'. For example, maxRebuyCount 3 and addonSupported true give
     * '|mRC-3' and, later in the string, '|aS-true', because booleans append as true or false.
     */
    public String toString()
    {
        StringBuffer st = new StringBuffer();
        st.append("|MN-").append(MESSAGE_NAME);
        st.append("|mN-").append(msgNumber);
        st.append("|mRC-").append(maxRebuyCount);
        st.append("|rEBN-").append(rebuyEndBreakNumber);
        st.append("|aS-").append(addonSupported);
        st.append("|mAC-").append(maxAddonCount);
        st.append("|rBI-").append(rebuyBuyIn);
        st.append("|rC-").append(rebuyChips);
        st.append("|aBI-").append(addonBuyIn);
        st.append("|aC-").append(addonChips);
        st.append("|rCTN-").append(rebuyCountTillNow);
        st.append("|aCTN-").append(addonCountTillNow);
        st.append("|rAS-").append(rebuyAddonStatus);
        st.append("|rF-").append(rebuyFee);
        st.append("|aF-").append(addonFee);
        st.append("|rEM-").append(rebuyEndMode);
        st.append("|rEV-").append(rebuyEndValue);
        return st.toString();
    }
    
    /**
     * Final, so subclasses cannot override the reported name.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }    
}
