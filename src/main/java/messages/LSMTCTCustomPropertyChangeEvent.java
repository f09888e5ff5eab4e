/*
 * Carries one set of custom-property values for the item identified by mtctId as a Message
 * subclass. A constructor or the setters fill the fields, the getters read them back, and toString
 * renders them as a pipe-delimited line of "|tag-value" segments. Only the constructor taking
 * msgNumber passes it to Message; the other constructors leave it to Message's no-argument
 * constructor.
 */
package messages;

import common.Message;
import common.StringEx;

public class LSMTCTCustomPropertyChangeEvent extends Message {
	private static final String MESSAGE_NAME = "LSMTCTCustomPropertyChangeEvent";
	private int             mtctId;
	/**
	 * Held by reference: neither the constructors nor the setter copy the StringEx, so later
	 * changes to the passed object show through this message.
	 */
	private StringEx        buyInInfo;
	private int             partyPoints;
	private String          allowedCountryCodes;


	public LSMTCTCustomPropertyChangeEvent() {
	}

	public LSMTCTCustomPropertyChangeEvent(int msgNumber, int mtctId, StringEx buyInInfo, int partyPoints, String allowedCountryCodes) {
		super(msgNumber);
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public LSMTCTCustomPropertyChangeEvent(
		int             mtctId,
		StringEx        buyInInfo,
		int             partyPoints,
		String          allowedCountryCodes) {
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public int getMtctId() {
		return mtctId;
	}

	public void setMtctId(int val) {
		mtctId = val;
	}

	public StringEx getBuyInInfo() {
		return buyInInfo;
	}

	public void setBuyInInfo(StringEx val) {
		buyInInfo = val;
	}

	public int getPartyPoints() {
		return partyPoints;
	}

	public void setPartyPoints(int val) {
		partyPoints = val;
	}

	public String getAllowedCountryCodes() {
		return allowedCountryCodes;
	}

	public void setAllowedCountryCodes(String val) {
		allowedCountryCodes = val;
	}

	public String toString()
	{
		StringBuffer strBuff = new StringBuffer();
		strBuff.append("|MN-"
		+ LSMTCTCustomPropertyChangeEvent.MESSAGE_NAME);
		strBuff.append("|mN-" + msgNumber);
		strBuff.append("|mI-" + mtctId);
		// String concatenation calls buyInInfo's own toString, or prints "null" when it is unset,
		// so a message built with the no-argument constructor still renders.
		strBuff.append("|bII-" + buyInInfo);
		strBuff.append("|pP-" + partyPoints);
		strBuff.append("|aCC-" + allowedCountryCodes);
		return strBuff.toString();
	}

	/**
	 * Final and returning the constant, so a subclass cannot change the name this message reports.
	 */
	public final String _getMessageName()
	{
		return LSMTCTCustomPropertyChangeEvent.MESSAGE_NAME;
	}
}
