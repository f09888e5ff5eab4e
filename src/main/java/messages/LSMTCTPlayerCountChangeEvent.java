/*
 * Pairs an mtctId with a playerCount in a Message; the fields are set by a constructor or setter
 * and echoed by toString.
 */
package messages;

import common.Message;

public class LSMTCTPlayerCountChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTPlayerCountChangeEvent";
	private int             mtctId;
	private int             playerCount;


	public LSMTCTPlayerCountChangeEvent() {
	}

	/**
	 * Only this form sets msgNumber; the two-int form below leaves it to Message's default.
	 */
	public LSMTCTPlayerCountChangeEvent(int msgNumber, int mtctId, int playerCount) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.playerCount = playerCount;
	}

	public LSMTCTPlayerCountChangeEvent(
		int             mtctId,
		int             playerCount) {
		this.mtctId = mtctId;
		this.playerCount = playerCount;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public void setPlayerCount(int val) {
		playerCount = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTPlayerCountChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// E.g. mtctId 8 with 120 players appends "|mI-8|pC-120".
		strBuff.append("|pC-" + playerCount);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTPlayerCountChangeEvent.MESSAGE_NAME;
	}
}
