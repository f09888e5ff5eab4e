/*
 * Message holding one tourney blind level: a level number, a separate int blind level value, and
 * small blind, big blind and ante as longs. It only stores these values, and toString renders all
 * five after the name and sequence number.
 */
package messages;

import common.Message;

public class LSTourneyBlindLevel extends Message {
	
	private int level;
	/**
	 * Held apart from level; nothing here ties the two together or checks their range.
	 */
	private int blindLevelValue;
	/**
	 * The three amounts are longs and are stored unchecked, so callers must supply consistent
	 * values, such as a small blind no larger than the big blind.
	 */
	private long smallBlind;
	private long bigBlind;
	private long ante;
	private static final String MESSAGE_NAME = "LSTourneyBlindLevel";
	public LSTourneyBlindLevel() {
		
	}
	/**
	 * Has no sequence number argument, so that value comes from Message's no-argument constructor.
	 */
	public LSTourneyBlindLevel(int level, int blindLevelValue, long smallBlind,
			long bigBlind, long ante) {
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}
	
	public LSTourneyBlindLevel(int sequenceNumber, int level,
			int blindLevelValue, long smallBlind, long bigBlind, long ante) {
		super(sequenceNumber);
		this.level = level;
		this.blindLevelValue = blindLevelValue;
		this.smallBlind = smallBlind;
		this.bigBlind = bigBlind;
		this.ante = ante;
	}
	
	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public int getBlindLevelValue() {
		return blindLevelValue;
	}

	public void setBlindLevelValue(int blindLevelValue) {
		this.blindLevelValue = blindLevelValue;
	}

	public long getSmallBlind() {
		return smallBlind;
	}

	public void setSmallBlind(long smallBlind) {
		this.smallBlind = smallBlind;
	}

	public long getBigBlind() {
		return bigBlind;
	}

	public void setBigBlind(long bigBlind) {
		this.bigBlind = bigBlind;
	}

	public long getAnte() {
		return ante;
	}

	public void setAnte(long ante) {
		this.ante = ante;
	}

	/**
	 * For level 3, value 2, blinds of 50 and 100 and an ante of 10, this gives
	 * "…|l-3|bLV-2|sB-50|bB-100|a-10".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);		
		sb.append("|l-").append(level);						
		sb.append("|bLV-").append(blindLevelValue);
		sb.append("|sB-").append(smallBlind);
		sb.append("|bB-").append(bigBlind);
		sb.append("|a-").append(ante);
		return sb.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
