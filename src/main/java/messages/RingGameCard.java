/*
 * Describes one ring-game card as a Message: stakes or blinds, game and limit type, seat count,
 * speed, tag, image, currency, buy-in range, a unique code and flags for last played, favourite
 * and protection level. The two filled constructors take the seventeen card values in the same
 * order, the second without the message number. Every field has a plain getter and setter with no
 * cross-checks, so values such as the lower and higher stakes or the buy-in range are kept exactly
 * as given. toString prints every field in declaration order after the message name and number.
 */
package messages;

import common.Message;

public class RingGameCard extends Message {

	private static final String MESSAGE_NAME = "RingGameCard";
	
	
	private int cardId;
	/**
	 * The lower and higher stakes are separate ints. Nothing enforces lower not above higher, so
	 * callers must keep that order themselves.
	 */
	private int lowerStakesOrBlinds;
	private int higherStakesOrBlinds;
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
    /**
     * Used together with isImageURL. Both are stored as given, and the class itself never reads
     * either one to decide anything.
     */
    private String imageName;
    /**
     * An int rather than a boolean. The class does not limit it to 0 and 1 and attaches no meaning
     * to any value.
     */
    private int isImageURL;
	/**
	 * A free-form String. It is not checked against any list of currencies and may be null.
	 */
	private String gameCurrency;
	/**
	 * Like favourite, this boolean is read through a get-prefixed getter, getLastPlayed, not an
	 * is-prefixed one.
	 */
	private boolean lastPlayed;
	/**
	 * minBuyin and maxBuyin are not checked against each other or against the stakes.
	 */
	private int minBuyin;
	private int maxBuyin;
	private String uniqueCode;
	private boolean favourite;
	/**
	 * Stored as a bare int. The class gives no meaning to any value and does not check its range.
	 */
	private int protectionLevel;
	
	/**
	 * Leaves every field at its Java default (0, false or null), so toString on a fresh card
	 * prints zeros, false and null.
	 */
	public RingGameCard(){
		
	}
	
	/**
	 * Parameters follow the field order exactly. Many adjacent ints (stakes, types, seats, speed,
	 * tag, buy-ins) share a type, so a swapped argument compiles without error.
	 */
	public RingGameCard(int messageNumber, int cardId, int lowerStakesOrBlinds, int higherStakesOrBlinds, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, String gameCurrency, boolean lastPlayed, int minBuyin, int maxBuyin, String uniqueCode, boolean favourite, int protectionLevel) {
		super(messageNumber);
		this.cardId = cardId;
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
		this.higherStakesOrBlinds = higherStakesOrBlinds;		
		this.gameType = gameType;
		this.limitType= limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag=tag;
        this.imageName = imageName;
        this.isImageURL=isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.minBuyin = minBuyin;
		this.maxBuyin = maxBuyin;
		this.uniqueCode=uniqueCode;
		this.favourite=favourite;
		this.protectionLevel=protectionLevel;
	}
	
	/**
	 * Same seventeen values as the other constructor, without the message number; msgNumber is
	 * left to the no-argument Message constructor.
	 */
	public RingGameCard(int cardId, int lowerStakesOrBlinds, int higherStakesOrBlinds, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL,String gameCurrency, boolean lastPlayed, int minBuyin, int maxBuyin, String uniqueCode, boolean favourite, int protectionLevel) {
		this.cardId = cardId;
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
		this.higherStakesOrBlinds = higherStakesOrBlinds;		
		this.gameType = gameType;
		this.limitType = limitType;
		this.maxSeats = maxSeats;
		this.gameSpeed = gameSpeed;
		this.tag  = tag;
		this.imageName = imageName;
		this.isImageURL = isImageURL;
		this.gameCurrency = gameCurrency;
		this.lastPlayed = lastPlayed;
		this.minBuyin = minBuyin;
		this.maxBuyin = maxBuyin;	
		this.uniqueCode=uniqueCode;
		this.favourite=favourite;
		this.protectionLevel=protectionLevel;
	}
	
	
	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	
	public int getLowerStakesOrBlinds() {
		return lowerStakesOrBlinds;
	}

	public void setLowerStakesOrBlinds(int lowerStakesOrBlinds) {
		this.lowerStakesOrBlinds = lowerStakesOrBlinds;
	}
	
	public int getHigherStakesOrBlinds() {
		return higherStakesOrBlinds;
	}

	public void setHigherStakesOrBlinds(int higherStakesOrBlinds) {
		this.higherStakesOrBlinds = higherStakesOrBlinds;
	}

