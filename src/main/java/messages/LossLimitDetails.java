/*
 * Message holding one loss-limit record: a currency string, three long amounts and a limit-type
 * string. Values are stored exactly as passed. No code here computes one amount from another or
 * checks them against each other. toString lists them in declaration order after the name and
 * msgNumber.
 */
package messages;

import common.Message;

public class LossLimitDetails extends Message
{
	private static final String MESSAGE_NAME = "LossLimitDetails";

	private String currency;
	private long pendingAmt;
	private long playerLimitAmt;
	private long totalLossAmt;
	private String limitType;

	public LossLimitDetails() { }

	public LossLimitDetails( int msgNumber, String currency, long pendingAmt, long playerLimitAmt, long totalLossAmt, String limitType ) { 
		super(msgNumber);
		this.currency = currency;
		this.pendingAmt = pendingAmt;
		this.playerLimitAmt = playerLimitAmt;
		this.totalLossAmt = totalLossAmt;
		this.limitType = limitType;
	}

	/**
	 * Omits msgNumber, leaving it to Message's no-arg constructor.
	 */
	public LossLimitDetails( String currency, long pendingAmt, long playerLimitAmt, long totalLossAmt, String limitType ) { 
		this.currency = currency;
		this.pendingAmt = pendingAmt;
		this.playerLimitAmt = playerLimitAmt;
		this.totalLossAmt = totalLossAmt;
		this.limitType = limitType;
	}

	public String getCurrency() { return (this.currency); }
	public void setCurrency( String currency) { this.currency = currency; }

	public long getPendingAmt() { return (this.pendingAmt); }
	public void setPendingAmt( long pendingAmt) { this.pendingAmt = pendingAmt; }

	public long getPlayerLimitAmt() { return (this.playerLimitAmt); }
	public void setPlayerLimitAmt( long playerLimitAmt) { this.playerLimitAmt = playerLimitAmt; }

	public long getTotalLossAmt() { return (this.totalLossAmt); }
	public void setTotalLossAmt( long totalLossAmt) { this.totalLossAmt = totalLossAmt; }

	public String getLimitType() { return (this.limitType); }
	public void setLimitType( String limitType) { this.limitType = limitType; }

	/**
	 * Output has the form '|MN-LossLimitDetails|mN-n|c-...|pA-...|pLA-...|tLA-...|lT-...'. The
	 * amounts print as decimal longs, and a null currency or limitType prints as 'null'.
	 */
	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|c-").append (this.currency);
		buffer.append("|pA-").append (this.pendingAmt);
		buffer.append("|pLA-").append (this.playerLimitAmt);
		buffer.append("|tLA-").append (this.totalLossAmt);
		buffer.append("|lT-").append (this.limitType);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
