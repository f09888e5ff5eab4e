/*
 * Acknowledges an action by carrying an account name, the action as a string and a response id.
 * The fields are set through constructors or setters and printed by toString.
 */
package messages;

import common.Message;

/**This message is used to acknowledge RCPUAction
 */

public class RCPUActionAcknowledgement extends Message
{
	private static final String MESSAGE_NAME = "RCPUActionAcknowledgement";
	
	private String accountName;
	private String rcpuAction;
	/**
	 * The no-argument constructor leaves this at the int default of 0 until setResponseId is
	 * called.
	 */
	private int responseId;
	
	public RCPUActionAcknowledgement( ) 
	{
	}
	
	/**
	 * Only this form sets the message number; the three-argument form leaves it as Message's
	 * no-argument constructor does.
	 */
	public RCPUActionAcknowledgement(
		int msgNumber,  String accountName, String rcpuAction, int responseId
		) 
	{
		
		super(msgNumber);	
		this.accountName = accountName;
		this.rcpuAction = rcpuAction;
		this.responseId = responseId;
	}	
	
	public RCPUActionAcknowledgement(
		 String accountName, String rcpuAction, int responseId
		) 
	{
	
		this.accountName = accountName;
		this.rcpuAction = rcpuAction;
		this.responseId = responseId;
	}		
		
	
	// Getter function
	
		
	public String getAccountName() {
		return accountName;
	}		

	public String getRcpuAction() {
		return rcpuAction;
	}		

	public int getResponseId() {
		return responseId;
	}		

	
	// Setter functions

	public void setAccountName ( String accountName) {
		this.accountName = accountName;
	}

	public void setRcpuAction ( String rcpuAction) {
		this.rcpuAction = rcpuAction;
	}

	public void setResponseId ( int responseId) {
		this.responseId = responseId;
	}

	/**
	 * For account "a1", action "X" and response 2, the output ends "|aN-a1|rA-X|rI-2"; a null
	 * string prints as "null".
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|aN-").append(accountName);		
			mesgBuf.append("|rA-").append(rcpuAction);		
			mesgBuf.append("|rI-").append(responseId);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return RCPUActionAcknowledgement.MESSAGE_NAME;
		}	

}
