package messages;

import common.Message;
import common.StringEx;

/**
 * Notice that a challenge at a table was cancelled, with the cancellation text.
 */
public class ChallengeCancelledMessage extends Message
{
	private static final String MESSAGE_NAME = "ChallengeCancelledMessage";
	
	/** Challenge Id. */
	private int challengeId;
	
	/** Table Id. */
	private int tableId;
	
	/** Cancellation message. */
	private StringEx message;
	
	
	/**
	 * Default constructor.
	 */
	public ChallengeCancelledMessage()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  * @param challengeId		challenge Id. 
	  * @param tableId		table Id. 
	  * @param message		cancellation message. 
	  */
	 public ChallengeCancelledMessage(int messageNbr , int challengeId, int tableId, StringEx message)
	 {
		 // challengeId and tableId are both int, so swapping them at a call site still compiles.
		 super(messageNbr);		
		 this.challengeId = challengeId;
		 this.tableId = tableId;
		 this.message = message;
	 }
		
	 /** 
	 * Constructs message without message id.
	 * @param challengeId		challenge Id. 
	 * @param tableId		table Id. 
	 * @param message		cancellation message. 
	 */
	public ChallengeCancelledMessage(int challengeId, int tableId, StringEx message)
	{
		// No message number is passed; Message's no-argument constructor runs implicitly.
		this.challengeId = challengeId;
		this.tableId = tableId;
		this.message = message;
	}

	/**
	 * Return the value of the challenge Id.
	 */
	public int getChallengeId()
	{
		return challengeId;
	}
	
	/**
	 * Updates the value of the challenge Id.
	 */
	public void setChallengeId(int challengeId)
	{
		this.challengeId = challengeId;
	}
	
	/**
	 * Return the value of the table Id.
	 */
	public int getTableId()
	{
		return tableId;
	}
	
	/**
	 * Updates the value of the table Id.
	 */
	public void setTableId(int tableId)
	{
		this.tableId = tableId;
	}
	
	/**
	 * Return the value of the cancellation message.
	 */
	public StringEx getMessage()
	{
		return message;
	}
	
	/**
	 * Updates the value of the cancellation message.
	 */
	public void setMessage(StringEx message)
	{
		this.message = message;
	}
	
	/**
	 * Format and output readable data form of this class
	 */
	public String toString()
	{
		// A null message prints as the text null.
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|cI-").append(challengeId);
		b.append("|tI-").append(tableId);
		b.append("|m-").append(message);
		return b.toString();
	}
	
	/**
	 * Final so no subclass can report a name other than MESSAGE_NAME.
	 */
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
