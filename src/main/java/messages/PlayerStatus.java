/*
 * Holds a snapshot of one player's status as a Message: seat, bet and balance, state, cards,
 * profile and avatar details, flags and identifiers. Either constructor sets all 26 fields in one
 * call, and only the first passes a message ID to Message. The setters then change single fields,
 * and the getters return them untouched, with no field checked or derived from another. toString
 * emits every field as a tagged, pipe-separated string.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerStatus extends Message {

	private static final String MESSAGE_NAME = "PlayerStatus";

	private String playerId;

	private int seatingPosition;

	private String country;

	private String imageURL;

	/**
	 * Bet and balance are both long. toString tags both with "|b-", so in its output the first
	 * "|b-" is the bet and the second is the balance.
	 */
	private long bet;

	private long balance;

	private int state;

    /**
     * Both cards and betVector are raw lists held by reference. A caller that mutates its list
     * after passing it in changes what this message holds.
     */
    private List cards;

	private String sex;

	private String city;

    private List betVector;

    private boolean isSeatedPlayer;

    private boolean chatIndicator;

    private boolean isCustomAvatar;

	private String avatarImage;

    /**
     * Stored as a byte, so only -128 to 127 fit. toString prints it as a number, so a value of 3
     * gives "|pCS-3".
     */
    private byte pointCardStatus;

	private String brandId;
    
	private String avatarImageName;
    
	private String avatarImagePath;
    
    /**
     * Also a byte, printed numerically by toString under "|fSORI-".
     */
    private byte   forceSitOutReasonId;
    
    /**
     * The field name starts with a capital letter, so the lowercase parameter playerAccountId in
     * the constructors and the setter never shadows it.
     */
    private int PlayerAccountId; 
    
	private String playerFullName;
    
	private String playerRealName;
	
	private String playerNoteId;
	
    private boolean privateScn;
	
    private String countryCode;
    
	/**
	 * Leaves strings and lists null, numbers 0 and booleans false.
	 */
	public PlayerStatus() {
	}

    

    

    

    

    

    

	/**
	 * Arguments are positional and many share a type, such as the runs of Strings and the three
	 * booleans in a row. A swapped pair still compiles and silently lands in the wrong field, so
	 * check the order against the field list when editing.
	 */
	public PlayerStatus(
        final int messageID ,
        final String playerId, 
        final int seatingPosition, 
        final String country, 
        final String imageURL, 
        final long bet, 
        final long balance, 
        final int state, 
        final List cards, 
        final String sex, 
        final String city, 
        final List betVector, 
        final boolean isSeatedPlayer, 
        final boolean chatIndicator, 
        final boolean isCustomAvatar, 
        final String avatarImage, 
        final byte pointCardStatus, 
        final String brandId,
        final String avatarImageName, 
        final String avatarImagePath, 
        final byte forceSitOutReasonId,
        final int playerAccountId,
        final String playerFullName,
        final String playerRealName,
        final String playerNoteId,
        final boolean privateScn,
        final String countryCode) {
		super(messageID);
		this.playerId = playerId;
		this.seatingPosition = seatingPosition;
		this.country = country;
		this.imageURL = imageURL;
		this.bet = bet;
		this.balance = balance;
		this.state = state;
		this.cards = cards;
		this.sex = sex;
		this.city = city;
		this.betVector = betVector;
		this.isSeatedPlayer = isSeatedPlayer;
		this.chatIndicator = chatIndicator;
		this.isCustomAvatar = isCustomAvatar;
		this.avatarImage = avatarImage;
		this.pointCardStatus = pointCardStatus;
		this.brandId = brandId;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
		this.forceSitOutReasonId = forceSitOutReasonId;
		this.PlayerAccountId = playerAccountId;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerNoteId = playerNoteId;
		this.privateScn = privateScn;
		this.countryCode = countryCode;
	}
    

	/**
	 * Sets the same 26 fields, but without messageID, so Message's no-arg constructor runs
	 * implicitly.
	 */
	public PlayerStatus(
        final String playerId, 
        final int seatingPosition, 
        final String country, 
        final String imageURL, 
        final long bet, 
        final long balance, 
        final int state, 
        final List cards,
        final String sex, 
        final String city, 
        final List betVector, 
        final boolean isSeatedPlayer, 
        final boolean chatIndicator, 
        final boolean isCustomAvatar, 
        final String avatarImage, 
        final byte pointCardStatus, 
        final String brandId,
        final String avatarImageName, 
        final String avatarImagePath, 
        final byte forceSitOutReasonId,
        final int playerAccountId,
        final String playerFullName,
        final String playerRealName,
        final String playerNoteId,
        final boolean privateScn,
        final String countryCode) {
		this.playerId = playerId;
		this.seatingPosition = seatingPosition;
		this.country = country;
		this.imageURL = imageURL;
		this.bet = bet;
		this.balance = balance;
		this.state = state;
		this.cards = cards;
		this.sex = sex;
		this.city = city;
		this.betVector = betVector;
		this.isSeatedPlayer = isSeatedPlayer;
		this.chatIndicator = chatIndicator;
		this.isCustomAvatar = isCustomAvatar;
		this.avatarImage = avatarImage;
		this.pointCardStatus = pointCardStatus;
		this.brandId = brandId;
		this.avatarImageName = avatarImageName;
		this.avatarImagePath = avatarImagePath;
		this.forceSitOutReasonId = forceSitOutReasonId;
		this.PlayerAccountId = playerAccountId;
		this.playerFullName = playerFullName;
		this.playerRealName = playerRealName;
		this.playerNoteId = playerNoteId;
		this.privateScn = privateScn;
		this.countryCode = countryCode;
    }

	public String getPlayerId() {

		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}
    
	public int getSeatingPosition() {

		return seatingPosition;
	}

	public void setSeatingPosition(int seatingPosition) {
		this.seatingPosition = seatingPosition;
	}
    
	public String getCountry() {

		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}
    
	public String getImageURL() {

		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}
    
	public long getBet() {

		return bet;
	}

	public void setBet(long bet) {
		this.bet = bet;
	}
    
	public long getBalance() {

		return balance;
	}

	public void setBalance(long balance) {
		this.balance = balance;
	}
    
	public int getState() {

		return state;
	}

	public void setState(int state) {
		this.state = state;
	}
    
	public List getCards() {

		return cards;
	}

	public void setCards(List cards) {
		this.cards = cards;
	}
    
	public String getSex() {

		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}
    
	public String getCity() {

		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}
    
	public List getBetVector() {

		return betVector;
	}

	public void setBetVector(List betVector) {
		this.betVector = betVector;
	}
    
	/**
	 * Boolean getters keep the get prefix with the field's own is- name, so callers use
	 * getIsSeatedPlayer and getIsCustomAvatar.
	 */
	public boolean getIsSeatedPlayer() {

		return isSeatedPlayer;
	}

	public void setIsSeatedPlayer(boolean isSeatedPlayer) {
		this.isSeatedPlayer = isSeatedPlayer;
	}
    
	public boolean getChatIndicator() {

		return chatIndicator;
	}

	public void setChatIndicator(boolean chatIndicator) {
		this.chatIndicator = chatIndicator;
	}
    
	public boolean getIsCustomAvatar() {

		return isCustomAvatar;
	}

	public void setIsCustomAvatar(boolean isCustomAvatar) {
		this.isCustomAvatar = isCustomAvatar;
	}
    
	public String getAvatarImage() {

		return avatarImage;
	}

	public void setAvatarImage(String avatarImage) {
		this.avatarImage = avatarImage;
	}
    
	public byte getPointCardStatus() {

		return pointCardStatus;
	}

	public void setPointCardStatus(byte pointCardStatus) {
		this.pointCardStatus = pointCardStatus;
	}
    
	public String getBrandId() {

		return brandId;
	}

	public void setBrandId(String brandId) {
		this.brandId = brandId;
	}
    
	public String getAvatarImageName() {

		return avatarImageName;
	}

	public void setAvatarImageName(String avatarImageName) {
		this.avatarImageName = avatarImageName;
	}
    
    public String getAvatarImagePath() {

		return avatarImagePath;
	}

	public void setAvatarImagePath(String avatarImagePath) {
		this.avatarImagePath = avatarImagePath;
	}

    /**
     * @return Returns the forceSitOutReasonId.
     */
    public byte getForceSitOutReasonId() {
        return forceSitOutReasonId;
    }

    /**
     * @param forceSitOutReasonId The forceSitOutReasonId to set.
     */
    public void setForceSitOutReasonId(byte forceSitOutReasonId) {
        this.forceSitOutReasonId = forceSitOutReasonId;
    }
    
    public int getPlayerAccountId() {
        return PlayerAccountId;
    }
    
    /**
     * Assigns without "this" because the parameter's lowercase name differs from the capitalised
     * field.
     */
    public void setPlayerAccountId(int playerAccountId) {
        PlayerAccountId = playerAccountId;
    }
    public String getPlayerFullName() {
		return playerFullName;
	}

	public void setPlayerFullName(String playerFullName) {
		this.playerFullName = playerFullName;
	}
	
	public String getPlayerRealName() {
		return playerRealName;
	}

	public void setPlayerRealName(String playerRealName) {
		this.playerRealName = playerRealName;
	}
	

 public String getPlayerNoteId() {
		return playerNoteId;
	}

	 public void setPlayerNoteId(String playerNoteId) {
		this.playerNoteId = playerNoteId;
	}
	 
    public boolean getPrivateScn() {
		return privateScn;
	}

	public void setPrivateScn(boolean privateScn) {
		this.privateScn = privateScn;
	}
    
    public String getCountryCode() {
		return countryCode;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	/**
	 * Some tags repeat: "|c-" marks country, cards and city in that order, "|s-" marks state then
	 * sex, and "|b-" marks bet then balance. A reader can only tell them apart by position, so
	 * reordering these appends changes what the output means. For example, a bet of 100 and a
	 * balance of 2500 print as "|b-100|b-2500".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|pI-").append(playerId);
		sb.append("|sP-").append(seatingPosition);
		sb.append("|c-").append(country);
		sb.append("|iURL-").append(imageURL);
		sb.append("|b-").append(bet);
		sb.append("|b-").append(balance);
		sb.append("|s-").append(state);
		sb.append("|c-").append(cards);
		sb.append("|s-").append(sex);
		sb.append("|c-").append(city);
		sb.append("|bV-").append(betVector);
		sb.append("|iSP-").append(isSeatedPlayer);
		sb.append("|cI-").append(chatIndicator);
		sb.append("|iCA-").append(isCustomAvatar);
		sb.append("|aI-").append(avatarImage);
		// A byte is widened and appended as a number, not as a character.
		sb.append("|pCS-").append(pointCardStatus);
		sb.append("|bI-").append(brandId);
		sb.append("|aIN-").append(avatarImageName);
		sb.append("|aIP-").append(avatarImagePath);
		sb.append("|fSORI-").append(forceSitOutReasonId);
        sb.append("|PAI-").append(PlayerAccountId); 
        sb.append("|pFN-").append(playerFullName);
        sb.append("|pRN-").append(playerRealName);
        sb.append("|pNI-").append(playerNoteId);
        sb.append("|pS-").append(privateScn);
        sb.append("|cC-").append(countryCode);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerStatus";
	}
}
