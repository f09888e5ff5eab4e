/*
 * Carries the late-registration state of one mtctId as a Message: a boolean flag plus two long
 * values, lrCloseTime and remainingLRTime. The class neither computes the times nor checks them
 * against the flag, so callers must keep the three consistent. Values are stored and printed
 * exactly as given. The boolean getter is getLateRegInProgress, not an is-prefixed name.
 */
package messages;

import common.Message;

public class LSMTCTLateRegistrationChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTLateRegistrationChangeEvent";
	private int             mtctId;
	private boolean         lateRegInProgress;
	/**
	 * No unit or relation to remainingLRTime is enforced here; zero or negative values pass
	 * through unchanged.
	 */
	private long            lrCloseTime;
	private long            remainingLRTime;


	public LSMTCTLateRegistrationChangeEvent() {
	}

	public LSMTCTLateRegistrationChangeEvent(int msgNumber, int mtctId, boolean lateRegInProgress, long lrCloseTime, long remainingLRTime) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.lateRegInProgress = lateRegInProgress;
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
	}

	public LSMTCTLateRegistrationChangeEvent(
		int             mtctId,
		boolean         lateRegInProgress,
		long            lrCloseTime,
		long            remainingLRTime) {
		this.mtctId = mtctId;
		this.lateRegInProgress = lateRegInProgress;
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public boolean getLateRegInProgress() {
		return lateRegInProgress;
	}

	public void setLateRegInProgress(boolean val) {
		lateRegInProgress = val;
	}

	public long getLrCloseTime() {
		return lrCloseTime;
	}

	public void setLrCloseTime(long val) {
		lrCloseTime = val;
	}

	public long getRemainingLRTime() {
		return remainingLRTime;
	}

	public void setRemainingLRTime(long val) {
		remainingLRTime = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTLateRegistrationChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// The boolean prints as "true" or "false", e.g. "|lRIP-true".
		strBuff.append("|lRIP-" + lateRegInProgress);
		strBuff.append("|lCT-" + lrCloseTime);
		strBuff.append("|rLRT-" + remainingLRTime);
		return strBuff.toString();
	}

	public final String _getMessageName()
	{
		return LSMTCTLateRegistrationChangeEvent.MESSAGE_NAME;
	}
}
