/*
 * Carries a bundle of card, lobby and tracker values for one player as a Message. Values go in
 * through either constructor or the setters and come back out unchanged through the getters, and
 * nothing is validated or derived. toString renders every field as a pipe-separated tag string,
 * and _getMessageName returns the fixed type name.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerLobbyToGameplayTrackerInfo extends Message {

	/**
	 * Used only by toString as the first tag. _getMessageName returns its own identical literal,
	 * so renaming the message means changing both.
	 */
	private static final String MESSAGE_NAME = "PlayerLobbyToGameplayTrackerInfo";

	private int cardId;
	private int lobbyType;
	private int originalCardPosition;	
	private int currentCardPosition;	
	/**
	 * This is a raw List, so its element type is never checked. The list is stored by reference,
	 * so later edits to the caller's list show up here and in the getter's result.
	 */
	private List trackerIdList;
 	private int filterUsedByPlayer;
 	private int cardType;
 	private int tourneyId;
 	private String playerAccountName;
  	private int tag;
 	/**
 	 * Like trackerIdList, this is a raw List that is kept and returned by reference without
 	 * copying.
 	 */
 	private List topCardIds;
    
	/**
	 * Leaves every int at 0 and both lists and the account name null, so toString prints "null"
	 * for those fields until they are set.
	 */
	public PlayerLobbyToGameplayTrackerInfo() {
	}

	/**
	 * Hands messageID to the Message constructor before copying the eleven values. It is the only
	 * constructor here that passes a message ID to the superclass.
	 */
	public PlayerLobbyToGameplayTrackerInfo(
        final int messageID ,
        final int cardId,
        final int lobbyType,
        final int originalCardPosition,
        final int currentCardPosition,
        final List trackerIdList,
        final int filterUsedByPlayer,
        final int cardType,
        final int tourneyId,
        final String playerAccountName,
        final int tag,
        final List topCardIds) {
		super(messageID);
		this.cardId = cardId;
		this.lobbyType = lobbyType;
		this.originalCardPosition = originalCardPosition;
		this.currentCardPosition = currentCardPosition;
		this.trackerIdList = trackerIdList;
		this.filterUsedByPlayer = filterUsedByPlayer;
		this.cardType = cardType;
		this.tourneyId = tourneyId;
		this.playerAccountName = playerAccountName;
		this.tag = tag;
		this.topCardIds = topCardIds;
	}
    
	/**
	 * Assigns the same fields but implicitly runs Message's no-arg constructor, so the message
	 * number is whatever that constructor leaves.
	 */
	public PlayerLobbyToGameplayTrackerInfo(
       final int cardId,
       final int lobbyType,
       final int originalCardPosition,
       final int currentCardPosition,
       final List trackerIdList,
       final int filterUsedByPlayer,
       final int cardType,
       final int tourneyId,
       final String playerAccountName,
       final int tag,
       final List topCardIds) {
		this.cardId = cardId;
		this.lobbyType = lobbyType;
		this.originalCardPosition = originalCardPosition;
		this.currentCardPosition = currentCardPosition;
		this.trackerIdList = trackerIdList;
		this.filterUsedByPlayer = filterUsedByPlayer;
		this.cardType = cardType;
		this.tourneyId = tourneyId;
		this.playerAccountName = playerAccountName;
		this.tag = tag;
		this.topCardIds = topCardIds;
	}

	public int getCardId() {
		return cardId;
	}

	public void setCardId(int cardId) {
		this.cardId = cardId;
	}

	public int getLobbyType() {
		return lobbyType;
	}

	public void setLobbyType(int lobbyType) {
		this.lobbyType = lobbyType;
	}

	public int getOriginalCardPosition() {
		return originalCardPosition;
	}

	public void setOriginalCardPosition(int originalCardPosition) {
		this.originalCardPosition = originalCardPosition;
	}

	public int getCurrentCardPosition() {
		return currentCardPosition;
	}

	public void setCurrentCardPosition(int currentCardPosition) {
		this.currentCardPosition = currentCardPosition;
	}

	public List getTrackerIdList() {
		return trackerIdList;
	}

	public void setTrackerIdList(List trackerIdList) {
		this.trackerIdList = trackerIdList;
	}

	public int getFilterUsedByPlayer() {
		return filterUsedByPlayer;
	}

	public void setFilterUsedByPlayer(int filterUsedByPlayer) {
		this.filterUsedByPlayer = filterUsedByPlayer;
	}

	public int getCardType() {
		return cardType;
	}

	public void setCardType(int cardType) {
		this.cardType = cardType;
	}
    
	public int getTourneyId() {
		return tourneyId;
	}

	public void setTourneyId(int tourneyId) {
		this.tourneyId = tourneyId;
	}
    
	public String getPlayerAccountName() {

		return playerAccountName;
	}

	public void setPlayerAccountName(String playerAccountName) {
		this.playerAccountName = playerAccountName;
	}
    
	public int getTag() {
		return tag;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}
    
	public List getTopCardIds() {
		return topCardIds;
	}

	public void setTopCardIds(List topCardIds) {
		this.topCardIds = topCardIds;
	}
    

	/**
	 * Appends "|tag-value" pairs in a fixed order, starting with the message name and the
	 * inherited msgNumber. For example, a cardId of 5 gives "|cI-5", and lists print through their
	 * own toString, such as "[1, 2]".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|cI-").append(cardId);
		sb.append("|lT-").append(lobbyType);
		sb.append("|oCP-").append(originalCardPosition);
		sb.append("|cCP-").append(currentCardPosition);
		sb.append("|tIL-").append(trackerIdList);
		sb.append("|fUBP-").append(filterUsedByPlayer);
		sb.append("|cT-").append(cardType);
		sb.append("|tI-").append(tourneyId);
		sb.append("|pAN-").append(playerAccountName);
		sb.append("|t-").append(tag);
		sb.append("|tCI-").append(topCardIds);
		return sb.toString();
	}

	/**
	 * Declared final, so subclasses cannot change the name reported for this message.
	 */
	public final String _getMessageName() {
		return "PlayerLobbyToGameplayTrackerInfo";
	}
}
