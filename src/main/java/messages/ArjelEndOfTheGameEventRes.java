/*
 * Answers an end-of-game request with a conversation id, a validity flag, three raw maps for rake,
 * shown cards and tournament session ids, and an ArjelPlayerCards object. Every reference is
 * stored as given and handed back by the getters, so the response shares it with whoever built it.
 * toString prints each map through Map.toString and the cards object through its own toString.
 */
package messages;

import common.Message;

import java.util.Map;

public  class ArjelEndOfTheGameEventRes extends Message{
	private static final String MESSAGE_NAME = "ArjelEndOfTheGameEventRes";
	private long conversationId;
	/**
	 * Its getter is getIsValidGameData rather than isValidGameData, and the value prints as true
	 * or false.
	 */
	private boolean isValidGameData;
	private Map rakeDetails;
	private Map showCardsDetails;
	private Map tourneySessionids;
	/**
	 * This is the only field typed as a non-collection object. A null value prints as null.
	 */
	private ArjelPlayerCards allPlayersCards;

	public ArjelEndOfTheGameEventRes(){
	}

	public ArjelEndOfTheGameEventRes(int msgNumber, long conversationId, boolean isValidGameData, Map rakeDetails, Map showCardsDetails, Map tourneySessionids, ArjelPlayerCards allPlayersCards ){
		super(msgNumber);
		this.conversationId=conversationId;
		this.isValidGameData=isValidGameData;
		this.rakeDetails=rakeDetails;
		this.showCardsDetails=showCardsDetails;
		this.tourneySessionids=tourneySessionids;
		this.allPlayersCards=allPlayersCards;
	}

	/**
	 * Builds the same response without a message number, leaving msgNumber to Message's
	 * no-argument constructor.
	 */
	public ArjelEndOfTheGameEventRes(long conversationId, boolean isValidGameData, Map rakeDetails, Map showCardsDetails, Map tourneySessionids, ArjelPlayerCards allPlayersCards ){
		this.conversationId=conversationId;
		this.isValidGameData=isValidGameData;
		this.rakeDetails=rakeDetails;
		this.showCardsDetails=showCardsDetails;
		this.tourneySessionids=tourneySessionids;
		this.allPlayersCards=allPlayersCards;
	}

	public long getConversationId(){
		return this .conversationId;
	}

	public void setConversationId(long conversationId){
		this.conversationId=conversationId;
	}

	public boolean getIsValidGameData(){
		return this .isValidGameData;
	}

	public void setIsValidGameData(boolean isValidGameData){
		this.isValidGameData=isValidGameData;
	}

	public Map getRakeDetails(){
		return this .rakeDetails;
	}

	public void setRakeDetails(Map rakeDetails){
		this.rakeDetails=rakeDetails;
	}

	public Map getShowCardsDetails(){
		return this .showCardsDetails;
	}

	public void setShowCardsDetails(Map showCardsDetails){
		this.showCardsDetails=showCardsDetails;
	}

	public Map getTourneySessionids(){
		return this .tourneySessionids;
	}

	public void setTourneySessionids(Map tourneySessionids){
		this.tourneySessionids=tourneySessionids;
	}

	public ArjelPlayerCards getAllPlayersCards(){
		return this .allPlayersCards;
	}

	public void setAllPlayersCards(ArjelPlayerCards allPlayersCards){
		this.allPlayersCards=allPlayersCards;
	}

	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.conversationId);
		sb.append("|iVGD-").append(this.isValidGameData);
		sb.append("|rD-").append(this.rakeDetails);
		sb.append("|sCD-").append(this.showCardsDetails);
		// A map holding key 1 with value 42 prints as |tS-{1=42}. An empty map prints as |tS-{}.
		sb.append("|tS-").append(this.tourneySessionids);
		sb.append("|aPC-").append(this.allPlayersCards);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