	public int getGameType() {
		return gameType;
	}

	/**
	 * @param gameType the gameType to set
	 */
	
	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	/**
	 * @return the limitType
	 */
	public int getLimitType() {
		return limitType;
	}

	/**
	 * @param limitType the limitType to set
	 */
	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	/**
	 * @return the maxSeats
	 */
	public int getMaxSeats() {
		return maxSeats;
	}

	/**
	 * @param maxSeats the maxSeats to set
	 */
	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	}

	/**
	 * @return the gameSpeed
	 */
	public int getGameSpeed() {
		return gameSpeed;
	}

	/**
	 * @param gameSpeed the gameSpeed to set
	 */
	public void setGameSpeed(int gameSpeed) {
		this.gameSpeed = gameSpeed;
	}
	
	/**
	 * @return the tag
	 */
	public int getTag() {
		return tag;
	}

	/**
	 * @param tag the tag to set
	 */
	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * @return the imageName
	 */
	public String getImageName() {
		return imageName;
	}

	/**
	 * @param imageName the imageName to set
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}
	
	/**
	 * @return the isImageURL
	 */
	public int getIsImageURL() {
		return isImageURL;
	}

	/**
	 * @param isImageURL the isImageURL to set
	 */
	public void setIsImageURL(int isImageURL) {
		this.isImageURL = isImageURL;
	}


	/**
	 * Returns the stored reference, which is null when no currency was given.
	 */
	public String getGameCurrency() {
		return gameCurrency;
	}
	
	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}	

	public boolean getLastPlayed() {
		return lastPlayed;
	}
	
	public void setLastPlayed(boolean lastPlayed) {
		this.lastPlayed = lastPlayed;
	}

	public int getMinBuyin() {
		return minBuyin;
	}
	
	public void setMinBuyin(int minBuyin) {
		this.minBuyin = minBuyin;
	}

	public int getMaxBuyin() {
		return maxBuyin;
	}
	
	public void setMaxBuyin(int maxBuyin) {
		this.maxBuyin = maxBuyin;
	}
	/**
	 * @return the uniqueCode
	 */
	public String getUniqueCode() {
		return uniqueCode;
	}

	/**
	 * @param uniqueCode the uniqueCode to set
	 */
	public void setUniqueCode(String uniqueCode) {
		this.uniqueCode = uniqueCode;
	}

	/**
	 * @return the favourite
	 */
	public boolean getFavourite() {
		return favourite;
	}

	/**
	 * @param favourite the favourite to set
	 */
	public void setFavourite(boolean favourite) {
		this.favourite = favourite;
	}

	/**
	 * @return the protectionLevel
	 */
	public int getProtectionLevel() {
		return protectionLevel;
	}

	/**
	 * @param protectionLevel to set
	 */
	public void setProtectionLevel(int protectionLevel) {
		this.protectionLevel = protectionLevel;
	}

	/**
	 * Fields appear in declaration order, each after a short tag. Example: message 1, card 5,
	 * stakes 1 and 2 start |MN-RingGameCard|mN-1|cI-5|lSOB-1|hSOB-2. The remaining fields then
	 * follow in the same way.
	 */
	public String toString()
    {
        StringBuffer buff = new StringBuffer();

        buff.append("|MN-").append(MESSAGE_NAME);
        buff.append("|mN-").append(msgNumber);
        buff.append("|cI-").append(cardId);
        buff.append("|lSOB-").append(lowerStakesOrBlinds);
        buff.append("|hSOB-").append(higherStakesOrBlinds);        
        buff.append("|gT-").append(gameType);
        buff.append("|lT-").append(limitType);
        buff.append("|mS-").append(maxSeats);
        buff.append("|gS-").append(gameSpeed);
        buff.append("|t-").append(tag);
        // String fields use append(String), so a null imageName, gameCurrency or uniqueCode prints
        // as null.
        buff.append("|iN-").append(imageName);
        buff.append("|iIURL-").append(isImageURL);
        buff.append("|gC-").append(gameCurrency);
        buff.append("|lP-").append(lastPlayed);
        buff.append("|mB-").append(minBuyin);
        buff.append("|mB-").append(maxBuyin);
        buff.append("|uC-").append(uniqueCode);
        buff.append("|f-").append(favourite);
        buff.append("|pL-").append(protectionLevel);

        return buff.toString();
    }
	
    /**
     * Final, so subclasses cannot change the name this card reports. It always returns
     * RingGameCard.
     */
    public final String _getMessageName()
    {
        return MESSAGE_NAME;
    }

}
