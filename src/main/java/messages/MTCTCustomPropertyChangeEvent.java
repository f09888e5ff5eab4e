/*
 * Message reporting changed properties for the item identified by mtctId: buy-in info as a
 * StringEx, an int points figure and a string of allowed country codes. Fields are stored as
 * passed with no parsing, so the country-code string keeps whatever format the sender used.
 * toString prints all four after the name and msgNumber.
 */
package messages;

import common.Message;
import common.StringEx;

public class MTCTCustomPropertyChangeEvent extends Message
{
	private static final String MESSAGE_NAME = "MTCTCustomPropertyChangeEvent";

	private int mtctId;
	/**
	 * Kept as a StringEx rather than a String and stored by reference; toString renders it through
	 * its own toString, or as 'null'.
	 */
	private StringEx buyInInfo;
	private int partyPoints;
	private String allowedCountryCodes;

	public MTCTCustomPropertyChangeEvent() { }

	public MTCTCustomPropertyChangeEvent( int msgNumber, int mtctId, StringEx buyInInfo, int partyPoints, String allowedCountryCodes ) { 
		super(msgNumber);
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	/**
	 * Variant without msgNumber; the implicit Message no-arg constructor supplies it.
	 */
	public MTCTCustomPropertyChangeEvent( int mtctId, StringEx buyInInfo, int partyPoints, String allowedCountryCodes ) { 
		this.mtctId = mtctId;
		this.buyInInfo = buyInInfo;
		this.partyPoints = partyPoints;
		this.allowedCountryCodes = allowedCountryCodes;
	}

	public int getMtctId() { return (this.mtctId); }
	public void setMtctId( int mtctId) { this.mtctId = mtctId; }

	public StringEx getBuyInInfo() { return (this.buyInInfo); }
	public void setBuyInInfo( StringEx buyInInfo) { this.buyInInfo = buyInInfo; }

	public int getPartyPoints() { return (this.partyPoints); }
	public void setPartyPoints( int partyPoints) { this.partyPoints = partyPoints; }

	public String getAllowedCountryCodes() { return (this.allowedCountryCodes); }
	public void setAllowedCountryCodes( String allowedCountryCodes) { this.allowedCountryCodes = allowedCountryCodes; }

	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|mI-").append (this.mtctId);
		buffer.append("|bII-").append (this.buyInInfo);
		buffer.append("|pP-").append (this.partyPoints);
		buffer.append("|aCC-").append (this.allowedCountryCodes);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
