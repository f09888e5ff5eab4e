/*
 * Message listing every table the user has joined a waitlist for, as an untyped list stored by
 * reference. Both an empty list and a null list are accepted. For a standard list, toString shows
 * an empty one as "|jL-[]" and a null one as "|jL-null", which tells no waitlists apart from an
 * unset field.
 */
package messages;

import common.Message;

import java.util.List;

public class JoinWaitlistRefresh extends Message {
	private static final String MESSAGE_NAME = "JoinWaitlistRefresh";

	/**
	 * List of all the tables joined for waitlist by this user.
	 */
	private List joinedLists;

	public JoinWaitlistRefresh() {
		super();
	}

	public JoinWaitlistRefresh(int msgNumber, List joinedLists) {
		super(msgNumber);
		this.joinedLists = joinedLists;
	}

	public JoinWaitlistRefresh(List joinedLists) {
		super();
		this.joinedLists = joinedLists;
	}

	public List getJoinedLists() {
		return joinedLists;
	}

	public void setJoinedLists(List joinedLists) {
		this.joinedLists = joinedLists;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|jL-" + joinedLists);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
