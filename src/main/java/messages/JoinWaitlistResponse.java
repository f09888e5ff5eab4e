/*
 * Server answer to a waitlist join, echoing the table id and criteria together with a status flag
 * that is true when the join succeeded. These echoed fields are the only values that tie the
 * answer to a request, since no conversation id is carried. Values are stored as given, and
 * toString prints status as true or false.
 */
package messages;

import common.Message;

public class JoinWaitlistResponse extends Message {
	private static final String MESSAGE_NAME = "JoinWaitlistResponse";

	/**
	 * true means user has joined the waitlist successfully
	 */
	private boolean status;

	/**
	 * Table Id to be joined.
	 */
	private int tableId;

	/**
	 * Criteria based on which it wants to be listed in the waitlist.
	 */
	private WaitlistCriteriaType criteria;

	public JoinWaitlistResponse() {
		super();
	}

	public JoinWaitlistResponse(int msgNumber, boolean status, int tableId, WaitlistCriteriaType criteria) {
		super(msgNumber);
		this.status = status;
		this.tableId = tableId;
		this.criteria = criteria;
	}

	public JoinWaitlistResponse(boolean status, int tableId, WaitlistCriteriaType criteria) {
		super();
		this.status = status;
		this.tableId = tableId;
		this.criteria = criteria;
	}

	/**
	 * This boolean getter uses the get prefix rather than is, matching
	 * JoinPoolRequest.getRebuyToMax.
	 */
	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public int getTableId() {
		return tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public WaitlistCriteriaType getCriteria() {
		return criteria;
	}

	public void setCriteria(WaitlistCriteriaType criteria) {
		this.criteria = criteria;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|s-" + status);
		buff.append("|tI-" + tableId);
		buff.append("|c-" + criteria);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
