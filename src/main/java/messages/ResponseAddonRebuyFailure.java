/*
 * Failure response holding an int error code and a StringEx description; both full constructors
 * set the two together, and toString prints the code before the description.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseAddonRebuyFailure extends Message {
	
	private static final String MESSAGE_NAME = "ResponseAddonRebuyFailure";
	/**
	 * Kept as given; this class attaches no meaning to particular values, and it is 0 after the
	 * no-arg constructor.
	 */
	private int errorCode;
	private StringEx desc;
	public ResponseAddonRebuyFailure() {
        super();
    }
	
	public ResponseAddonRebuyFailure(int msgNumber, int errorCode, StringEx desc) {
        super(msgNumber);
        this.errorCode = errorCode;
        this.desc = desc;
    }
	
	/**
	 * Same two assignments as the constructor above, with the message number left to Message's
	 * no-arg constructor.
	 */
	public ResponseAddonRebuyFailure(int errorCode, StringEx desc) {
        super();
        this.errorCode = errorCode;
        this.desc = desc;
    }

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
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
		// Error code 2 with number 5 and a null description yields
		// |MN-ResponseAddonRebuyFailure|mN-5|eC-2|d-null.
		msgBuff.append("|eC-").append(errorCode);
		msgBuff.append("|d-").append(desc);
		return msgBuff.toString();
	}
	
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
	
}
