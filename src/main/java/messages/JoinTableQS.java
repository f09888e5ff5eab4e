/*
 * Client join-table request without a password, holding a request type, a conversation id for the
 * request and a table category, each stored as given. The byte codes for request type and table
 * category are described only in the field comments. Nothing here checks them, so any byte from
 * -128 to 127 is accepted and carried through.
 */
package messages;

import common.Message;

public class JoinTableQS extends Message {
	private static final String MESSAGE_NAME = "JoinTableQS";

	/**
	 * Normal = 1 Quick Play = 2
	 */
	private byte requestType;
	/**
	 * Unique session id assigned to this join-table request.
	 */
	private long conversationId;
	/**
	 * 0 = All (Used for Normal Lobby search) 1 = Normal 2 = HighStacks 3 =
	 * Crazy
	 */
	private byte tableCategory;

	public JoinTableQS() {
		super();
	}

	public JoinTableQS(int msgNumber, byte requestType, long conversationId, byte tableCategory) {
		super(msgNumber);
		this.requestType = requestType;
		this.conversationId = conversationId;
		this.tableCategory = tableCategory;
	}

	public JoinTableQS(byte requestType, long conversationId, byte tableCategory) {
		super();
		this.requestType = requestType;
		this.conversationId = conversationId;
		this.tableCategory = tableCategory;
	}

	public byte getRequestType() {
		return requestType;
	}

	public void setRequestType(byte requestType) {
		this.requestType = requestType;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}

	public byte getTableCategory() {
		return tableCategory;
	}

	public void setTableCategory(byte tableCategory) {
		this.tableCategory = tableCategory;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		// Byte fields print as signed decimal, so a request type of 2 shows as "|rT-2".
		buff.append("|rT-" + requestType);
		buff.append("|cI-" + conversationId);
		buff.append("|tC-" + tableCategory);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Returns true, matching the other join requests in this package such as JoinTable and
	 * JoinPoolRequest.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
