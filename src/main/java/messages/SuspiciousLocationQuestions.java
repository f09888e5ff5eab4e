/*
 * Carries an int responseId and a byte noOfAttempts, plus the inherited msgNumber. Both have
 * setters, and toString prints them as tagged text.
 */
package messages;

import common.Message;

public class SuspiciousLocationQuestions  extends Message
{
	public SuspiciousLocationQuestions()
	{
	}
	
	public SuspiciousLocationQuestions(final int msgNumber,
									   final int responseId,
									   final byte noOfAttempts)
	{
		super(msgNumber);
		this.responseId = responseId;
		// noOfAttempts is a signed byte, so counts above 127 cannot be stored; casting the int 130
		// to a byte wraps it to -126.
		this.noOfAttempts = noOfAttempts;
	}
	
	public SuspiciousLocationQuestions(final int responseId,final byte noOfAttempts)
	{
		this.responseId = responseId;
		this.noOfAttempts = noOfAttempts;
	}
	
	public int getResponseId()
	{
		return(responseId);
	}
	
	public void setResponseId(final int responseId)
	{
		this.responseId = responseId;
	}
	
	public byte  getNoOfAttempts()
	{
		return(noOfAttempts);
	}
	
	public void setNoOfAttempts(final byte  noOfAttempts)
	{
		this.noOfAttempts = noOfAttempts;
	}
	
	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		msgBuff.append("|rI-").append(responseId);
		// The byte prints as a signed decimal, e.g. 3 gives "|nOA-3".
		msgBuff.append("|nOA-").append(noOfAttempts);
		return(msgBuff.toString());
	}
	
	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private int responseId;
	private byte  noOfAttempts;
	static final private String MESSAGE_NAME = "SuspiciousLocationQuestions";
}
