/*
 * Signals whether unregistration is closed for one mtctId by carrying a single boolean in a
 * Message. The flag is set through a constructor or setUnregClosed and echoed by toString.
 */
package messages;

import common.Message;

public class LSMTCTUnRegistrationCloseChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTUnRegistrationCloseChangeEvent";
	private int             mtctId;
	/**
	 * Defaults to false when the no-argument constructor is used and no setter is called.
	 */
	private boolean         unregClosed;


	public LSMTCTUnRegistrationCloseChangeEvent() {
	}

	public LSMTCTUnRegistrationCloseChangeEvent(int msgNumber, int mtctId, boolean unregClosed) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.unregClosed = unregClosed;
	}

	public LSMTCTUnRegistrationCloseChangeEvent(
		int             mtctId,
		boolean         unregClosed) {
		this.mtctId = mtctId;
		this.unregClosed = unregClosed;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public boolean getUnregClosed() {
		return unregClosed;
	}

	public void setUnregClosed(boolean val) {
		unregClosed = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTUnRegistrationCloseChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// Appends "|uC-true" or "|uC-false".
		strBuff.append("|uC-" + unregClosed);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTUnRegistrationCloseChangeEvent.MESSAGE_NAME;
	}
}
