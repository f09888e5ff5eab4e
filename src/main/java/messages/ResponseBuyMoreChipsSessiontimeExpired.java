/*
 * A reply carrying one plain String, limitType. It is set by a constructor or the setter and shown
 * by toString under the lT key.
 */
package messages;

import common.Message;

/**
 * cannot buy chips cause the session time has expired
 *
 */
public class ResponseBuyMoreChipsSessiontimeExpired extends Message {

	private static final String MESSAGE_NAME = "ResponseBuyMoreChipsSessiontimeExpired";
	/**
	 * Typed as String, unlike the StringEx fields of the other replies in this package. It stays
	 * null until assigned.
	 */
	private String limitType; 


	public ResponseBuyMoreChipsSessiontimeExpired() {
	}

	public ResponseBuyMoreChipsSessiontimeExpired(int mN, String lT) {
		super(mN);
		limitType = lT;
	}

	/**
	 * Skips the message number, so msgNumber depends on Message's no-argument constructor.
	 */
	public ResponseBuyMoreChipsSessiontimeExpired(String lT) {
		super();
		limitType = lT;
	}

	public String getLimitType() {
		return limitType;
	}
	public void setLimitType(String param) {
		this.limitType = param;
	}

	public String toString(){
		StringBuffer buf = new StringBuffer();
		buf.append("|MN-").append(MESSAGE_NAME);
		buf.append("|mN-").append(msgNumber);
		// A null limitType prints as |lT-null.
		buf.append("|lT-").append(limitType);
		return buf.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
