/*
 * A reply carrying a single StringEx errorMessageToShow, set by a constructor or the setter and
 * rendered by toString under the eMTS key.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * unable to do poker transaction
 *
 */
public class ResponseBuyMoreChipsPokerTxnError extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsPokerTxnError";
	private StringEx errorMessageToShow;

	/**
	 * Leaves errorMessageToShow null until the setter is used.
	 */
	public ResponseBuyMoreChipsPokerTxnError() {
	}

	public ResponseBuyMoreChipsPokerTxnError(int mN, StringEx eMTS) {
		super(mN);
		errorMessageToShow = eMTS;
	}

	/**
	 * Omits the message number, which is then left to Message's no-argument constructor.
	 */
	public ResponseBuyMoreChipsPokerTxnError(StringEx eMTS) {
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
		// A null errorMessageToShow appears as the text null rather than raising an exception.
		buf.append("|eMTS-").append(errorMessageToShow);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
