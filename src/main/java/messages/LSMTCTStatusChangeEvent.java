/*
 * Carries an int status for one mtctId as a Message. The meaning of each status value is not
 * defined here; the number is stored and logged unchanged.
 */
package messages;

import common.Message;

public class LSMTCTStatusChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTStatusChangeEvent";
	private int             mtctId;
	private int             status;


	public LSMTCTStatusChangeEvent() {
	}

	public LSMTCTStatusChangeEvent(int msgNumber, int mtctId, int status) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.status = status;
	}

	public LSMTCTStatusChangeEvent(
		int             mtctId,
		int             status) {
		this.mtctId = mtctId;
		this.status = status;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int val) {
		status = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTStatusChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// Prints the raw integer, e.g. "|s-2", so logs show the code rather than a name.
		strBuff.append("|s-" + status);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTStatusChangeEvent.MESSAGE_NAME;
	}
}
