/*
 * Holds the state of one SNG jackpot instance card as a message: identifiers, buy-in and fee
 * amounts, prize pool, currency, seat and player counts, display types, start time and image data.
 * Both full constructors copy every argument into its field in declaration order. The one taking
 * msgNumber also passes it to the Message constructor, while the other relies on Message's
 * no-argument constructor. Accessors read and write single fields with no checks. toString renders
 * every field as a pipe-delimited key-value line headed by the message name that _getMessageName
 * also returns.
 */
package messages;

import common.Message;
import common.StringEx;

import java.sql.Timestamp;

public class SNGJPInstanceCard extends Message
{

	/**
	 * This is the single source for the name: toString writes it after "|MN-" and _getMessageName
	 * returns it, so changing it changes both the printed line and the reported message name.
	 */
	private static final String MESSAGE_NAME = "SNGJPInstanceCard";

    /**
     * The card keeps sngJPId, tournamentID, tableId and observerCardId as separate identifiers,
     * and none of them is validated or derived from another in this class.
     */
    private int sngJPId;
	private int tournamentID;
	private int tableId;
	private int buyIn;
	private int tourneyFee;
	/**
	 * Stored independently of tourneyFee and trnyFeePercent; this class never uses the flag to
	 * pick between the two, so that choice is left to code that reads the card.
	 */
	private boolean isTrnyFeeTypePercent;
	private short trnyFeePercent;
	/**
	 * This field is a long, unlike the int buyIn and tourneyFee, so the pool can exceed
	 * Integer.MAX_VALUE (2147483647) without overflowing this field.
	 */
	private long totalPrizePool;
	private String gameCurrency;
	private int observerCardId;
	private int status;
	private int remainingPlayers;
	/**
	 * A StringEx rather than a String; toString appends it through append(Object), so its text
	 * comes from StringEx.toString, or is "null" when unset.
	 */
	private StringEx name;
	private int gameType;
	private int maxSeats;
	private int gamePlayType;
	private int limitType;
	/**
	 * These are byte fields, and toString appends them as signed decimal numbers, so a value
	 * stored as (byte) 200 reads back as -56.
	 */
	private byte instanceDisplayType;
	private byte sngJPType;
	private int watchersCount;
	/**
	 * Kept as the reference passed in; toString prints it through Timestamp.toString, or as "null"
	 * when unset.
	 */
	private Timestamp startTime;
    private String imageId;
    private boolean customisedImage;
	private int cardType;

    /**
     * Leaves every field at its Java default (0, false or null) and msgNumber at whatever
     * Message's no-argument constructor sets, so the setters are needed to fill the card.
     */
    public SNGJPInstanceCard()
    {
    }

    /**
     * Forwards the message number to Message, then copies the 24 remaining arguments one-to-one
     * into the fields of the same name. Nothing is validated, so nulls and negative counts are
     * stored as given.
     */
    public SNGJPInstanceCard(int msgNumber, int sngJPId, int tournamentID, int tableId, int buyIn, int tourneyFee, boolean isTrnyFeeTypePercent,
			short trnyFeePercent, long totalPrizePool, String gameCurrency, int observerCardId, int status, int remainingPlayers, StringEx name,
			int gameType, int maxSeats, int gamePlayType, int limitType, byte instanceDisplayType, byte sngJPType, int watchersCount,
			Timestamp startTime, String imageId, boolean customisedImage, int cardType)
    {
        super(msgNumber);
        this.sngJPId = sngJPId;
        this.tournamentID = tournamentID;
        this.tableId = tableId;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.totalPrizePool = totalPrizePool;
        this.gameCurrency = gameCurrency;
        this.observerCardId = observerCardId;
        this.status = status;
        this.remainingPlayers = remainingPlayers;
        this.name = name;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.gamePlayType = gamePlayType;
        this.limitType = limitType;
        this.instanceDisplayType = instanceDisplayType;
        this.sngJPType = sngJPType;
        this.watchersCount = watchersCount;
        this.startTime = startTime;
        this.imageId = imageId;
        this.customisedImage = customisedImage;
        this.cardType = cardType;
    }

    /**
     * Makes the same assignments as the constructor above but takes no message number. Java
     * inserts an implicit super() here, so msgNumber keeps the value the Message default
     * constructor gives it.
     */
    public SNGJPInstanceCard(int sngJPId, int tournamentID, int tableId, int buyIn, int tourneyFee, boolean isTrnyFeeTypePercent, short trnyFeePercent,
			long totalPrizePool, String gameCurrency, int observerCardId, int status, int remainingPlayers, StringEx name, int gameType, int maxSeats,
			int gamePlayType, int limitType, byte instanceDisplayType, byte sngJPType, int watchersCount, Timestamp startTime, String imageId,
			boolean customisedImage, int cardType)
    {
        this.sngJPId = sngJPId;
        this.tournamentID = tournamentID;
        this.tableId = tableId;
        this.buyIn = buyIn;
        this.tourneyFee = tourneyFee;
        this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
        this.trnyFeePercent = trnyFeePercent;
        this.totalPrizePool = totalPrizePool;
        this.gameCurrency = gameCurrency;
        this.observerCardId = observerCardId;
        this.status = status;
        this.remainingPlayers = remainingPlayers;
        this.name = name;
        this.gameType = gameType;
        this.maxSeats = maxSeats;
        this.gamePlayType = gamePlayType;
        this.limitType = limitType;
        this.instanceDisplayType = instanceDisplayType;
        this.sngJPType = sngJPType;
        this.watchersCount = watchersCount;
        this.startTime = startTime;
        this.imageId = imageId;
        this.customisedImage = customisedImage;
        this.cardType = cardType;
    }

	public int getSngJPId()
	{
		return sngJPId;
	}

