/*
 * Has no fields beyond the message number, so the class itself carries the whole notification.
 */
package messages;

import common.Message;

/** 
 * Quick fold notification for a player who used the quick fold option.
 */
public class QFToAnyBetPlayerQuickFolded extends Message
{
	private static final String MESSAGE_NAME = "QFToAnyBetPlayerQuickFolded";
	
	public QFToAnyBetPlayerQuickFolded( ) 
	{
	}
	
	public QFToAnyBetPlayerQuickFolded(
		int msgNumber
		) 
	{
		
		super(msgNumber);	
	}	
	
	/**
	 * Output is only the name and number, for example "|MN-QFToAnyBetPlayerQuickFolded|mN-5" for
	 * number 5.
	 */
	public String toString()
	{
		StringBuffer mesgBuf = new StringBuffer();
		mesgBuf.append("|MN-").append(MESSAGE_NAME);
		mesgBuf.append("|mN-").append(msgNumber);
		return mesgBuf.toString();
	}	
			
	public final String _getMessageName()
		{
			return QFToAnyBetPlayerQuickFolded.MESSAGE_NAME;
		}	

}
