/*
 * Describes one finished hand as a request message. It holds a conversation id, a byte game type,
 * lower and upper stakes, a tournament id, a hand number and a raw Hashtable of round information.
 * The table is stored and returned by reference, so the caller that built it still shares it.
 * toString walks the fields in declaration order under short tags, after the message name and
 * number.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public  class ArjelEndOfTheGameEventReq extends Message{
	private static final String MESSAGE_NAME = "ArjelEndOfTheGameEventReq";
	private long conversationId;
	/**
	 * Because this is a byte, it prints as a signed number, for example -1 rather than 255.
	 */
	private byte gameType;
	/**
	 * The two stakes are independent longs, and their order is whatever the caller passes.
	 */
	private long lowerStake;
	private long upperStake;
	private int tournId;
	private long handNumber;
	private Hashtable roundsInfo;

	public ArjelEndOfTheGameEventReq(){
	}

	public ArjelEndOfTheGameEventReq(int msgNumber, long conversationId, byte gameType, long lowerStake, long upperStake, int tournId, long handNumber, Hashtable roundsInfo ){
		super(msgNumber);
		this.conversationId=conversationId;
		this.gameType=gameType;
		this.lowerStake=lowerStake;
		this.upperStake=upperStake;
		this.tournId=tournId;
		this.handNumber=handNumber;
		this.roundsInfo=roundsInfo;
	}

	public ArjelEndOfTheGameEventReq(long conversationId, byte gameType, long lowerStake, long upperStake, int tournId, long handNumber, Hashtable roundsInfo ){
		this.conversationId=conversationId;
		this.gameType=gameType;
		this.lowerStake=lowerStake;
		this.upperStake=upperStake;
		this.tournId=tournId;
		this.handNumber=handNumber;
		this.roundsInfo=roundsInfo;
	}

	public long getConversationId(){
		return this .conversationId;
	}

	public void setConversationId(long conversationId){
		this.conversationId=conversationId;
	}

	public byte getGameType(){
		return this .gameType;
	}

	public void setGameType(byte gameType){
		this.gameType=gameType;
	}

	public long getLowerStake(){
		return this .lowerStake;
	}

	public void setLowerStake(long lowerStake){
		this.lowerStake=lowerStake;
	}

	public long getUpperStake(){
		return this .upperStake;
	}

	public void setUpperStake(long upperStake){
		this.upperStake=upperStake;
	}

	public int getTournId(){
		return this .tournId;
	}

	public void setTournId(int tournId){
		this.tournId=tournId;
	}

	public long getHandNumber(){
		return this .handNumber;
	}

	public void setHandNumber(long handNumber){
		this.handNumber=handNumber;
	}

	public Hashtable getRoundsInfo(){
		return this .roundsInfo;
	}

	public void setRoundsInfo(Hashtable roundsInfo){
		this.roundsInfo=roundsInfo;
	}

	/**
	 * With conversation 9, game type 2, stakes 5 and 10, tournament 0 and hand 77, the middle
	 * reads |cI-9|gT-2|lS-5|uS-10|tI-0|hN-77, followed by the rI- table.
	 */
	public String toString(){
		StringBuffer sb=new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|cI-").append(this.conversationId);
		sb.append("|gT-").append(this.gameType);
		sb.append("|lS-").append(this.lowerStake);
		sb.append("|uS-").append(this.upperStake);
		sb.append("|tI-").append(this.tournId);
		sb.append("|hN-").append(this.handNumber);
		sb.append("|rI-").append(this.roundsInfo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return MESSAGE_NAME;
	}
}
