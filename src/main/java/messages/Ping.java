package messages;

import common.Message;

/**
 * Carries clientTime as an int. No unit or range is checked here.
 */
public class Ping extends Message {

	private static final String MESSAGE_NAME = "Ping";

	private int clientTime;

	/** Empty Constructor */
	public Ping () {
	}

	/** Constructor with super class and all object properties */
	public Ping (final int msgNumber,
						final int clientTime) {
		super( msgNumber);
		this.clientTime = clientTime;
	}

	/** Constructor with all object properties (no super class) */
	public Ping (final int clientTime) {
		// msgNumber is left to the Message no-arg constructor.
		this.clientTime = clientTime;
	}

	/**
	* Gets clientTime
	*
	* @return int - clientTime
	*/
	
	public int getClientTime() {
		return clientTime;
	}
	/**
	* Sets clientTime
	*
	* @param clientTime - clientTime
	*/
	
	public void setClientTime( final int clientTime) {
		this.clientTime = clientTime;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		// With msgNumber 7 and clientTime 1200 this gives "|MN-Ping|mN-7|cT-1200".
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("Ping");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|cT-")
					.append( clientTime);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
