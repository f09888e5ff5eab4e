package messages;

import common.Message;
import common.StringEx;

/**
 * Reply to a sit-out request: a response code, an error text for the client, a block time and the
 * request type.
 */
public class CanSitOutResponse extends Message
{
	private static final String MESSAGE_NAME = "CanSitOutResponse";
	
	/** Response code. */
	private byte responseCode;
	
	/** To display error to client. */
	private StringEx errorMessage;
	
	/** Blocked time. */
	private long athBlockTime;
	
	/** Sit out request type. */
	private byte requestType;
	
	
	/**
	 * Default constructor.
	 */
	public CanSitOutResponse()
	{
	}
		
	/**
	  * Constructs message with an unique message id.
	  * @param messageNbr		an unique message id
	  * @param responseCode		response code. 
	  * @param errorMessage		to display error to client. 
	  * @param athBlockTime		blocked time. 
	  * @param requestType		sit out request type. 
	  */
	 public CanSitOutResponse(int messageNbr , byte responseCode, StringEx errorMessage, long athBlockTime, byte requestType)
	 {
		 // responseCode and requestType are both bytes, so swapping them at a call site still
		 // compiles.
		 super(messageNbr);		
		 this.responseCode = responseCode;
		 this.errorMessage = errorMessage;
		 this.athBlockTime = athBlockTime;
		 this.requestType = requestType;
	 }
		
	 /** 
	 * Constructs message without message id.
	 * @param responseCode		response code. 
	 * @param errorMessage		to display error to client. 
	 * @param athBlockTime		blocked time. 
	 * @param requestType		sit out request type. 
	 */
	public CanSitOutResponse(byte responseCode, StringEx errorMessage, long athBlockTime, byte requestType)
	{
		// No message number is passed; Message's no-argument constructor runs implicitly.
		this.responseCode = responseCode;
		this.errorMessage = errorMessage;
		this.athBlockTime = athBlockTime;
		this.requestType = requestType;
	}

	/**
	 * Return the value of the response code.
	 */
	public byte getResponseCode()
	{
		return responseCode;
	}
	
	/**
	 * Updates the value of the response code.
	 */
	public void setResponseCode(byte responseCode)
	{
		this.responseCode = responseCode;
	}
	
	/**
	 * Return the value of the to display error to client.
	 */
	public StringEx getErrorMessage()
	{
		return errorMessage;
	}
	
	/**
	 * Updates the value of the to display error to client.
	 */
	public void setErrorMessage(StringEx errorMessage)
	{
		this.errorMessage = errorMessage;
	}
	
	/**
	 * Return the value of the blocked time.
	 */
	public long getAthBlockTime()
	{
		return athBlockTime;
	}
	
	/**
	 * Updates the value of the blocked time.
	 */
	public void setAthBlockTime(long athBlockTime)
	{
		this.athBlockTime = athBlockTime;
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
		// Byte fields are widened to int when appended, so they print as signed numbers, e.g. a
		// code stored as 0xFF prints as -1. A null errorMessage prints as null.
		StringBuffer b = new StringBuffer();
		b.append("|MN-").append(MESSAGE_NAME);
		b.append("|mN-").append(msgNumber);
		b.append("|rC-").append(responseCode);
		b.append("|eM-").append(errorMessage);
		b.append("|aBT-").append(athBlockTime);
		b.append("|rT-").append(requestType);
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
