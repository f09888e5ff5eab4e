package messages;

import common.Message;
import common.StringEx;

import java.util.List;

/**
 * Tournament card details sent from server to client.
 */



public class MTTCard extends Message {

	/**
	 * Returned by _getMessageName and printed first by toString, so every message class keeps its
	 * own constant.
	 */
	private static final String MESSAGE_NAME="MTTCard";
	
	/**
	 * Plain field holder: neither constructor nor any setter checks nulls, ranges or agreement
	 * between fields, so getters and toString give back exactly what the caller supplied.
	 */
	private int cardId;
	private int buyIn;
	/**
	 * gameType, limitType, gameSpeed and tag are bare int codes; nothing in this class restricts
	 * them to a set of values.
	 */
	private int gameType;
	private int limitType;
	private int maxSeats;
	private int gameSpeed;
	private int tag;
	private String imageName;
	/**
	 * An int, not a boolean like isFeatured or isEvent, so any int is stored as passed and nothing
	 * here normalises it to 0 or 1.
	 */
	private int isImageURL;
	private String gameCurrency;
	private boolean isFeatured;
	private int tourneyId;
	/**
	 * A long with no unit or time zone attached in this class; toString prints the raw number.
	 */
	private long scheduledTime;
	/**
	 * StringEx rather than String; toString prints it through StringEx's own toString.
	 */
	private StringEx shortName;
	private String overlayText;
	/**
	 * status and buyInType are bytes, so a caller holding an int code must cast, and values
	 * outside -128..127 wrap silently in that cast.
	 */
	private byte status;
	private boolean registrationStatus;
	private int noOfRegistrants;
	private byte buyInType;
	private int tourneyFee;
	/**
	 * Raw List: no element type is enforced, and the reference passed in is stored as is, so later
	 * changes the caller makes to that list show up here and in toString.
	 */
	private List freeRollIdList;
	private boolean isEvent;
	private String eventName;
	private int colorCode;
	/**
	 * quintepokChampFee, bountyAmount and partyPoints are separate ints like buyIn and tourneyFee;
	 * no total or relation between them is computed here.
	 */
	private int quintepokChampFee;
	private int bountyAmount;
	private int partyPoints;
	private boolean unregClosed;
	private int participantEntryType;
	private int playerEntriesAllowed;
	
	/**
	 * Leaves every field at its Java default (0, false, null) and the message number to whatever
	 * Message's no-arg constructor sets.
	 */
	public MTTCard() {
		super();
	}
	
