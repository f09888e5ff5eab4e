/*
 * Message with a tourney's custom properties: buy-in info as a StringEx, a party points count and
 * a string of allowed country codes. All three are plain fields, and toString writes them after
 * the message name and sequence number.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSTourneyCustomPropertyChange extends Message {
	
	/**
	 * Printed in toString through StringEx's own toString.
	 */
	private StringEx buyInInfo;	
	private int partyPoints;
	/**
	 * Kept as one String; nothing here splits or validates the codes.
	 */
	private String allowedCountryCodes;	
	private static final String MESSAGE_NAME = "LSTourneyCustomPropertyChange";
	public LSTourneyCustomPropertyChange() {
	}
	/**
	 * Has no sequence number argument, so Message's no-argument constructor supplies that value.
	 */
	public LSTourneyCustomPropertyChange(StringEx buyInInfo, int partyPoints,
			String allowedCountryCodes) {		
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}	
	public LSTourneyCustomPropertyChange(int sequenceNumber, StringEx buyInInfo,
			int partyPoints, String allowedCountryCodes) {
		super(sequenceNumber);
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}
	/**
	 * @return Returns the buyInInfo.
	 */
	public StringEx getBuyInInfo() {
		return buyInInfo;
	}
	/**
	 * @param buyInInfo The buyInInfo to set.
	 */
	public void setBuyInInfo(StringEx buyInInfo) {
		this.buyInInfo = buyInInfo;
	}
	/**
	 * @return Returns the partyPoints.
	 */
	public int getPartyPoints() {
		return partyPoints;
	}
	/**
	 * @param partyPoints The partyPoints to set.
	 */
	public void setPartyPoints(int partyPoints) {
		this.partyPoints = partyPoints;
	}
	/**
	 * @return Returns the allowedCountryCodes.
	 */
	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	}
	/**
	 * @param allowedCountryCodes The allowedCountryCodes to set.
	 */
	public void setAllowedCountryCodes(String allowedCountryCodes) {
		this.allowedCountryCodes = allowedCountryCodes;
	}
	/**
	 * A null buyInInfo or allowedCountryCodes prints as "null" instead of failing. For example,
	 * 250 party points appear as "|pP-250".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);				
		sb.append("|bII-").append(buyInInfo);
		sb.append("|pP-").append(partyPoints);
		sb.append("|aCC-").append(allowedCountryCodes);		
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
