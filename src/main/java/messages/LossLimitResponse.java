/*
 * Message pairing an account name with a raw, untyped List. Nothing here constrains what the list
 * holds, so readers must cast each element themselves.
 */
package messages;

import common.Message;

import java.util.List;

public class LossLimitResponse extends Message
{
	private static final String MESSAGE_NAME = "LossLimitResponse";

	private String accountName;
	/**
	 * Stored by reference in both constructors and the setter, so later changes to the caller's
	 * list show up here and in toString.
	 */
	private List limitsDetails;

	public LossLimitResponse() { }

	public LossLimitResponse( int msgNumber, String accountName, List limitsDetails ) { 
		super(msgNumber);
		this.accountName = accountName;
		this.limitsDetails = limitsDetails;
	}

	public LossLimitResponse( String accountName, List limitsDetails ) { 
		this.accountName = accountName;
		this.limitsDetails = limitsDetails;
	}

	public String getAccountName() { return (this.accountName); }
	public void setAccountName( String accountName) { this.accountName = accountName; }

	public List getLimitsDetails() { return (this.limitsDetails); }
	public void setLimitsDetails( List limitsDetails) { this.limitsDetails = limitsDetails; }

	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|aN-").append (this.accountName);
		// Uses the list's own toString, so for a standard List the elements appear in brackets,
		// separated by commas; a null list prints 'null'.
		buffer.append("|lD-").append (this.limitsDetails);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
