/*
 * Bundles one level's numbers as a Message: the level number, a blind level value, and the small
 * blind, big blind and ante amounts held as longs. The fields are independent of each other, and
 * no code here checks that the big blind exceeds the small blind or that any amount is positive.
 * toString prints them in declaration order after the message name and number.
 */
package messages;

import common.Message;

public class MTCTLevel extends Message {
	private static final String MESSAGE_NAME = "MTCTLevel";
	
	private int level;
	
	private int blindLevelValue;

	private long smallBlind;
	
	private long bigBlind; 

	private long ante; 
	
	public MTCTLevel() {
		super();
	}

	public MTCTLevel(int messageNumber, int level, int blindLevelValue,
			long smallBlind, long bigBlind, long ante) {
		super(messageNumber);
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}
	
	/**
	 * Sets all five values but not the message number, which comes from the no-argument Message
	 * constructor.
	 */
	public MTCTLevel(int level, int blindLevelValue,
			long smallBlind, long bigBlind, long ante) {
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}
	
    
	public int getLevel() {
		return level;
	}
	
	public int getBlindLevelValue() {
		return blindLevelValue;
	}
	
	public long getSmallBlind() {
		return smallBlind;
	}
	
	public long getBigBlind() {
		return bigBlind;
	}
	
	public long getAnte() {
		return ante;
	}
	
        
	public void setLevel(int level) {
		this.level = level;
	}
	
	public void setBlindLevelValue(int blindLevelValue) {
		this.blindLevelValue = blindLevelValue;
	}
	
	public void setSmallBlind(long smallBlind) {
		this.smallBlind = smallBlind;
	}
	
	public void setBigBlind(long bigBlind) {
		this.bigBlind = bigBlind;
	}
	
	public void setAnte(long ante) {
		this.ante = ante;
	}
    
   
	/**
	 * Level 2, value 40, blinds 10 and 20, ante 0 and message 9 give
	 * |MN-MTCTLevel|mN-9|l-2|bLV-40|sB-10|bB-20|a-0.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN").append("-").append(_getMessageName());
		sb.append("|mN").append("-").append(msgNumber);
		sb.append("|").append("l").append("-").append(level);
		sb.append("|").append("bLV").append("-").append(blindLevelValue);
		sb.append("|").append("sB").append("-").append(smallBlind);
		sb.append("|").append("bB").append("-").append(bigBlind);
		sb.append("|").append("a").append("-").append(ante);
		return sb.toString();
	}

	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
