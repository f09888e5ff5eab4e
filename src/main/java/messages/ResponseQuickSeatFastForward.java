package messages;

import common.Message;

/**
 * Response to a quick seat fast-forward request. It carries the request id, a response code and a
 * pool id. A field that is never set stays 0.
 */
public class ResponseQuickSeatFastForward extends Message {
	private int requestId;                           // request id of the request.
	private int responseCode;                        // indicates success or fail for the request.
	private int poolId;                              // requested pool id.
	private static final String MESSAGE_NAME = "ResponseQuickSeatFastForward";
	
	
	/**
	 * Quick Seat(FastForward) Response. This will be sent to the client
	 * as a response for Quick Seat Request.
	 */

	public ResponseQuickSeatFastForward()
	{
	}	
	/**
	 * Leaves the message number to the no-argument Message constructor. Use the four-argument form
	 * when the reply must carry a given number.
	 */
	public ResponseQuickSeatFastForward(int r_requestId, int r_responseCode, int r_poolId)
	{
		requestId = r_requestId;
		responseCode = r_responseCode;
		poolId = r_poolId;
	}
	
	public ResponseQuickSeatFastForward(int msgNo, int r_requestId, int r_responseCode, int r_poolId)
	{
		super(msgNo);
		requestId = r_requestId;
		responseCode = r_responseCode;
		poolId = r_poolId;
	}
		
	
	/**
	Returns int requestId.
	*/

	public int getRequestId()
	{
		return requestId;
	}


	/**
	Set int requestId.
	*/

	public void setRequestId(int r_requestId)
	{
		this.requestId = r_requestId;
	}


	/**
	* Returns response Code
	*/

	public int getResponseCode () {
		return responseCode;
	}


	/**
	* Sets response Code
	*/

	public void setResponseCode(int r_responseCode)
	{
		this.responseCode = r_responseCode;
	}


	/**
	* Returns pool Id.
	*/

	public int getPoolId () {
		return poolId;
	}

	/**
	* Sets pool Id.
	*/

	public void setPoolId(int r_poolId) {
		this.poolId = r_poolId;
	}



	/**
	Returns the string representation of this ResponseQuickSeatFastForward object.
	*/

	public String toString()
	{
		// Writes the fields pipe-separated in a fixed order, for example
		// |MN-ResponseQuickSeatFastForward|mN-5|rI-12|rC-0|pI-3.
		StringBuffer msgbuff = new StringBuffer();
		msgbuff.append("|MN-").append(MESSAGE_NAME);
		msgbuff.append("|mN-").append(msgNumber);	
		msgbuff.append("|rI-").append(requestId);	
		msgbuff.append("|rC-").append(responseCode);	
		msgbuff.append("|pI-").append(poolId);	
		return msgbuff.toString();
	}
	
	/**
	 * Final, so a subclass cannot report a different message name.
	 */
	public final String _getMessageName() {
		return ResponseQuickSeatFastForward.MESSAGE_NAME;
	}
	
}
