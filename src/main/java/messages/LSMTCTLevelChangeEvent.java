/*
 * Reports a level change for one mtctId as a Message carrying currentLevel, currSeatSize and
 * bigBlindAmount. Values arrive through either full constructor or the setters and are only stored
 * and echoed. Nothing here checks that the level or seat size is positive.
 */
package messages;

import common.Message;

public class LSMTCTLevelChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTLevelChangeEvent";
	private int             mtctId;
	private int             currentLevel;
	private int             currSeatSize;
	/**
	 * A long, unlike the int fields, so amounts past Integer.MAX_VALUE (2147483647) fit without
	 * overflow.
	 */
	private long            bigBlindAmount;


	public LSMTCTLevelChangeEvent() {
	}

	public LSMTCTLevelChangeEvent(int msgNumber, int mtctId, int currentLevel, int currSeatSize, long bigBlindAmount) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.currSeatSize = currSeatSize;
		this.bigBlindAmount = bigBlindAmount;
	}

	public LSMTCTLevelChangeEvent(
		int             mtctId,
		int             currentLevel,
		int             currSeatSize,
		long            bigBlindAmount) {
		this.mtctId = mtctId;
		this.currentLevel = currentLevel;
		this.currSeatSize = currSeatSize;
		this.bigBlindAmount = bigBlindAmount;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int val) {
		currentLevel = val;
	}

	public int getCurrSeatSize() {
		return currSeatSize;
	}

	public void setCurrSeatSize(int val) {
		currSeatSize = val;
	}

	public long getBigBlindAmount() {
		return bigBlindAmount;
	}

	public void setBigBlindAmount(long val) {
		bigBlindAmount = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTLevelChangeEvent.MESSAGE_NAME);
		// Example: msgNumber 3, mtctId 7, level 4, seat size 9 and amount 200 give
		// "|MN-LSMTCTLevelChangeEvent|mN-3|mI-7|cL-4|cSS-9|bBA-200".
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		strBuff.append("|cL-" + currentLevel);
		strBuff.append("|cSS-" + currSeatSize);
		strBuff.append("|bBA-" + bigBlindAmount);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTLevelChangeEvent.MESSAGE_NAME;
	}
}
