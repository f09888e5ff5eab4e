/*
 * Describes one seat's action at a given date, with an amount that may not apply, as a Message
 * whose fields are filled by a constructor or setters and printed by toString.
 */
package messages;

import common.Message;

public class ArjelGamePlayerAction extends Message {
	private static final String MESSAGE_NAME = "ArjelGamePlayerAction";
	private long date;
	private int seatNo;
	private int action;
	/**
	 * No marker for "no amount" is defined here; a message built with the empty constructor reads
	 * 0, the default for a long field.
	 */
	private long actionAmtIfAny;

	public ArjelGamePlayerAction() {
	}

	/**
	 * Four numeric parameters sit side by side, so swapping seatNo and action, or date and
	 * actionAmtIfAny, still compiles.
	 */
	public ArjelGamePlayerAction(int messageNumber, long date, int seatNo, int action, long actionAmtIfAny) {
		super(messageNumber);
		this.date = date;
		this.seatNo = seatNo;
		this.action = action;
		this.actionAmtIfAny = actionAmtIfAny;
	}

	/**
	 * Without a message number argument, msgNumber stays whatever Message's no-argument
	 * constructor sets.
	 */
	public ArjelGamePlayerAction(long date, int seatNo, int action, long actionAmtIfAny) {
		this.date = date;
		this.seatNo = seatNo;
		this.action = action;
		this.actionAmtIfAny = actionAmtIfAny;
	}

	public long getDate() {
		return date;
	}

	public void setDate(long date) {
		this.date = date;
	}

	public int getSeatNo() {
		return seatNo;
	}

	public void setSeatNo(int seatNo) {
		this.seatNo = seatNo;
	}

	public int getAction() {
		return action;
	}

	public void setAction(int action) {
		this.action = action;
	}

	public long getActionAmtIfAny() {
		return actionAmtIfAny;
	}

	public void setActionAmtIfAny(long actionAmtIfAny) {
		this.actionAmtIfAny = actionAmtIfAny;
	}

	/**
	 * For msgNumber 1, date 5, seat 2, action 4 and amount 0 this builds
	 * |MN-ArjelGamePlayerAction|mN-1|d-5|sN-2|a-4|aAIA-0.
	 */
	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		result.append("|d-").append(date);
		result.append("|sN-").append(seatNo);
		result.append("|a-").append(action);
		result.append("|aAIA-").append(actionAmtIfAny);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
