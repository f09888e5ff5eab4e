/*
 * Success response holding a StringEx description and a long conversation id; the id is 0 and the
 * description null after the no-arg constructor, and setters allow both to be changed afterwards.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonSuccess extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAddonSuccess";
	private StringEx desc;
	/**
	 * A long, so values beyond the int range are carried unchanged; it is printed as a plain
	 * decimal number.
	 */
	private long conversationId;
	public ResponseAddonSuccess() {
        super();
    }
	
	public ResponseAddonSuccess(int msgNumber, StringEx desc, long conversationId) {
        super(msgNumber);
        this.desc = desc;
        this.conversationId = conversationId;
    }
	
	/**
	 * Stores both values; the message number is whatever Message's no-arg constructor leaves.
	 */
	public ResponseAddonSuccess(StringEx desc, long conversationId) {
        super();
        this.desc = desc;
        this.conversationId = conversationId;
    }

	public StringEx getDesc() {
		return desc;
	}

	public void setDesc(StringEx desc) {
		this.desc = desc;
	}

	public long getConversationId() {
		return conversationId;
	}

	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}
	
	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|d-").append(desc);
		// With number 1, a null desc and id 42, toString gives
		// |MN-ResponseAddonSuccess|mN-1|d-null|cI-42.
		msgBuff.append("|cI-").append(conversationId);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
