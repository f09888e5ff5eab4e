package messages;

import common.Message;

/**
 * Cards dealt to one seating position. The list is raw, so the type of each card element is set by
 * whoever builds the message.
 */
public class PlayerDealCards extends Message {

	private static final String MESSAGE_NAME = "PlayerDealCards";

	private int seatingPosition;
	/** cards - list of dealt cards*/
	private java.util.List cards;

	/** Empty Constructor */
	public PlayerDealCards () {
	}

	/** Constructor with super class and all object properties */
	public PlayerDealCards (final int msgNumber,
						final int seatingPosition,
						final java.util.List cards) {
		super( msgNumber);
		this.seatingPosition = seatingPosition;
		// The list is stored, not copied, so adding to it later changes this message.
		this.cards = cards;
	}

	/** Constructor with all object properties (no super class) */
	public PlayerDealCards (final int seatingPosition,
						final java.util.List cards) {
		// msgNumber is left to the Message no-arg constructor.
		this.seatingPosition = seatingPosition;
		this.cards = cards;
	}

	/**
	* Gets seatingPosition
	*
	* @return int - seatingPosition
	*/
	
	public int getSeatingPosition() {
		return seatingPosition;
	}
	/**
	* Sets seatingPosition
	*
	* @param seatingPosition - seatingPosition
	*/
	
	public void setSeatingPosition( final int seatingPosition) {
		this.seatingPosition = seatingPosition;
	}
	
	/**
	* Gets cards - list of dealt cards
	*
	* @return java.util.List - cards
	*/
	
	public java.util.List getCards() {
		return cards;
	}
	/**
	* Sets cards
	*
	* @param cards - list of dealt cards
	*/
	
	public void setCards( final java.util.List cards) {
		this.cards = cards;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PlayerDealCards");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|sP-")
					.append( seatingPosition);
		// A null list prints as "null".
		buffer.append("|c-")
					.append( cards);
		return buffer.toString();
	}
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
