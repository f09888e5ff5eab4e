package messages;

import common.Message;

/**
 * The count is an int with no bound checked. The empty constructor leaves it at 0.
 */
public class PlayedGamesCount extends Message {

	private static final String MESSAGE_NAME = "PlayedGamesCount";

	private int count;

	/** Empty Constructor */
	public PlayedGamesCount () {
	}

	/** Constructor with super class and all object properties */
	public PlayedGamesCount (final int msgNumber,
						final int count) {
		super( msgNumber);
		this.count = count;
	}

	/** Constructor with all object properties (no super class) */
	public PlayedGamesCount (final int count) {
		// msgNumber is left to the Message no-arg constructor.
		this.count = count;
	}

	/**
	* Gets count
	*
	* @return int - count
	*/
	
	public int getCount() {
		return count;
	}
	/**
	* Sets count
	*
	* @param count - count
	*/
	
	public void setCount( final int count) {
		this.count = count;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		// With msgNumber 2 and count 15 this gives "|MN-PlayedGamesCount|mN-2|c-15".
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayedGamesCount");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|c-")
					.append( count);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