	/** 
	 * 
	 * @param msgNum -> Message number
	 * @param cardId -> The id of the card
	 * @param buyIn -> Tournament Buy-In 
	 * @param gameType -> Tournament game type
	 * @param limitType -> Tournament limit type
	 * @param maxSeats -> Maximum seats present on a table of this tournament 
	 * @param gameSpeed -> Tournament game speed
	 * @param tag -> Tournament tag
	 * @param imageName -> Name of the image or URL
	 * @param isImageURL -> Whether the image is a URL
	 * @param gameCurrency -> Currency of the game
	 * @param isFeatured -> To check if the card is featured or not
	 * @param tourneyId -> Tournament Id
	 * @param scheduledTime -> Date/Time of the tournament
	 * @param shortName -> Name of the tournament
	 * @param overlayText -> The text that needs to be shown over images
	 * @param status -> Current status of the tournament
	 * @param registrationStatus -> Player's registration status i.e. Registered/Not Registered
	 * @param noOfRegistrants -> No. Of Registered Players
	 * @param buyInType -> Tournament buy-in type
	 * @param tourneyFee -> Tournament fee
	 * @param freeRollIdList -> LIST OF Free Roll Id's
	 * @param isEvent -> Is tournament an Event
	 * @param eventName -> Event name, if it is an event
	 * @param colorCode -> Color code
	 * @param quintepokChampFee -> ChampionShip Fee
	 * @param bountyAmount -> Bounty Amount
	 * @param partyPoints -> Party Points
	 * @param unregClosed -> Unreg closed for the tournament (true/false)
	 * @param participantEntryType -> Participant entry type for the tournament
	 * @param playerEntriesAllowed -> Player entries allowed for the tournament
	 */
	public MTTCard(int msgNum, int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL,  
			String gameCurrency, boolean isFeatured, int tourneyId, long scheduledTime, StringEx shortName, String overlayText, byte status, boolean registrationStatus, 
			int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, 
			boolean isEvent, String eventName, int colorCode, int quintepokChampFee, int bountyAmount, int partyPoints, boolean unregClosed, int participantEntryType,
			int playerEntriesAllowed) {
		
		// Only this constructor passes a message number up; the otherwise identical one below
		// calls super() instead.
		super(msgNum);
		this.cardId=cardId;
		this.buyIn=buyIn;
		this.gameType=gameType;
		this.limitType=limitType;
		this.maxSeats=maxSeats;
		this.gameSpeed=gameSpeed;
		this.tag=tag;
		this.imageName=imageName;
		this.isImageURL=isImageURL;
		this.gameCurrency=gameCurrency;
		this.isFeatured=isFeatured;
		this.tourneyId=tourneyId;
		this.scheduledTime=scheduledTime;
		this.shortName=shortName;
		this.overlayText=overlayText;
		this.status = status;
		this.registrationStatus = registrationStatus;
		this.noOfRegistrants = noOfRegistrants;
		this.buyInType =buyInType;
		this.tourneyFee = tourneyFee;
		// The caller's list is kept by reference, not copied, and null is accepted.
		this.freeRollIdList = freeRollIdList;
		this.isEvent = isEvent;
		this.eventName = eventName;
		this.colorCode = colorCode;
		this.quintepokChampFee = quintepokChampFee;
		this.bountyAmount = bountyAmount;
		this.partyPoints = partyPoints;
		this.unregClosed = unregClosed;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	/** 
	 * 
	 * @param cardId -> The id of the card
	 * @param buyIn -> Tournament Buy-In 
	 * @param gameType -> Tournament game type
	 * @param limitType -> Tournament limit type
	 * @param maxSeats -> Maximum seats present on a table of this tournament 
	 * @param gameSpeed -> Tournament game speed
	 * @param tag -> Tournament tag
	 * @param imageName -> Name of the image or URL
	 * @param isImageURL -> Whether the image is a URL
	 * @param gameCurrency -> Currency of the game
	 * @param isFeatured -> To check if the card is featured or not
	 * @param tourneyId -> Tournament Id
	 * @param scheduledTime -> Date/Time of the tournament
	 * @param shortName -> Name of the tournament
	 * @param overlayText -> The text that needs to be shown over images
	 * @param status -> Current status of the tournament
	 * @param registrationStatus -> Player's registration status i.e. Registered/Not Registered
	 * @param noOfRegistrants -> No. Of Registered Players
	 * @param buyInType -> Tournament buy-in type
	 * @param tourneyFee -> Tournament fee
	 * @param freeRollIdList -> LIST OF Free Roll Id's
	 * @param isEvent -> Is tournament an Event
	 * @param eventName -> Event name, if it is an event
	 * @param colorCode -> Color code
	 * @param quintepokChampFee -> ChampionShip Fee
	 * @param bountyAmount -> Bounty Amount
	 * @param partyPoints -> Party Points
	 * @param unregClosed -> Unreg closed for the tournament (true/false)
	 * @param participantEntryType -> Participant entry type for the tournament
	 * @param playerEntriesAllowed -> Player entries allowed for the tournament
	 */
	public MTTCard(int cardId, int buyIn, int gameType, int limitType, int maxSeats, int gameSpeed, int tag, String imageName, int isImageURL, 
			String gameCurrency, boolean isFeatured, int tourneyId, long scheduledTime, StringEx shortName, String overlayText, byte status, 
			boolean registrationStatus, int noOfRegistrants, byte buyInType, int tourneyFee, List freeRollIdList, 
			boolean isEvent, String eventName, int colorCode, int quintepokChampFee, int bountyAmount, int partyPoints, boolean unregClosed, 
			int participantEntryType, int playerEntriesAllowed) {
		// Same parameters and order as the constructor above, minus msgNum; both must be kept in
		// step when a field is added.
		super();
		this.cardId=cardId;
		this.buyIn=buyIn;
		this.gameType=gameType;
		this.limitType=limitType;
		this.maxSeats=maxSeats;
		this.gameSpeed=gameSpeed;
		this.tag=tag;
		this.imageName=imageName;
		this.isImageURL=isImageURL;
		this.gameCurrency=gameCurrency;
		this.isFeatured=isFeatured;
		this.tourneyId=tourneyId;
		this.scheduledTime=scheduledTime;
		this.shortName=shortName;
		this.overlayText=overlayText;
		this.status = status;
		this.registrationStatus = registrationStatus;
		this.noOfRegistrants = noOfRegistrants;
		this.buyInType =buyInType;
		this.tourneyFee = tourneyFee;
		this.freeRollIdList = freeRollIdList;
		this.isEvent = isEvent;
		this.eventName = eventName;
		this.colorCode = colorCode;
		this.quintepokChampFee = quintepokChampFee;
		this.bountyAmount = bountyAmount;
		this.partyPoints = partyPoints;
		this.unregClosed = unregClosed;
		this.participantEntryType = participantEntryType;
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	/**
	 * Returns the value of cardId.
	 * @return int Returns the cardId.
	 */
	public int getCardId() {
		return this.cardId;
	}

	/**
	 * Sets the value of cardId.
	 * @param cardId The cardId to set
	 */
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	/**
	 * Returns the value of buyIn.
	 * @return int Returns the buyIn.
	 */
	public int getBuyIn() {
		return this.buyIn;
	}

	/**
	 * Sets the value of buyIn.
	 * @param buyIn The buyIn to set
	 */
	public void setBuyIn(int buyIn) {
		this.buyIn = buyIn;
	}

	/**
	 * Returns the value of gameType.
	 * @return int Returns the gameType.
	 */
	public int getGameType() {
		return this.gameType;
	}

	/**
	 * Sets the value of gameType.
	 * @param gameType The gameType to set
	 */
	public void setGameType(int gameType) {
		this.gameType = gameType;
	}

	/**
	 * Returns the value of limitType.
	 * @return int Returns the limitType.
	 */
	public int getLimitType() {
		return this.limitType;
	}

	/**
	 * Sets the value of limitType.
	 * @param limitType The limitType to set
	 */
	public void setLimitType(int limitType) {
		this.limitType = limitType;
	}

	/**
	 * Returns the value of maxSeats.
	 * @return int Returns the maxSeats.
	 */
	public int getMaxSeats() {
		return this.maxSeats;
	}

	/**
	 * Sets the value of maxSeats.
	 * @param maxSeats The maxSeats to set
	 */
	public void setMaxSeats(int maxSeats) {
		this.maxSeats = maxSeats;
	}

	/**
	 * Returns the value of gameSpeed.
	 * @return int Returns the gameSpeed.
	 */
	public int getGameSpeed() {
		return this.gameSpeed;
	}

	/**
	 * Sets the value of gameSpeed.
	 * @param gameSpeed The gameSpeed to set
	 */
	public void setGameSpeed(int gameSpeed) {
		this.gameSpeed = gameSpeed;
	}

	/**
	 * Returns the value of tag.
	 * @return int Returns the tag.
	 */
	public int getTag() {
		return this.tag;
	}

	/**
	 * Sets the value of tag.
	 * @param tag The tag to set
	 */
	public void setTag(int tag) {
		this.tag = tag;
	}

	/**
	 * Returns the value of imageName.
	 * @return String Returns the imageName.
	 */
	public String getImageName() {
		return this.imageName;
	}

	/**
	 * Sets the value of imageName.
	 * @param imageName The imageName to set
	 */
	public void setImageName(String imageName) {
		this.imageName = imageName;
	}

	/**
	 * Returns the value of isImageURL.
	 * @return int Returns the isImageURL.
	 */
	public int getIsImageURL() {
		return this.isImageURL;
	}

	/**
	 * Sets the value of isImageURL.
	 * @param isImageURL The isImageURL to set
	 */
	public void setIsImageURL(int isImageURL) {
		this.isImageURL = isImageURL;
	}

	/**
	 * Returns the value of gameCurrency.
	 * @return String Returns the gameCurrency.
	 */
	public String getGameCurrency() {
		return this.gameCurrency;
	}

	/**
	 * Sets the value of gameCurrency.
	 * @param gameCurrency The gameCurrency to set
	 */
	public void setGameCurrency(String gameCurrency) {
		this.gameCurrency = gameCurrency;
	}

	/**
	 * Returns the value of isFeatured.
	 * @return boolean Returns the isFeatured.
	 */
	public boolean getIsFeatured() {
		// Boolean getters here are named getIs... rather than is..., matching the field names;
		// renaming them changes the public API.
		return this.isFeatured;
	}

	/**
	 * Sets the value of isFeatured.
	 * @param isFeatured The isFeatured to set
	 */
	public void setIsFeatured(boolean isFeatured) {
		this.isFeatured = isFeatured;
	}

	/**
	 * Returns the value of tourneyId.
	 * @return int Returns the tourneyId.
	 */
	public int getTourneyId() {
		return this.tourneyId;
	}

	/**
	 * Sets the value of tourneyId.
	 * @param tourneyId The tourneyId to set
	 */
	public void setTourneyId(int tourneyId) {
		this.tourneyId = tourneyId;
	}

	/**
	 * Returns the value of scheduledTime.
	 * @return long Returns the scheduledTime.
	 */
	public long getScheduledTime() {
		return this.scheduledTime;
	}

	/**
	 * Sets the value of scheduledTime.
	 * @param scheduledTime The scheduledTime to set
	 */
	public void setScheduledTime(long scheduledTime) {
		this.scheduledTime = scheduledTime;
	}

	/**
	 * Returns the value of shortName.
	 * @return StringEx Returns the shortName.
	 */
	public StringEx getShortName() {
		return this.shortName;
	}

	/**
	 * Sets the value of shortName.
	 * @param shortName The shortName to set
	 */
	public void setShortName(StringEx shortName) {
		this.shortName = shortName;
	}

	/**
	 * Returns the value of overlayText.
	 * @return String Returns the overlayText.
	 */
	public String getOverlayText() {
		return this.overlayText;
	}

	/**
	 * Sets the value of overlayText.
	 * @param overlayText The overlayText to set
	 */
	public void setOverlayText(String overlayText) {
		this.overlayText = overlayText;
	}

	/**
	 * Returns the value of status.
	 * @return byte Returns the status.
	 */
	public byte getStatus() {
		return this.status;
	}

	/**
	 * Sets the value of status.
	 * @param status The status to set
	 */
	public void setStatus(byte status) {
		this.status = status;
	}

	/**
	 * Returns the value of registrationStatus.
	 * @return boolean Returns the registrationStatus.
	 */
	public boolean getRegistrationStatus() {
		return this.registrationStatus;
	}

	/**
	 * Sets the value of registrationStatus.
	 * @param registrationStatus The registrationStatus to set
	 */
	public void setRegistrationStatus(boolean registrationStatus) {
		this.registrationStatus = registrationStatus;
	}

	/**
	 * Returns the value of noOfRegistrants.
	 * @return int Returns the noOfRegistrants.
	 */
	public int getNoOfRegistrants() {
		return this.noOfRegistrants;
	}

	/**
	 * Sets the value of noOfRegistrants.
	 * @param noOfRegistrants The noOfRegistrants to set
	 */
	public void setNoOfRegistrants(int noOfRegistrants) {
		this.noOfRegistrants = noOfRegistrants;
	}

	/**
	 * Returns the value of buyInType.
	 * @return byte Returns the buyInType.
	 */
	public byte getBuyInType() {
		return this.buyInType;
	}

	/**
	 * Sets the value of buyInType.
	 * @param buyInType The buyInType to set
	 */
	public void setBuyInType(byte buyInType) {
		this.buyInType = buyInType;
	}

	/**
	 * Returns the value of tourneyFee.
	 * @return int Returns the tourneyFee.
	 */
	public int getTourneyFee() {
		return this.tourneyFee;
	}

	/**
	 * Sets the value of tourneyFee.
	 * @param tourneyFee The tourneyFee to set
	 */
	public void setTourneyFee(int tourneyFee) {
		this.tourneyFee = tourneyFee;
	}

	/**
	 * Returns the value of freeRollIdList.
	 * @return List Returns the freeRollIdList.
	 */
	public List getFreeRollIdList() {
		// Returns the stored reference itself, so changes made through it alter this message.
		return this.freeRollIdList;
	}

	/**
	 * Sets the value of freeRollIdList.
	 * @param freeRollIdList The freeRollIdList to set
	 */
	public void setFreeRollIdList(List freeRollIdList) {
		// Stores the reference given; a null list is kept and later printed as "null".
		this.freeRollIdList = freeRollIdList;
	}

	/**
	 * Returns the value of isEvent.
	 * @return boolean Returns the isEvent.
	 */
	public boolean getIsEvent() {
		return this.isEvent;
	}

	/**
	 * Sets the value of isEvent.
	 * @param isEvent The isEvent to set
	 */
	public void setIsEvent(boolean isEvent) {
		this.isEvent = isEvent;
	}

	/**
	 * Returns the value of eventName.
	 * @return String Returns the eventName.
	 */
	public String getEventName() {
		return this.eventName;
	}

	/**
	 * Sets the value of eventName.
	 * @param eventName The eventName to set
	 */
	public void setEventName(String eventName) {
		this.eventName = eventName;
	}

	/**
	 * Returns the value of colorCode.
	 * @return int Returns the colorCode.
	 */
	public int getColorCode() {
		return this.colorCode;
	}

	/**
	 * Sets the value of colorCode.
	 * @param colorCode The colorCode to set
	 */
	public void setColorCode(int colorCode) {
		this.colorCode = colorCode;
	}

	/**
	 * Returns the value of quintepokChampFee.
	 * @return int Returns the quintepokChampFee.
	 */
	public int getQuintepokChampFee() {
		return this.quintepokChampFee;
	}

	/**
	 * Sets the value of quintepokChampFee.
	 * @param quintepokChampFee The quintepokChampFee to set
	 */
	public void setQuintepokChampFee(int quintepokChampFee) {
		this.quintepokChampFee = quintepokChampFee;
	}

	/**
	 * Returns the value of bountyAmount.
	 * @return int Returns the bountyAmount.
	 */
	public int getBountyAmount() {
		return this.bountyAmount;
	}

	/**
	 * Sets the value of bountyAmount.
	 * @param bountyAmount The bountyAmount to set
	 */
	public void setBountyAmount(int bountyAmount) {
		this.bountyAmount = bountyAmount;
	}

	/**
	 * Returns the value of partyPoints.
	 * @return int Returns the partyPoints.
	 */
	public int getPartyPoints() {
		return this.partyPoints;
	}

	/**
	 * Sets the value of partyPoints.
	 * @param partyPoints The partyPoints to set
	 */
	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}

	/**
	 * Returns the value of unregClosed.
	 * @return boolean Returns the unregClosed.
	 */
	public boolean getUnregClosed() {
		return this.unregClosed;
	}

	/**
	 * Sets the value of unregClosed.
	 * @param unregClosed The unregClosed to set
	 */
	public void setUnregClosed(boolean unregClosed) {
		this.unregClosed = unregClosed;
	}

	/**
	 * Returns the value of participantEntryType.
	 * @return int Returns the participantEntryType.
	 */
	public int getParticipantEntryType() {
		return this.participantEntryType;
	}

	/**
	 * Sets the value of participantEntryType.
	 * @param participantEntryType The participantEntryType to set
	 */
	public void setParticipantEntryType(int participantEntryType) {
		this.participantEntryType = participantEntryType;
	}

	/**
	 * Returns the value of playerEntriesAllowed.
	 * @return int Returns the playerEntriesAllowed.
	 */
	public int getPlayerEntriesAllowed() {
		return this.playerEntriesAllowed;
	}

	/**
	 * Sets the value of playerEntriesAllowed.
	 * @param playerEntriesAllowed The playerEntriesAllowed to set
	 */
	public void setPlayerEntriesAllowed(int playerEntriesAllowed) {
		this.playerEntriesAllowed = playerEntriesAllowed;
	}

	/**
	 * Final, so no subclass can report another name; it always returns MESSAGE_NAME.
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Pipe-separated "|tag-value" pairs in field order, with null fields printed as "null". Tags
	 * look alike ("|s-" status, "|sT-" scheduledTime, "|sN-" shortName), so new tags should stay
	 * distinct.
	 */
	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		// msgNumber is inherited from Message; when a constructor without msgNum was used it holds
		// whatever Message's no-arg constructor left.
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|cI-").append(cardId);
		tmp.append("|bI-").append(buyIn);
		tmp.append("|gT-").append(gameType);
		tmp.append("|lT-").append(limitType);
		tmp.append("|mS-").append(maxSeats);
		tmp.append("|gS-").append(gameSpeed);
		tmp.append("|t-").append(tag);
		tmp.append("|iN-").append(imageName);
		tmp.append("|iIURL-").append(isImageURL);
		tmp.append("|gC-").append(gameCurrency);
		tmp.append("|iF-").append(isFeatured);
		tmp.append("|tI-").append(tourneyId);
		tmp.append("|sT-").append(scheduledTime);
		tmp.append("|sN-").append(shortName);
		tmp.append("|oT-").append(overlayText);
		tmp.append("|s-").append(status);
		tmp.append("|rS-").append(registrationStatus);
		tmp.append("|nOR-").append(noOfRegistrants);
		tmp.append("|bIT-").append(buyInType);
		tmp.append("|tF-").append(tourneyFee);
		// Printed through the List's own toString, e.g. "[3, 7]" for a typical java.util list
		// holding 3 and 7.
		tmp.append("|fRIL-").append(freeRollIdList);
		tmp.append("|iE-").append(isEvent);
		tmp.append("|eN-").append(eventName);
		tmp.append("|cC-").append(colorCode);
		tmp.append("|qCF-").append(quintepokChampFee);
		tmp.append("|bA-").append(bountyAmount);
		tmp.append("|pP-").append(partyPoints);
		tmp.append("|uC-").append(unregClosed);
		tmp.append("|pET-").append(participantEntryType);
		tmp.append("|pEA-").append(playerEntriesAllowed);
		return tmp.toString();
	}

}
