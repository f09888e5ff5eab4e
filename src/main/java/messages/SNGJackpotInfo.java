/*
 * Holds a flat set of values describing one jackpot game entry as a Message subclass: ids,
 * amounts, a currency string, type codes, seat and registration limits, two pairs of multiplier
 * bounds, a nested payout object and display strings. Values come in through either constructor or
 * the setters and go out through the getters and toString. No method here checks, derives or links
 * anything, so ranges and consistency between fields are up to whoever fills the object. toString
 * renders every field, in declaration order, after the message name and number.
 */
package messages;

import common.Message;

public class SNGJackpotInfo extends Message
{
	/**
	 * Returned by _getMessageName and written first by toString, so both always report the same
	 * name.
	 */
	private static final String MESSAGE_NAME = "SNGJackpotInfo";
	private int sngJackpotID;
	private common.StringEx name;
	private int buyIn;
	private int tourneyFee;
	private String gameCurrency;
	private byte sngJPType;
	private int gameType;
	private int limitType;
	/**
	 * Seat and registration counts are bytes holding -128 to 127, so a caller that casts a larger
	 * count in gets a negative value, e.g. (byte)200 is stored as -56.
	 */
	private byte maxSeats;
	private byte maxRegistrations;
	private byte gamePlayType;
	/**
	 * The plain and New multiplier pairs are separate fields, and nothing here keeps a min at or
	 * below its max or ties one pair to the other.
	 */
	private int minMultiplier;
	private int maxMultiplier;
	private String serverPeerId;
	/**
	 * Kept by reference; toString prints it through its own toString, or prints null when it is
	 * unset.
	 */
	private messages.SNGJPPayoutInfo sngJPPayoutInfo;
	private int selectedMultiplier;
	private int minMultiplierNew;
	private int maxMultiplierNew;
	private String tableBackgroundImage;
	private int cardType;
	
	/**
	 * Leaves every field at the Java default (0 for numbers, null for references) until the
	 * setters fill them.
	 */
	public SNGJackpotInfo()
	{
	}
	
	/**
	 * Passes the message number up to Message, then stores each argument unchanged.
	 */
	public SNGJackpotInfo(int p_msgNumber,int p_sngJackpotID,common.StringEx p_name,int p_buyIn,int p_tourneyFee,String p_gameCurrency,byte p_sngJPType,int p_gameType,int p_limitType,byte p_maxSeats,byte p_maxRegistrations,byte p_gamePlayType,int p_minMultiplier,int p_maxMultiplier,String p_serverPeerId,messages.SNGJPPayoutInfo p_sngJPPayoutInfo,int p_selectedMultiplier,int p_minMultiplierNew,int p_maxMultiplierNew,String p_tableBackgroundImage,int p_cardType)
	{
		super(p_msgNumber);
		sngJackpotID = p_sngJackpotID;
		name = p_name;
		buyIn = p_buyIn;
		tourneyFee = p_tourneyFee;
		gameCurrency = p_gameCurrency;
		sngJPType = p_sngJPType;
		gameType = p_gameType;
		limitType = p_limitType;
		maxSeats = p_maxSeats;
		maxRegistrations = p_maxRegistrations;
		gamePlayType = p_gamePlayType;
		minMultiplier = p_minMultiplier;
		maxMultiplier = p_maxMultiplier;
		serverPeerId = p_serverPeerId;
		sngJPPayoutInfo = p_sngJPPayoutInfo;
		selectedMultiplier = p_selectedMultiplier;
		minMultiplierNew = p_minMultiplierNew;
		maxMultiplierNew = p_maxMultiplierNew;
		tableBackgroundImage = p_tableBackgroundImage;
		cardType = p_cardType;
	}
	
	/**
	 * Takes the same values without a message number, so msgNumber is left to Message's
	 * no-argument constructor.
	 */
	public SNGJackpotInfo(int p_sngJackpotID,common.StringEx p_name,int p_buyIn,int p_tourneyFee,String p_gameCurrency,byte p_sngJPType,int p_gameType,int p_limitType,byte p_maxSeats,byte p_maxRegistrations,byte p_gamePlayType,int p_minMultiplier,int p_maxMultiplier,String p_serverPeerId,messages.SNGJPPayoutInfo p_sngJPPayoutInfo,int p_selectedMultiplier,int p_minMultiplierNew,int p_maxMultiplierNew,String p_tableBackgroundImage,int p_cardType)
	{
		sngJackpotID = p_sngJackpotID;
		name = p_name;
		buyIn = p_buyIn;
		tourneyFee = p_tourneyFee;
		gameCurrency = p_gameCurrency;
		sngJPType = p_sngJPType;
		gameType = p_gameType;
		limitType = p_limitType;
		maxSeats = p_maxSeats;
		maxRegistrations = p_maxRegistrations;
		gamePlayType = p_gamePlayType;
		minMultiplier = p_minMultiplier;
		maxMultiplier = p_maxMultiplier;
		serverPeerId = p_serverPeerId;
		sngJPPayoutInfo = p_sngJPPayoutInfo;
		selectedMultiplier = p_selectedMultiplier;
		minMultiplierNew = p_minMultiplierNew;
		maxMultiplierNew = p_maxMultiplierNew;
		tableBackgroundImage = p_tableBackgroundImage;
		cardType = p_cardType;
	}
	public int getSngJackpotID()
	{
		return sngJackpotID;
	}
	
	public void setSngJackpotID(int p_sngJackpotID)
	{
		sngJackpotID = p_sngJackpotID;
	}
	
	public common.StringEx getName()
	{
		return name;
	}
	
	/**
	 * Keeps the caller's object itself; nothing is copied, so later changes made through that
	 * reference show up here.
	 */
	public void setName(common.StringEx p_name)
	{
		name = p_name;
	}
	
