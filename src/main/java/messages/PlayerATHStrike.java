package messages;

import common.Message;

/**
 * Carries only the time an ATH block expires. Null is accepted, and it is also the value after the
 * empty constructor.
 */
public class PlayerATHStrike extends Message {

	private static final String MESSAGE_NAME = "PlayerATHStrike";

	private java.sql.Timestamp athBlockExpireTime;

	/** Empty Constructor */
	public PlayerATHStrike () {
	}

	/** Constructor with super class and all object properties */
	public PlayerATHStrike (final int msgNumber,
						final java.sql.Timestamp athBlockExpireTime) {
		super( msgNumber);
		this.athBlockExpireTime = athBlockExpireTime;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerATHStrike (final java.sql.Timestamp athBlockExpireTime) {
		this.athBlockExpireTime = athBlockExpireTime;
	}

	/**
	* Gets athBlockExpireTime
	*
	* @return java.sql.Timestamp - athBlockExpireTime
	*/
	
	public java.sql.Timestamp getAthBlockExpireTime() {
		// Returns the stored Timestamp itself. Timestamp is mutable, so changes the caller makes
		// reach this message.
		return athBlockExpireTime;
	}
	/**
	* Sets athBlockExpireTime
	*
	* @param athBlockExpireTime - athBlockExpireTime
	*/
	
	public void setAthBlockExpireTime( final java.sql.Timestamp athBlockExpireTime) {
		this.athBlockExpireTime = athBlockExpireTime;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerATHStrike");		
		buffer.append("|mN-")
					.append( msgNumber);
		// Printed through Timestamp.toString, or as "null" when unset.
		buffer.append("|aBET-")
					.append( athBlockExpireTime);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
