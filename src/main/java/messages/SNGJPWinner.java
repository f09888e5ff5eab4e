/*
 * Describes one SNGJP win as a feed entry: feed id, screen name, amount, type, currency, buy-in,
 * multiplier, award time and a card-properties id. The two constructors differ only in whether
 * msgNumber reaches Message, and getters, setters and toString expose the fields unchanged.
 * SNGJPWinnerDeleteEvent carries nothing but an int named feedID.
 */
package messages;

import common.Message;

public class SNGJPWinner extends Message
{
    private static final String MESSAGE_NAME = "SNGJPWinner";
    /**
     * The only field whose name matches the single field of SNGJPWinnerDeleteEvent; nothing in
     * this class enforces that it is unique.
     */
    private int feedId;
    /**
     * Plain String, as is gameCurrency, so either may be null or empty, and toString prints null
     * as "null".
     */
    private String screenName;
    /**
     * Stored independently of buyIn and multiplier; no product is computed, so buyIn 10 with
     * multiplier 5 does not force winningAmount to 50.
     */
    private long winningAmount;
    private int winningType;
    private String gameCurrency;
    /**
     * buyIn and multiplier are ints while winningAmount is a long, so a caller multiplying the two
     * as ints can overflow before widening.
     */
    private int buyIn;
    private int multiplier;
    /**
     * A bare long; this class defines no unit or time zone for it and applies no conversion.
     */
    private long awardTime;
    private int cardPropertiesId;

    /**
     * Leaves the Strings null and the numbers zero until the setters run.
     */
    public SNGJPWinner() {}

    /**
     * Passes msgNumber to Message and copies the remaining nine arguments into their fields.
     */
    public SNGJPWinner
    (
        int msgNumber,
        int feedId,
        String screenName,
        long winningAmount,
        int winningType,
        String gameCurrency,
        int buyIn,
        int multiplier,
        long awardTime,
        int cardPropertiesId
    )
    {
        super(msgNumber);
        this.feedId = feedId;
        this.screenName = screenName;
        this.winningAmount = winningAmount;
        this.winningType = winningType;
        this.gameCurrency = gameCurrency;
        this.buyIn = buyIn;
        this.multiplier = multiplier;
        this.awardTime = awardTime;
        this.cardPropertiesId = cardPropertiesId;
    }

    /**
     * Without msgNumber, Message's no-argument constructor runs implicitly, and the same nine
     * assignments follow.
     */
    public SNGJPWinner
    (
        int feedId,
        String screenName,
        long winningAmount,
        int winningType,
        String gameCurrency,
        int buyIn,
        int multiplier,
        long awardTime,
        int cardPropertiesId
    )
    {
        this.feedId = feedId;
        this.screenName = screenName;
        this.winningAmount = winningAmount;
        this.winningType = winningType;
        this.gameCurrency = gameCurrency;
        this.buyIn = buyIn;
        this.multiplier = multiplier;
        this.awardTime = awardTime;
        this.cardPropertiesId = cardPropertiesId;        
    }

    public int getFeedId() { return feedId; }

    public void setFeedId(int feedId) { this.feedId = feedId; }

    public String getScreenName() { return screenName; }

    public void setScreenName(String screenName) { this.screenName = screenName; }

    public long getWinningAmount() { return winningAmount; }

    public void setWinningAmount(long winningAmount) { this.winningAmount = winningAmount; }

    public int getWinningType() { return winningType; }

    public void setWinningType(int winningType) { this.winningType = winningType; }

    public String getGameCurrency() { return gameCurrency; }

    public void setGameCurrency(String gameCurrency) { this.gameCurrency = gameCurrency; }

    public int getBuyIn() { return buyIn; }

    public void setBuyIn(int buyIn) { this.buyIn = buyIn; }

    public int getMultiplier() { return multiplier; }

    public void setMultiplier(int multiplier) { this.multiplier = multiplier; }

    public long getAwardTime() { return awardTime; }

    public void setAwardTime(long awardTime) { this.awardTime = awardTime; }

    public int getCardPropertiesId() { return cardPropertiesId; }

    public void setCardPropertiesId(int cardPropertiesId) { this.cardPropertiesId = cardPropertiesId; }

    /**
     * Writes each field with a short tag in declaration order; a multiplier of 5 appears as
     * "|m-5".
     */
    public String toString() 
    {
        StringBuffer buffer = new StringBuffer();

        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|fI-").append(feedId);
        buffer.append("|sN-").append(screenName);
        buffer.append("|wA-").append(winningAmount);
        buffer.append("|wT-").append(winningType);
        buffer.append("|gC-").append(gameCurrency);
        buffer.append("|bI-").append(buyIn);
        buffer.append("|m-").append(multiplier);
        buffer.append("|aT-").append(awardTime);
        buffer.append("|cPI-").append(cardPropertiesId);
        return buffer.toString();
    }

    /**
     * Final, so subclasses cannot report a different name from the one toString prints.
     */
    public final String _getMessageName() { return MESSAGE_NAME; }
}
