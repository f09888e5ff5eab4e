/*
 * Response message whose only field is a StringEx description; it can be set through a constructor
 * or replaced through setDesc before toString prints it.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonFailureInsufficientBalance extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAddonFailureInsufficientBalance";

	private StringEx desc;
	public ResponseAddonFailureInsufficientBalance() {
        super();
    }
	
	public ResponseAddonFailureInsufficientBalance(int msgNumber, StringEx desc) {
        super(msgNumber);
        this.desc = desc;
    }
	
	/**
	 * Sets the description only; the message number comes from Message's no-arg constructor.
	 */
	public ResponseAddonFailureInsufficientBalance(StringEx desc) {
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
		// Delegates to desc's toString through append(Object); when desc is null, the literal null
		// is printed.
		msgBuff.append("|d-").append(desc);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
