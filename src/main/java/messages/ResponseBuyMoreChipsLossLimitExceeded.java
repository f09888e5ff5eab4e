/*
 * A reply that carries an int errorCode and a StringEx desc. Both are set through a constructor or
 * the setters, and read back through the getters and toString.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * cannot  buy chips cause of loss limit exceeded
 *
 */
public class ResponseBuyMoreChipsLossLimitExceeded extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsLossLimitExceeded";
	private int errorCode; 
	private StringEx desc; 

	/**
	 * Leaves errorCode at 0 and desc null until the setters run.
	 */
	public ResponseBuyMoreChipsLossLimitExceeded() {
	}

	public ResponseBuyMoreChipsLossLimitExceeded(int mN, int eC, StringEx d) {
		super(mN);
		errorCode = eC;
		desc = d;
	}

	/**
	 * Omits the message number, so msgNumber is whatever Message's no-argument constructor leaves
	 * it as.
	 */
	public ResponseBuyMoreChipsLossLimitExceeded(int eC, StringEx d) {
		super();
		errorCode = eC;
		desc = d;
	}

	public int getErrorCode() {
		return errorCode;
	}
	public void setErrorCode(int param) {
		this.errorCode = param;
	}
	public StringEx getDesc() {
		return desc;
	}
	public void setDesc(StringEx param) {
		this.desc = param;
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		buf.append("|eC-").append(errorCode);
		// StringBuffer.append(Object) writes the text null for a null desc instead of throwing.
		buf.append("|d-").append(desc); 
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
