package messages;

import common.Message;

/**
 * Carries a chip count as a long. Negative values are not rejected.
 */
public class PlayBalance extends Message {

	private static final String MESSAGE_NAME = "PlayBalance";

	private long chips;

	/** Empty Constructor */
	public PlayBalance () {
	}

	/** Constructor with super class and all object properties */
	public PlayBalance (final int msgNumber,
						final long chips) {
		super( msgNumber);
		this.chips = chips;
	}

	/** Constructor with all object properties (no super class) */
	public PlayBalance (final long chips) {
		// msgNumber is left to the Message no-arg constructor.
		this.chips = chips;
	}

	/**
	* Gets chips
	*
	* @return long - chips
	*/
	
	public long getChips() {
		return chips;
	}
	/**
	* Sets chips
	*
	* @param chips - chips
	*/
	
	public void setChips( final long chips) {
		this.chips = chips;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayBalance");		
		buffer.append("|mN-")
					.append( msgNumber);
		// The key "c-" is also used by other messages for other fields, so the MN part is needed
		// to read this string.
		buffer.append("|c-")
					.append( chips);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
