/*
 * Message with three loyalty values: a boolean flag, a status string and an int points figure.
 * They are set by constructor or setter and printed by toString after the name and msgNumber.
 */
package messages;

import common.Message;

public class LoyaltyInfo extends Message
{
	private static final String MESSAGE_NAME = "LoyaltyInfo";

	private boolean isPointsEnabled;
	private String vipStatus;
	private int partyPoints;

	public LoyaltyInfo() { }

	public LoyaltyInfo( int msgNumber, boolean isPointsEnabled, String vipStatus, int partyPoints ) { 
		super(msgNumber);
		this.isPointsEnabled = isPointsEnabled;
		this.vipStatus = vipStatus;
		this.partyPoints = partyPoints;
	}

	/**
	 * Leaves msgNumber to Message's no-arg constructor.
	 */
	public LoyaltyInfo( boolean isPointsEnabled, String vipStatus, int partyPoints ) { 
		this.isPointsEnabled = isPointsEnabled;
		this.vipStatus = vipStatus;
		this.partyPoints = partyPoints;
	}

	public boolean getIsPointsEnabled() { return (this.isPointsEnabled); }
	public void setIsPointsEnabled( boolean isPointsEnabled) { this.isPointsEnabled = isPointsEnabled; }

	public String getVipStatus() { return (this.vipStatus); }
	public void setVipStatus( String vipStatus) { this.vipStatus = vipStatus; }

	public int getPartyPoints() { return (this.partyPoints); }
	public void setPartyPoints( int partyPoints) { this.partyPoints = partyPoints; }

	/**
	 * The flag prints as 'true' or 'false' and the points as a decimal int, e.g.
	 * '|iPE-true|vS-...|pP-120'. A null vipStatus prints 'null'.
	 */
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|iPE-").append (this.isPointsEnabled);
		buffer.append("|vS-").append (this.vipStatus);
		buffer.append("|pP-").append (this.partyPoints);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
