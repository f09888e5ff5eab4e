/*
 * Request to be put on the waitlist of one table, identified by table id, with a criteria value
 * describing how the listing is made. Both values are stored as given; criteria may be null, which
 * toString prints as "|c-null". Unlike the join-table requests in this package, this message does
 * not override isPrivileged.
 */
package messages;

import common.Message;

public class JoinWaitlist extends Message {
	private static final String MESSAGE_NAME = "JoinWaitlist";

	/**
	 * Table Id to be joined.
	 */
	private int tableid;

	/**
	 * Criteria based on which it wants to be listed in the waitlist.
	 */
	private WaitlistCriteriaType criteria;

	public JoinWaitlist() {
		super();
	}

	public JoinWaitlist(int msgNumber, int tableid, WaitlistCriteriaType criteria) {
		super(msgNumber);
		this.tableid = tableid;
		this.criteria = criteria;
	}

	public JoinWaitlist(int tableid, WaitlistCriteriaType criteria) {
		super();
		this.tableid = tableid;
		this.criteria = criteria;
	}

	public int getTableid() {
		return tableid;
	}

	public void setTableid(int tableid) {
		this.tableid = tableid;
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
		buff.append("|t-" + tableid);
		buff.append("|c-" + criteria);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
