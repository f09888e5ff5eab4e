package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Message describing one sit-and-go card. Values are stored with no range checks, and buyIn and
 * tourneyFee stay separate ints that nothing here adds together.
 */
public class SNGCard extends Message
{
	private static final String MESSAGE_NAME = "SNGCard";
	private int cardId;
	private int tourneyTemplateId;
	private int buyIn;
	private int tourneyFee;
	private int buyInType;
	/**
	 * Raw List, so the element type is not enforced. The caller's list is kept by reference, so
	 * changes made to it after construction show up in this message.
	 */
	private List freeRollIdList;
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
	private String imageName;
	/**
	 * Kept as an int rather than a boolean, and toString prints its raw number.
	 */
	private int isImageURL;
	private String gameCurrency;
	private boolean lastPlayed;
	private int sngGame;
	private StringEx name;
	private int partyPoints;
	private String uniqueCode;
	private boolean favourite;
	
	public SNGCard ()
	{
		super ();
	}
	
	/**
	 * msgNumber goes to the Message constructor, and the remaining arguments are assigned
	 * unchanged.
	 */
	public SNGCard (int msgNumber, int cardId, int tourneyTemplateId, int buyIn, int tourneyFee, int buyInType, List freeRollIdList, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean lastPlayed, int sngGame, StringEx name, int partyPoints, String uniqueCode, boolean favourite)
	{
		super (msgNumber);
		this.cardId = cardId;
		this.tourneyTemplateId = tourneyTemplateId;
		this.buyIn = buyIn;
		this.tourneyFee = tourneyFee;
		this.buyInType = buyInType;
		this.freeRollIdList = freeRollIdList;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag = tag;
		this.imageName = imageName;
		this.isImageURL = isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.sngGame = sngGame;
		this.name = name;
		this.partyPoints = partyPoints;
		this.uniqueCode = uniqueCode;
		this.favourite = favourite;
	}

	/**
	 * Same fields without a message number, which stays as the Message no-arg constructor leaves
	 * it.
	 */
	public SNGCard (int cardId, int tourneyTemplateId, int buyIn, int tourneyFee, int buyInType, List freeRollIdList, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean lastPlayed, int sngGame, StringEx name, int partyPoints, String uniqueCode, boolean favourite)
	{
		this.cardId = cardId;
		this.tourneyTemplateId = tourneyTemplateId;
		this.buyIn = buyIn;
		this.tourneyFee = tourneyFee;
		this.buyInType = buyInType;
		this.freeRollIdList = freeRollIdList;
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag = tag;
		this.imageName = imageName;
		this.isImageURL = isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.sngGame = sngGame;
		this.name = name;
		this.partyPoints = partyPoints;
		this.uniqueCode = uniqueCode;
		this.favourite = favourite;
	}

	public int getCardId()
	{
		return cardId;
	}
	
	public void setCardId (int cardId)
	{
		this.cardId = cardId;
	}
	
	public int getTourneyTemplateId()
	{
		return tourneyTemplateId;
	}
	
	public void setTourneyTemplateId (int tourneyTemplateId)
	{
		this.tourneyTemplateId = tourneyTemplateId;
	}
	
	public int getBuyIn()
	{
		return buyIn;
	}
	
	public void setBuyIn (int buyIn)
	{
		this.buyIn = buyIn;
	}
	
	public int getTourneyFee()
	{
		return tourneyFee;
	}
	
	public void setTourneyFee (int tourneyFee)
	{
		this.tourneyFee = tourneyFee;
	}
	
	public int getBuyInType()
	{
		return buyInType;
	}
	
	public void setBuyInType (int buyInType)
	{
		this.buyInType = buyInType;
	}
	
	/**
	 * Returns the stored list itself, so a caller that modifies it changes this message.
	 */
	public List getFreeRollIdList()
	{
		return freeRollIdList;
	}
	
	public void setFreeRollIdList (List freeRollIdList)
	{
		this.freeRollIdList = freeRollIdList;
	}
	
