/*
 * Response message with one StringEx description next to the inherited message number; the
 * description can be supplied at construction or later through setDesc.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAllinResetPending extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAllinResetPending";
	private StringEx desc;
	public ResponseAllinResetPending() {
        super();
    }
	
	public ResponseAllinResetPending(int msgNumber, StringEx desc) {
        super(msgNumber);
        this.desc = desc;
    }
	
	/**
	 * Stores only the description; numbering comes from Message's no-arg constructor.
	 */
	public ResponseAllinResetPending(StringEx desc) {
        super();
        this.desc = desc;
    }

	public StringEx getDesc() {
		return desc;
	}

	public void setDesc(StringEx desc) {
		this.desc = desc;
	}
	
	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		// Uses desc's toString via append(Object), printing null when no description was set.
		msgBuff.append("|d-").append(desc);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
