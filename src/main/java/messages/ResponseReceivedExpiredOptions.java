package messages;

import common.Message;

/**
 * Carries no payload, so only the message name and number reach toString.
 */
public class ResponseReceivedExpiredOptions extends Message {

    private static final String MESSAGE_NAME = "ResponseReceivedExpiredOptions";

	/*
	* Class Constructor
	*/ 	

  public ResponseReceivedExpiredOptions () {	
	}

	/**
	 * The only way to set the inherited message number here.
	 */
	public ResponseReceivedExpiredOptions ( int msgNo ) {

		super ( msgNo );
	}	

  	/**
	* Returns the String representation of this ResponseReceivedExpiredOptions object.
	*
	* @return String Returns String representation
	*/


	public String toString()
	{
		StringBuffer msgbuff = new StringBuffer();
		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);		
		return msgbuff.toString();
	}

	public final String _getMessageName(){ return ResponseReceivedExpiredOptions.MESSAGE_NAME; }
}
