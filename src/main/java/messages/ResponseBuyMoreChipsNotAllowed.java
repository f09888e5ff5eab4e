/*
 * A reply carrying one StringEx text, errorMessageToShow. It is supplied through either
 * constructor or the setter, and toString echoes it under the eMTS key.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * a player is trying to buy chips,
 * his request is declined based on eligibility criteria.
 *
 */
public class ResponseBuyMoreChipsNotAllowed extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsNotAllowed";
	private StringEx errorMessageToShow;

	/**
	 * Leaves errorMessageToShow null until setErrorMessageToShow is called.
	 */
	public ResponseBuyMoreChipsNotAllowed() {
	}

	public ResponseBuyMoreChipsNotAllowed(int mN, StringEx eMTS) {
		super(mN);
		errorMessageToShow = eMTS;
	}

	/**
	 * Skips the message number, leaving msgNumber to Message's no-argument constructor.
	 */
	public ResponseBuyMoreChipsNotAllowed(StringEx eMTS) {
		super();
		errorMessageToShow = eMTS;
	}

	public StringEx getErrorMessageToShow() {
		return errorMessageToShow;
	}
	public void setErrorMessageToShow(StringEx param) {
		this.errorMessageToShow = param;
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		// A null errorMessageToShow is printed as the text null by StringBuffer.append(Object).
		buf.append("|eMTS-").append(errorMessageToShow);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
