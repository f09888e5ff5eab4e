/*
 * Records one player's share of a blinds round as a message: a player id and seat, the amount at
 * game start, and the blind type, blind amount and ante amount for when they were posted. Values
 * arrive through either constructor or the setters and leave through the getters or toString.
 * Nothing here checks the values or relates them to each other.
 */
package messages;

import common.Message;

public  class ArjelBlindsRoundPlayerData extends Message{
	private static final String MESSAGE_NAME = "ArjelBlindsRoundPlayerData";
	private String playerId;
	private int seatNo;
	private long gameStartAmt;
	private int blindTypeIfPosted;
	private long blindAmtIfPosted;
	private long anteAmtIfPosted;

	/**
	 * Every field stays at its Java default, 0 for the numbers and null for the id, until the
	 * setters fill it.
	 */
	public ArjelBlindsRoundPlayerData(){
	}

	public ArjelBlindsRoundPlayerData(int msgNumber, String playerId, int seatNo, long gameStartAmt, int blindTypeIfPosted, long blindAmtIfPosted, long anteAmtIfPosted ){
		super(msgNumber);
		this.playerId=playerId;
		this.seatNo=seatNo;
		this.gameStartAmt=gameStartAmt;
		this.blindTypeIfPosted=blindTypeIfPosted;
		this.blindAmtIfPosted=blindAmtIfPosted;
		this.anteAmtIfPosted=anteAmtIfPosted;
	}

	/**
	 * Sets the six fields in the same order as the longer constructor, but passes no message
	 * number to Message.
	 */
	public ArjelBlindsRoundPlayerData(String playerId, int seatNo, long gameStartAmt, int blindTypeIfPosted, long blindAmtIfPosted, long anteAmtIfPosted ){
		this.playerId=playerId;
		this.seatNo=seatNo;
		this.gameStartAmt=gameStartAmt;
		this.blindTypeIfPosted=blindTypeIfPosted;
		this.blindAmtIfPosted=blindAmtIfPosted;
		this.anteAmtIfPosted=anteAmtIfPosted;
	}

	public String getPlayerId(){
		return this .playerId;
	}

	public void setPlayerId(String playerId){
		this.playerId=playerId;
	}

	public int getSeatNo(){
		return this .seatNo;
	}

	public void setSeatNo(int seatNo){
		this.seatNo=seatNo;
	}

	public long getGameStartAmt(){
		return this .gameStartAmt;
	}

	public void setGameStartAmt(long gameStartAmt){
		this.gameStartAmt=gameStartAmt;
	}

	public int getBlindTypeIfPosted(){
		return this .blindTypeIfPosted;
	}

	public void setBlindTypeIfPosted(int blindTypeIfPosted){
		this.blindTypeIfPosted=blindTypeIfPosted;
	}

	public long getBlindAmtIfPosted(){
		return this .blindAmtIfPosted;
	}

	public void setBlindAmtIfPosted(long blindAmtIfPosted){
		this.blindAmtIfPosted=blindAmtIfPosted;
	}

	public long getAnteAmtIfPosted(){
		return this .anteAmtIfPosted;
	}

	public void setAnteAmtIfPosted(long anteAmtIfPosted){
		this.anteAmtIfPosted=anteAmtIfPosted;
	}

	/**
	 * Fields print in declaration order. With id p1, seat 4, start 1000, type 1, blind 20 and ante
	 * 0, the tail is |pI-p1|sN-4|gSA-1000|bTIP-1|bAIP-20|aAIP-0.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|pI-").append(this.playerId);
		sb.append("|sN-").append(this.seatNo);
		sb.append("|gSA-").append(this.gameStartAmt);
		sb.append("|bTIP-").append(this.blindTypeIfPosted);
		sb.append("|bAIP-").append(this.blindAmtIfPosted);
		sb.append("|aAIP-").append(this.anteAmtIfPosted);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
