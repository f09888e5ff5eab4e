/*
 * A reply carrying a StringEx msg and a long conversationId. Both are set together by either
 * constructor or separately by setters, and toString prints them in that order.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Sent when changing email succeeded
 *
 */
public class ResponseChangeEmailSuccess extends Message {

	private static final String MESSAGE_NAME = "ResponseChangeEmailSuccess";
	private StringEx msg; 
	private long conversationId; 

	/**
	 * Leaves msg null and conversationId 0 until the setters run.
	 */
	public ResponseChangeEmailSuccess() {
	}

	public ResponseChangeEmailSuccess(int mN, StringEx m, long cI) {
		super(mN);
		msg = m;
		conversationId = cI;
	}

	/**
	 * Omits the message number, leaving msgNumber to Message's no-argument constructor.
	 */
	public ResponseChangeEmailSuccess(StringEx m, long cI) {
		super();
		msg = m;
		conversationId = cI;
	}

	public StringEx getMsg() {
		return msg;
	}
	public void setMsg(StringEx param) {
		this.msg = param;
	}

	public long getConversationId() {
		return conversationId;
	}
	public void setConversationId(long param) {
		this.conversationId = param;
	}

	/**
	 * For message number 4, an unset msg and conversation id 77, this yields
	 * |MN-ResponseChangeEmailSuccess|mN-4|m-null|cI-77.
	 */
	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		buf.append("|m-").append(msg);
		buf.append("|cI-").append(conversationId);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
