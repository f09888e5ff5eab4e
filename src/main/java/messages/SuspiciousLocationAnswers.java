/*
 * Carries the suspiciuosQnAnsMap Hashtable and a suspiciousLocationLoginStatus flag, plus the
 * inherited msgNumber. Both fields can be replaced after construction, and toString prints them
 * after the message name and number.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class SuspiciousLocationAnswers extends Message
{
	public SuspiciousLocationAnswers()
	{
	}
	
	public SuspiciousLocationAnswers(final int msgNumber,
									 final Hashtable suspiciuosQnAnsMap,
									 final boolean suspiciousLocationLoginStatus)
	{
		super(msgNumber);
		// The Hashtable is kept by reference, not copied. Hashtable rejects null keys and values,
		// so none of its entries can be null.
		this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
	}
	
	/**
	 * Skips super(msgNumber), so msgNumber keeps whatever Message's no-argument constructor gives
	 * it.
	 */
	public SuspiciousLocationAnswers(final Hashtable suspiciuosQnAnsMap,final boolean suspiciousLocationLoginStatus)
	{
		this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
	}
	
	public Hashtable getSuspiciuosQnAnsMap()
	{
		return(suspiciuosQnAnsMap);
	}
	
	public void setSuspiciuosQnAnsMap(final Hashtable suspiciuosQnAnsMap)
	{
		this.suspiciuosQnAnsMap = suspiciuosQnAnsMap;
	}
	
	public boolean getSuspiciousLocationLoginStatus()
	{
		return(suspiciousLocationLoginStatus);
	}
	
	public void setSuspiciousLocationLoginStatus(final boolean suspiciousLocationLoginStatus)
	{
		this.suspiciousLocationLoginStatus = suspiciousLocationLoginStatus;
	}
	
	public String toString()
	{
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		// Hashtable.toString prints entries as "{k=v, ...}" in hash order rather than insertion
		// order, so the printed order may not match the order the answers were put in.
		msgBuff.append("|sQAM-").append(suspiciuosQnAnsMap);
		msgBuff.append("|sLLS-").append(suspiciousLocationLoginStatus);
		return(msgBuff.toString());
	}
	
	public final String _getMessageName()
	{
		return(MESSAGE_NAME);
	}
	private Hashtable suspiciuosQnAnsMap;
	private boolean suspiciousLocationLoginStatus;
	static final private String MESSAGE_NAME = "SuspiciousLocationAnswers";
}
