/*
 * Carries a subscription request made of an int operationCode, an int oldSubscribedDomain and two
 * flags, regInProgress and loginInProgress, plus the inherited msgNumber. Both field-taking
 * constructors set all four fields; the one without msgNumber leaves it to Message's no-argument
 * constructor. isPrivileged is fixed to true, and toString lists the fields in declaration order.
 */
package messages;

import common.Message;

public class SubscriptionRequest extends Message
{
	public SubscriptionRequest()
	{
	}
	
	public SubscriptionRequest(final int msgNumber,
							   final int operationCode,
							   final int oldSubscribedDomain,
							   final boolean regInProgress,
							   final boolean loginInProgress)
	{
		super(msgNumber);
		this.operationCode = operationCode;
		this.oldSubscribedDomain = oldSubscribedDomain;
		this.regInProgress = regInProgress;
		this.loginInProgress = loginInProgress;
	}
	
	/**
	 * Argument order matters here: swapping the two ints or the two booleans still compiles, and
	 * the values silently land in the wrong fields.
	 */
	public SubscriptionRequest(final int operationCode,
			final int oldSubscribedDomain,
			final boolean regInProgress,
			final boolean loginInProgress)
	{
			this.operationCode = operationCode;
			this.oldSubscribedDomain = oldSubscribedDomain;
			this.regInProgress = regInProgress;
			this.loginInProgress = loginInProgress;
	}
	
	public int getOperationCode()
	{
		return(operationCode);
	}
	
	public void setOperationCode(final int operationCode)
	{
		this.operationCode = operationCode;
	}
	
	public int getOldSubscribedDomain()
	{
		return(oldSubscribedDomain);
	}
	
	public void setOldSubscribedDomain(final int oldSubscribedDomain)
	{
		this.oldSubscribedDomain = oldSubscribedDomain;
	}
	
	public boolean getRegInProgress()
	{
		return(regInProgress);
	}
	
	public void setRegInProgress(final boolean regInProgress)
	{
		this.regInProgress = regInProgress;
	}
	
	public boolean getLoginInProgress()
	{
		return(loginInProgress);
	}
	
	public void setLoginInProgress(final boolean loginInProgress)
	{
		this.loginInProgress = loginInProgress;
	}
	
	/**
	 * Returns true whatever the fields hold, so every instance reports itself as privileged.
	 */
	public boolean isPrivileged()
	{
		return(true);
	}
	
	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|oC-").append(operationCode);
		msgBuff.append("|oSD-").append(oldSubscribedDomain);
		msgBuff.append("|rIP-").append(regInProgress);
		// Booleans print as "true" or "false", e.g. "|rIP-false|lIP-true".
		msgBuff.append("|lIP-").append(loginInProgress);
		return(msgBuff.toString());
	}
	
	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private int operationCode;
	private int oldSubscribedDomain;
	private boolean regInProgress;
	private boolean loginInProgress;
	static final private String MESSAGE_NAME = "SubscriptionRequest";
}