	public int getBuyIn()
	{
		return buyIn;
	}
	
	public void setBuyIn(int p_buyIn)
	{
		buyIn = p_buyIn;
	}
	
	public int getTourneyFee()
	{
		return tourneyFee;
	}
	
	public void setTourneyFee(int p_tourneyFee)
	{
		tourneyFee = p_tourneyFee;
	}
	
	public String getGameCurrency()
	{
		return gameCurrency;
	}
	
	public void setGameCurrency(String p_gameCurrency)
	{
		gameCurrency = p_gameCurrency;
	}
	
	public byte getSngJPType()
	{
		return sngJPType;
	}
	
	public void setSngJPType(byte p_sngJPType)
	{
		sngJPType = p_sngJPType;
	}
	
	public int getGameType()
	{
		return gameType;
	}
	
	public void setGameType(int p_gameType)
	{
		gameType = p_gameType;
	}
	
	public int getLimitType()
	{
		return limitType;
	}
	
	public void setLimitType(int p_limitType)
	{
		limitType = p_limitType;
	}
	
	public byte getMaxSeats()
	{
		return maxSeats;
	}
	
	public void setMaxSeats(byte p_maxSeats)
	{
		maxSeats = p_maxSeats;
	}
	
	public byte getMaxRegistrations()
	{
		return maxRegistrations;
	}
	
	public void setMaxRegistrations(byte p_maxRegistrations)
	{
		maxRegistrations = p_maxRegistrations;
	}
	
	public byte getGamePlayType()
	{
		return gamePlayType;
	}
	
	public void setGamePlayType(byte p_gamePlayType)
	{
		gamePlayType = p_gamePlayType;
	}
	
	public int getMinMultiplier()
	{
		return minMultiplier;
	}
	
	public void setMinMultiplier(int p_minMultiplier)
	{
		minMultiplier = p_minMultiplier;
	}
	
	public int getMaxMultiplier()
	{
		return maxMultiplier;
	}
	
	public void setMaxMultiplier(int p_maxMultiplier)
	{
		maxMultiplier = p_maxMultiplier;
	}
	
	public String getServerPeerId()
	{
		return serverPeerId;
	}
	
	public void setServerPeerId(String p_serverPeerId)
	{
		serverPeerId = p_serverPeerId;
	}
	
	public messages.SNGJPPayoutInfo getSngJPPayoutInfo()
	{
		return sngJPPayoutInfo;
	}
	
	public void setSngJPPayoutInfo(messages.SNGJPPayoutInfo p_sngJPPayoutInfo)
	{
		sngJPPayoutInfo = p_sngJPPayoutInfo;
	}
	
	public int getSelectedMultiplier()
	{
		return selectedMultiplier;
	}
	
	public void setSelectedMultiplier(int p_selectedMultiplier)
	{
		selectedMultiplier = p_selectedMultiplier;
	}
	
	public int getMinMultiplierNew()
	{
		return minMultiplierNew;
	}
	
	public void setMinMultiplierNew(int p_minMultiplierNew)
	{
		minMultiplierNew = p_minMultiplierNew;
	}
	
	public int getMaxMultiplierNew()
	{
		return maxMultiplierNew;
	}
	
	public void setMaxMultiplierNew(int p_maxMultiplierNew)
	{
		maxMultiplierNew = p_maxMultiplierNew;
	}
	
	public String getTableBackgroundImage()
	{
		return tableBackgroundImage;
	}
	
	public void setTableBackgroundImage(String p_tableBackgroundImage)
	{
		tableBackgroundImage = p_tableBackgroundImage;
	}
	
	public int getCardType()
	{
		return cardType;
	}
	
	public void setCardType(int p_cardType)
	{
		cardType = p_cardType;
	}
	
	/**
	 * Builds one line of tag-value pairs, each started by a pipe, e.g.
	 * |MN-SNGJackpotInfo|mN-5|sJID-10 and so on. Null references print as null, and byte fields
	 * print as signed decimals through StringBuffer's int overload.
	 */
	public String toString()
	{
		StringBuffer messageDetails = new StringBuffer();
		messageDetails.append("|MN-").append(MESSAGE_NAME);
		messageDetails.append("|mN-").append(msgNumber);
		messageDetails.append("|sJID-").append(sngJackpotID);
		messageDetails.append("|n-").append(name);
		messageDetails.append("|bI-").append(buyIn);
		messageDetails.append("|tF-").append(tourneyFee);
		messageDetails.append("|gC-").append(gameCurrency);
		messageDetails.append("|sJPT-").append(sngJPType);
		messageDetails.append("|gT-").append(gameType);
		messageDetails.append("|lT-").append(limitType);
		messageDetails.append("|mS-").append(maxSeats);
		messageDetails.append("|mR-").append(maxRegistrations);
		messageDetails.append("|gPT-").append(gamePlayType);
		// The min and max multipliers share the mM tag, so a reader of this line tells them apart
		// only by position; the two mMN entries below work the same way.
		messageDetails.append("|mM-").append(minMultiplier);
		messageDetails.append("|mM-").append(maxMultiplier);
		messageDetails.append("|sPI-").append(serverPeerId);
		messageDetails.append("|sJPPI-").append(sngJPPayoutInfo);
		messageDetails.append("|sM-").append(selectedMultiplier);
		messageDetails.append("|mMN-").append(minMultiplierNew);
		messageDetails.append("|mMN-").append(maxMultiplierNew);
		messageDetails.append("|tBI-").append(tableBackgroundImage);
		messageDetails.append("|cT-").append(cardType);
		return messageDetails.toString();
	}
	
	/**
	 * final, so a subclass cannot report another name than the constant that toString writes
	 * first.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
