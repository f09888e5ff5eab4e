package messages;

import common.Message;

/**
 * Every code field is a byte, so any value from -128 to 127 is accepted. Nothing here checks it
 * against the listed codes.
 */
public class JoinTableAutoBuyIn extends Message {
	private static final String MESSAGE_NAME = "JoinTableAutoBuyIn";

	/**
	 * only if the joining player want to play any private table.
	 */
	private String password;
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
	/**
	 * seat number can be used in Fast join.
	 */
	private byte seatNumber;
	/*
	 * 1 - from normal lobby 2 = from fast join 3 = from invite popup 4 = Show tag
	 * from system 5= double click (desktop tournament) 10= From Mobile Seamless
	 * Play
	 */
	private byte source;

	public JoinTableAutoBuyIn() {
		super();
	}

	/**
	 * requestType, then tableCategory, seatNumber and source are all bytes, so swapping any of
	 * them compiles silently.
	 */
	public JoinTableAutoBuyIn(int msgNumber, String password, byte requestType, long conversationId, byte tableCategory, byte seatNumber, byte source) {
		super(msgNumber);
		this.password = password;
		this.requestType = requestType;
		this.conversationId = conversationId;
		this.tableCategory = tableCategory;
		this.seatNumber = seatNumber;
		this.source = source;
	}

	public JoinTableAutoBuyIn(String password, byte requestType, long conversationId, byte tableCategory, byte seatNumber, byte source) {
		super();
		this.password = password;
		this.requestType = requestType;
		this.conversationId = conversationId;
		this.tableCategory = tableCategory;
		this.seatNumber = seatNumber;
		this.source = source;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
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

	/**
	 * seatNumber has no check here and defaults to zero when never set.
	 */
	public byte getSeatNumber() {
		return seatNumber;
	}

	public void setSeatNumber(byte seatNumber) {
		this.seatNumber = seatNumber;
	}

	public byte getSource() {
		return source;
	}

	public void setSource(byte source) {
		this.source = source;
	}

	public String toString() {
		// Example: a quick-play request with no password gives
		// "|MN-JoinTableAutoBuyIn|mN-2|p-null|rT-2|cI-40|tC-0|sN-3|s-2".
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|p-" + password);
		buff.append("|rT-" + requestType);
		buff.append("|cI-" + conversationId);
		buff.append("|tC-" + tableCategory);
		buff.append("|sN-" + seatNumber);
		buff.append("|s-" + source);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	/**
	 * Always true, regardless of request type or source.
	 */
	public boolean isPrivileged() {
		return true;
	}
}
