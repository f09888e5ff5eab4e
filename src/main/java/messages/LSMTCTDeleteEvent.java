/*
 * Wraps only an mtctId as a Message. For msgNumber 5 and mtctId 42, toString gives
 * "|MN-LSMTCTDeleteEvent|mN-5|mI-42".
 */
package messages;

import common.Message;

public class LSMTCTDeleteEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTDeleteEvent";
	private int             mtctId;


	public LSMTCTDeleteEvent() {
	}

	public LSMTCTDeleteEvent(int msgNumber, int mtctId) {
		super(msgNumber);
		this.mtctId = mtctId;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor; use the two-argument form when the
	 * number must be set here.
	 */
	public LSMTCTDeleteEvent(
		int             mtctId) {
		this.mtctId = mtctId;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTDeleteEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTDeleteEvent.MESSAGE_NAME;
	}
}