	public void setSngJPId(int sngJPId)
	{
		this.sngJPId = sngJPId;
	}

	public int getTournamentID()
	{
		return tournamentID;
	}

	public void setTournamentID(int tournamentID)
	{
		this.tournamentID = tournamentID;
	}

	public int getTableId()
	{
		return tableId;
	}

	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}

	public int getBuyIn()
	{
		return buyIn;
	}

	public void setBuyIn(int buyIn)
	{
		this.buyIn = buyIn;
	}

	public int getTourneyFee()
	{
		return tourneyFee;
	}

	public void setTourneyFee(int tourneyFee)
	{
		this.tourneyFee = tourneyFee;
	}

	public boolean getIsTrnyFeeTypePercent()
	{
		return isTrnyFeeTypePercent;
	}

	public void setIsTrnyFeeTypePercent(boolean isTrnyFeeTypePercent)
	{
		this.isTrnyFeeTypePercent = isTrnyFeeTypePercent;
	}

	public short getTrnyFeePercent()
	{
		return trnyFeePercent;
	}

	public void setTrnyFeePercent(short trnyFeePercent)
	{
		this.trnyFeePercent = trnyFeePercent;
	}

	public long getTotalPrizePool()
	{
		return totalPrizePool;
	}

	public void setTotalPrizePool(long totalPrizePool)
	{
		this.totalPrizePool = totalPrizePool;
	}

	public String getGameCurrency()
	{
		return gameCurrency;
	}

	public void setGameCurrency(String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}

	public int getObserverCardId()
	{
		return observerCardId;
	}

	public void setObserverCardId(int observerCardId)
	{
		this.observerCardId = observerCardId;
	}

	public int getStatus()
	{
		return status;
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	public int getRemainingPlayers()
	{
		return remainingPlayers;
	}

	public void setRemainingPlayers(int remainingPlayers)
	{
		this.remainingPlayers = remainingPlayers;
	}

	public StringEx getName()
	{
		return name;
	}

	public void setName(StringEx name)
	{
		this.name = name;
	}

	public int getGameType()
	{
		return gameType;
	}

	public void setGameType(int gameType)
	{
		this.gameType = gameType;
	}

	public int getMaxSeats()
	{
		return maxSeats;
	}

	public void setMaxSeats(int maxSeats)
	{
		this.maxSeats = maxSeats;
	}

	public int getGamePlayType()
	{
		return gamePlayType;
	}

	public void setGamePlayType(int gamePlayType)
	{
		this.gamePlayType = gamePlayType;
	}

	public int getLimitType()
	{
		return limitType;
	}

	public void setLimitType(int limitType)
	{
		this.limitType = limitType;
	}

	public byte getInstanceDisplayType()
	{
		return instanceDisplayType;
	}

	public void setInstanceDisplayType(byte instanceDisplayType)
	{
		this.instanceDisplayType = instanceDisplayType;
	}

	public byte getSngJPType()
	{
		return sngJPType;
	}

	public void setSngJPType(byte sngJPType)
	{
		this.sngJPType = sngJPType;
	}

	public int getWatchersCount()
	{
		return watchersCount;
	}

	public void setWatchersCount(int watchersCount)
	{
		this.watchersCount = watchersCount;
	}

	public Timestamp getStartTime()
	{
		return startTime;
	}

	public void setStartTime(Timestamp startTime)
	{
		this.startTime = startTime;
	}

	public String getImageId()
	{
		return imageId;
	}

	public void setImageId(String imageId)
	{
		this.imageId = imageId;
	}

	public boolean getCustomisedImage()
	{
		return customisedImage;
	}

	public void setCustomisedImage(boolean customisedImage)
	{
		this.customisedImage = customisedImage;
	}

	public int getCardType()
	{
		return cardType;
	}

	public void setCardType(int cardType)
	{
		this.cardType = cardType;
	}

	/**
	 * Builds one line of "|key-value" pairs in field declaration order, with the message name and
	 * msgNumber first. Keys are fixed abbreviations, and null object fields print as "null". For
	 * example, sngJPId 5 and tableId 9 appear as "|sJPI-5" and later "|tI-9".
	 */
	@Override
    public String toString()
    {
        // The buffer is local to each call, so concurrent toString calls never share it.
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append(MESSAGE_NAME);
        buffer.append("|mN-").append(msgNumber);
        buffer.append("|sJPI-").append(sngJPId);
        // Keys must stay distinct for the line to be read back: "|tID-" is the tournament and
        // "|tI-" the table, differing by one letter.
        buffer.append("|tID-").append(tournamentID);
        buffer.append("|tI-").append(tableId);
        buffer.append("|bI-").append(buyIn);
        buffer.append("|tF-").append(tourneyFee);
        buffer.append("|iTFTP-").append(isTrnyFeeTypePercent);
        buffer.append("|tFP-").append(trnyFeePercent);
        buffer.append("|tPP-").append(totalPrizePool);
        buffer.append("|gC-").append(gameCurrency);
        buffer.append("|oCI-").append(observerCardId);
        buffer.append("|s-").append(status);
        buffer.append("|rP-").append(remainingPlayers);
        buffer.append("|n-").append(name);
        buffer.append("|gT-").append(gameType);
        buffer.append("|mS-").append(maxSeats);
        buffer.append("|gPT-").append(gamePlayType);
        buffer.append("|lT-").append(limitType);
        buffer.append("|iDT-").append(instanceDisplayType);
        buffer.append("|sJPT-").append(sngJPType);
        buffer.append("|wC-").append(watchersCount);
        buffer.append("|sT-").append(startTime);
        buffer.append("|iI-").append(imageId);
        buffer.append("|cI-").append(customisedImage);
        buffer.append("|cT-").append(cardType);
        return buffer.toString();
    }

    @Override
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }
}
