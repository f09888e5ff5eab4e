/*
 * Reports an error tied to a request: the request id, a byte error code and a long athBlockTime,
 * each stored as given and printed by toString.
 */
package messages;

import common.Message;

public class QSError extends Message
{
	private static final String MESSAGE_NAME = "QSError";
	
	private int requestId;
	/**
	 * A byte holds -128 to 127, so a wider code must be cast before it is passed and then wraps;
	 * casting 200 gives -56.
	 */
	private byte errorCode;
	private long athBlockTime;
	
	public QSError( ) 
	{
	}
	
	public QSError(
		int msgNumber,  int requestId, byte errorCode, long athBlockTime
		) 
	{
		
		super(msgNumber);	
		this.requestId = requestId;
		this.errorCode = errorCode;
		this.athBlockTime = athBlockTime;
	}	
	
	public QSError(
		 int requestId, byte errorCode, long athBlockTime
		) 
	{
	
		this.requestId = requestId;
		this.errorCode = errorCode;
		this.athBlockTime = athBlockTime;
	}		
		
	
	// Getter function
	
		
	public int getRequestId() {
		return requestId;
	}		

	public byte getErrorCode() {
		return errorCode;
	}		

	public long getAthBlockTime() {
		return athBlockTime;
	}		
	
	// Setter functions

	public void setRequestId ( int requestId) {
		this.requestId = requestId;
	}

	public void setErrorCode ( byte errorCode) {
		this.errorCode = errorCode;
	}

	public void setAthBlockTime ( long athBlockTime) {
		this.athBlockTime = athBlockTime;
	}

	/**
	 * Bytes append as signed decimals, so code -56 prints as "|eC--56" with a doubled dash.
	 */
	public String toString()
		{
			StringBuffer mesgBuf = new StringBuffer();
			mesgBuf.append("|MN-").append(MESSAGE_NAME);
			mesgBuf.append("|mN-").append(msgNumber);
			mesgBuf.append("|rI-").append(requestId);		
			mesgBuf.append("|eC-").append(errorCode);		
			mesgBuf.append("|aBT-").append(athBlockTime);		
			return mesgBuf.toString();
		}
	public final String _getMessageName()
		{
			return QSError.MESSAGE_NAME;
		}	

}
