/*
 * Describes rebuy and addon standing as a Message. It holds limits (maxRebuyCount, maxAddonCount,
 * rebuyEndBreakNumber) and a buy-in, chip grant and fee for each kind. It also holds the counts
 * used so far and a rebuyAddonStatus byte. Nothing here keeps the counts within their maxima or
 * clears addon values when addonSupported is false; every value is stored as given. Data enters
 * via a positional constructor or the setters and leaves via the getters and toString.
 */
package messages;

import common.Message;

/**
 * This class encapsulates all the fields related for rebuy add-on information
 */
public class MTCTRebuyAddonInfo extends Message {

    private static final String MESSAGE_NAME = "MTCTRebuyAddonInfo";

    private int maxRebuyCount;

    private int rebuyEndBreakNumber;

    /**
     * Independent of maxAddonCount, addonBuyIn, addonChips and addonFee; a false flag leaves those
     * values as they are.
     */
    private boolean addonSupported;

    private int maxAddonCount;

    private int rebuyBuyIn;

    private int rebuyChips;

    private int addonBuyIn;

    private int addonChips;

    /**
     * rebuyCountTillNow 2 against maxRebuyCount 3 leaves one rebuy by arithmetic, but this class
     * never performs that subtraction or any bound check.
     */
    private int rebuyCountTillNow;

    private int addonCountTillNow;

    /**
     * A byte, so only -128 to 127 fit, and the class gives no meaning to individual values.
     */
    private byte rebuyAddonStatus;

    private int rebuyFee;

    private int addonFee;

    public MTCTRebuyAddonInfo() {
    }

    /**
     * Thirteen positional values follow msgNumber, mostly ints. rebuyBuyIn, rebuyChips, addonBuyIn
     * and addonChips come before the two counts and the status, and the two fees come last, so the
     * rebuy and addon groups are easy to swap unnoticed.
     */
    public MTCTRebuyAddonInfo(int msgNumber, int maxRebuyCount, int rebuyEndBreakNumber, boolean addonSupported, int maxAddonCount, int rebuyBuyIn, int rebuyChips, int addonBuyIn, int addonChips, int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus, int rebuyFee, int addonFee) {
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
    }

    /**
     * Same thirteen arguments without msgNumber, which is left to Message's no-argument
     * constructor.
     */
    public MTCTRebuyAddonInfo(int maxRebuyCount, int rebuyEndBreakNumber, boolean addonSupported, int maxAddonCount, int rebuyBuyIn, int rebuyChips, int addonBuyIn, int addonChips, int rebuyCountTillNow, int addonCountTillNow, byte rebuyAddonStatus, int rebuyFee, int addonFee) {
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
    }

    public int getMaxRebuyCount() {
        return maxRebuyCount;
    }

    public void setMaxRebuyCount(int maxRebuyCount) {
        this.maxRebuyCount = maxRebuyCount;
    }

    public int getRebuyEndBreakNumber() {
        return rebuyEndBreakNumber;
    }

    public void setRebuyEndBreakNumber(int rebuyEndBreakNumber) {
        this.rebuyEndBreakNumber = rebuyEndBreakNumber;
    }

    public boolean getAddonSupported() {
        return addonSupported;
    }

    public void setAddonSupported(boolean addonSupported) {
        this.addonSupported = addonSupported;
    }

    public int getMaxAddonCount() {
        return maxAddonCount;
    }

    public void setMaxAddonCount(int maxAddonCount) {
        this.maxAddonCount = maxAddonCount;
    }

    public int getRebuyBuyIn() {
        return rebuyBuyIn;
    }

    public void setRebuyBuyIn(int rebuyBuyIn) {
        this.rebuyBuyIn = rebuyBuyIn;
    }

    public int getRebuyChips() {
        return rebuyChips;
    }

    public void setRebuyChips(int rebuyChips) {
        this.rebuyChips = rebuyChips;
    }

    public int getAddonBuyIn() {
        return addonBuyIn;
    }

    public void setAddonBuyIn(int addonBuyIn) {
        this.addonBuyIn = addonBuyIn;
    }

    public int getAddonChips() {
        return addonChips;
    }

    public void setAddonChips(int addonChips) {
        this.addonChips = addonChips;
    }

    public int getRebuyCountTillNow() {
        return rebuyCountTillNow;
    }

    public void setRebuyCountTillNow(int rebuyCountTillNow) {
        this.rebuyCountTillNow = rebuyCountTillNow;
    }

    public int getAddonCountTillNow() {
        return addonCountTillNow;
    }

    public void setAddonCountTillNow(int addonCountTillNow) {
        this.addonCountTillNow = addonCountTillNow;
    }

    public byte getRebuyAddonStatus() {
        return rebuyAddonStatus;
    }

    /**
     * Callers holding an int must cast, and (byte) 200 stores -56.
     */
    public void setRebuyAddonStatus(byte rebuyAddonStatus) {
        this.rebuyAddonStatus = rebuyAddonStatus;
    }

    public int getRebuyFee() {
        return rebuyFee;
    }

    public void setRebuyFee(int rebuyFee) {
        this.rebuyFee = rebuyFee;
    }

    public int getAddonFee() {
        return addonFee;
    }

    public void setAddonFee(int addonFee) {
        this.addonFee = addonFee;
    }

    /**
     * The byte status widens to int for StringBuffer.append, so it prints as a signed decimal, for
     * example "rAS--56" for a stored -56. With msgNumber 1, maxRebuyCount 3 and
     * rebuyEndBreakNumber 2 the line starts "|MN-MTCTRebuyAddonInfo|mN-1|mRC-3|rEBN-2".
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append('|').append("MN").append('-').append(MESSAGE_NAME);
        buffer.append('|').append("mN").append('-').append(msgNumber);
        buffer.append('|').append("mRC").append('-').append(maxRebuyCount);
        buffer.append('|').append("rEBN").append('-').append(rebuyEndBreakNumber);
        buffer.append('|').append("aS").append('-').append(addonSupported);
        buffer.append('|').append("mAC").append('-').append(maxAddonCount);
        buffer.append('|').append("rBI").append('-').append(rebuyBuyIn);
        buffer.append('|').append("rC").append('-').append(rebuyChips);
        buffer.append('|').append("aBI").append('-').append(addonBuyIn);
        buffer.append('|').append("aC").append('-').append(addonChips);
        buffer.append('|').append("rCTN").append('-').append(rebuyCountTillNow);
        buffer.append('|').append("aCTN").append('-').append(addonCountTillNow);
        buffer.append('|').append("rAS").append('-').append(rebuyAddonStatus);
        buffer.append('|').append("rF").append('-').append(rebuyFee);
        buffer.append('|').append("aF").append('-').append(addonFee);
        return buffer.toString();
    }

    /**
     * Final, so in every subclass this name matches the MN entry that toString prints.
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }
}
