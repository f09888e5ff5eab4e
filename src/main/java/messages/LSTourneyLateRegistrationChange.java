/*
 * Message describing a tourney's late registration: whether it is in progress, a close time and a
 * remaining time, both held as longs. The class only stores and prints these values and never
 * derives one time from the other, so callers must keep them consistent.
 */
package messages;

import common.Message;

public class LSTourneyLateRegistrationChange extends Message {
	
	private boolean lateRegInProgress;
	/**
	 * Treated as an opaque long; nothing here states its unit or checks it.
	 */
	private long lrCloseTime;
	/**
	 * Not derived from lrCloseTime here. Changing one through its setter leaves the other as it
	 * was.
	 */
	private long remainingLRTime;
	private static final String MESSAGE_NAME = "LSTourneyLateRegistrationChange";
	public LSTourneyLateRegistrationChange() {
	}	
	/**
	 * Has no sequence number argument; that value comes from Message's no-argument constructor.
	 */
	public LSTourneyLateRegistrationChange(boolean lateRegInProgress,
			long lrCloseTime, long remainingLRTime) {		
		this.lateRegInProgress = lateRegInProgress;
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
	}
	/**
	 * Same as the constructor above, but it also passes the sequence number to Message.
	 */
	public LSTourneyLateRegistrationChange(int sequenceNumber, boolean lateRegInProgress, long lrCloseTime,
			long remainingLRTime) {
		super(sequenceNumber);
		this.lateRegInProgress = lateRegInProgress;
		this.lrCloseTime = lrCloseTime;
		this.remainingLRTime = remainingLRTime;
	}
	/**
	 * @return Returns the lateRegInProgress.
	 */
	public boolean getLateRegInProgress() {
		return lateRegInProgress;
	}
	/**
	 * @param lateRegInProgress The lateRegInProgress to set.
	 */
	public void setLateRegInProgress(boolean lateRegInProgress) {
		this.lateRegInProgress = lateRegInProgress;
	}
	/**
	 * @return Returns the lrCloseTime.
	 */
	public long getLrCloseTime() {
		return lrCloseTime;
	}
	/**
	 * @param lrCloseTime The lrCloseTime to set.
	 */
	public void setLrCloseTime(long lrCloseTime) {
		this.lrCloseTime = lrCloseTime;
	}
	/**
	 * @return Returns the remainingLRTime.
	 */
	public long getRemainingLRTime() {
		return remainingLRTime;
	}
	/**
	 * @param remainingLRTime The remainingLRTime to set.
	 */
	public void setRemainingLRTime(long remainingLRTime) {
		this.remainingLRTime = remainingLRTime;
	}
	
	/**
	 * In progress, with a close time of 5000 and 1200 remaining, this gives
	 * "…|lRIP-true|lCT-5000|rLRT-1200".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|lRIP-").append(lateRegInProgress);
		sb.append("|lCT-").append(lrCloseTime);
		sb.append("|rLRT-").append(remainingLRTime);
		return sb.toString();
	}
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
