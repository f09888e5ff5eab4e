package messages;

import common.Message;

/**
 * Sit-out request holding only a request type byte; CanSitOutResponse carries a requestType of the
 * same type.
 */
public class CanSitOut extends Message
{
	private static final String MESSAGE_NAME = "CanSitOut";
	
	/** Sit out request type. */
	private byte requestType;
	
	
	/**
	 * Default constructor.
	 */
	public CanSitOut()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  * @param requestType		sit out request type. 
	  */
	 public CanSitOut(int messageNbr , byte requestType)
	 {
		 super(messageNbr);		
		 this.requestType = requestType;
	 }
		
	 /** 
	 * Constructs message without message id.
	 * @param requestType		sit out request type. 
	 */
	public CanSitOut(byte requestType)
	{
		// No message number is passed; Message's no-argument constructor runs implicitly.
		this.requestType = requestType;
	}

	/**
	 * Return the value of the sit out request type.
	 */
	public byte getRequestType()
	{
		return requestType;
	}
	
	/**
	 * Updates the value of the sit out request type.
	 */
	public void setRequestType(byte requestType)
	{
		this.requestType = requestType;
	}
	
	/**
	 * Format and output readable data form of this class
	 */
	public String toString()
	{
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|rT-").append(requestType);
		return b.toString();
	}
	
	public final String _getMessageName()
	{
		return MESSAGE_NAME;
	}
}
