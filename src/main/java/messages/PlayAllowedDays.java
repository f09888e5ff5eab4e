package messages;

import common.Message;

/**
 * Holds two day counts and a flag. Nothing here checks that the counts are non-negative or that
 * isMandatory agrees with either count.
 */
public class PlayAllowedDays extends Message {

	private static final String MESSAGE_NAME = "PlayAllowedDays";

	private long optionalDaysLeft;
	private long madatoryDaysLeft;
	private boolean isMandatory;

	/** Empty Constructor */
	public PlayAllowedDays () {
	}

	/** Constructor with super class and all object properties */
	public PlayAllowedDays (final int msgNumber,
						final long optionalDaysLeft,
						final long madatoryDaysLeft,
						final boolean isMandatory) {
		super( msgNumber);
		this.optionalDaysLeft = optionalDaysLeft;
		this.madatoryDaysLeft = madatoryDaysLeft;
		this.isMandatory = isMandatory;
	}

	/** Constructor with all object properties (no super class) */
	public PlayAllowedDays (final long optionalDaysLeft,
						final long madatoryDaysLeft,
						final boolean isMandatory) {
		// msgNumber is left to the Message no-arg constructor.
		this.optionalDaysLeft = optionalDaysLeft;
		this.madatoryDaysLeft = madatoryDaysLeft;
		this.isMandatory = isMandatory;
	}

	/**
	* Gets optionalDaysLeft
	*
	* @return long - optionalDaysLeft
	*/
	
	public long getOptionalDaysLeft() {
		return optionalDaysLeft;
	}
	/**
	* Sets optionalDaysLeft
	*
	* @param optionalDaysLeft - optionalDaysLeft
	*/
	
	public void setOptionalDaysLeft( final long optionalDaysLeft) {
		this.optionalDaysLeft = optionalDaysLeft;
	}
	
	/**
	* Gets madatoryDaysLeft
	*
	* @return long - madatoryDaysLeft
	*/
	
	public long getMadatoryDaysLeft() {
		return madatoryDaysLeft;
	}
	/**
	* Sets madatoryDaysLeft
	*
	* @param madatoryDaysLeft - madatoryDaysLeft
	*/
	
	public void setMadatoryDaysLeft( final long madatoryDaysLeft) {
		this.madatoryDaysLeft = madatoryDaysLeft;
	}
	
	/**
	* Gets isMandatory
	*
	* @return boolean - isMandatory
	*/
	
	public boolean getIsMandatory() {
		return isMandatory;
	}
	/**
	* Sets isMandatory
	*
	* @param isMandatory - isMandatory
	*/
	
	public void setIsMandatory( final boolean isMandatory) {
		this.isMandatory = isMandatory;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		// Keys are the field initials: oDL, mDL and iM. The name here is a literal, so it must
		// change together with MESSAGE_NAME.
		buffer.append("|MN-")
			.append("PlayAllowedDays");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|oDL-")
					.append( optionalDaysLeft);
		buffer.append("|mDL-")
					.append( madatoryDaysLeft);
		// The boolean prints as "true" or "false".
		buffer.append("|iM-")
					.append( isMandatory);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