	public int getGameType()
	{
		return gameType;
	}
	
	public void setGameType (int gameType)
	{
		this.gameType = gameType;
	}
	
	public int getLimitType()
	{
		return limitType;
	}
	
	public void setLimitType (int limitType)
	{
		this.limitType = limitType;
	}
	
	public int getMaxSeats()
	{
		return maxSeats;
	}
	
	public void setMaxSeats (int maxSeats)
	{
		this.maxSeats = maxSeats;
	}
	
	public int getGameSpeed()
	{
		return gameSpeed;
	}
	
	public void setGameSpeed (int gameSpeed)
	{
		this.gameSpeed = gameSpeed;
	}
	
	public int getTag()
	{
		return tag;
	}
	
	public void setTag (int tag)
	{
		this.tag = tag;
	}
	
	public String getImageName()
	{
		return imageName;
	}
	
	public void setImageName (String imageName)
	{
		this.imageName = imageName;
	}
	
	public int getIsImageURL()
	{
		return isImageURL;
	}
	
	public void setIsImageURL (int isImageURL)
	{
		this.isImageURL = isImageURL;
	}
	
	public String getGameCurrency()
	{
		return gameCurrency;
	}
	
	public void setGameCurrency (String gameCurrency)
	{
		this.gameCurrency = gameCurrency;
	}
	
	public boolean getLastPlayed()
	{
		return lastPlayed;
	}
	
	public void setLastPlayed (boolean lastPlayed)
	{
		this.lastPlayed = lastPlayed;
	}
	
	public int getSngGame()
	{
		return sngGame;
	}
	
	public void setSngGame (int sngGame)
	{
		this.sngGame = sngGame;
	}
	
	public StringEx getName()
	{
		return name;
	}
	
	public void setName (StringEx name)
	{
		this.name = name;
	}
	
	public int getPartyPoints()
	{
		return partyPoints;
	}
	
	public void setPartyPoints (int partyPoints)
	{
		this.partyPoints = partyPoints;
	}
	
	public String getUniqueCode()
	{
		return uniqueCode;
	}
	
	public void setUniqueCode (String uniqueCode)
	{
		this.uniqueCode = uniqueCode;
	}
	
	public boolean getFavourite()
	{
		return favourite;
	}
	
	public void setFavourite (boolean favourite)
	{
		this.favourite = favourite;
	}
	

	/**
	 * Builds a "|key-value" trace in field declaration order. The list prints through its own
	 * toString: a standard java.util list holding 3 and 7 gives "|fRIL-[3, 7]", and an unset list
	 * gives "|fRIL-null". Booleans print as "true" or "false".
	 */
	public String toString ()
	{
		StringBuffer message = new StringBuffer ();
		message.append ("|MN-").append (MESSAGE_NAME);
		message.append ("|mN-").append (msgNumber);
		message.append ("|cI-").append (cardId);
		message.append ("|tTI-").append (tourneyTemplateId);
		message.append ("|bI-").append (buyIn);
		message.append ("|tF-").append (tourneyFee);
		message.append ("|bIT-").append (buyInType);
		message.append ("|fRIL-").append (freeRollIdList);
		message.append ("|gT-").append (gameType);
		message.append ("|lT-").append (limitType);
		message.append ("|mS-").append (maxSeats);
		message.append ("|gS-").append (gameSpeed);
		message.append ("|t-").append (tag);
		message.append ("|iN-").append (imageName);
		message.append ("|iIURL-").append (isImageURL);
		message.append ("|gC-").append (gameCurrency);
		message.append ("|lP-").append (lastPlayed);
		message.append ("|sG-").append (sngGame);
		message.append ("|n-").append (name);
		message.append ("|pP-").append (partyPoints);
		message.append ("|uC-").append (uniqueCode);
		message.append ("|f-").append (favourite);
		return message.toString ();
	}

	/**
	 * Final, so subclasses cannot report a different name.
	 */
	final public String _getMessageName ()
	{
		return MESSAGE_NAME;
	}
}
