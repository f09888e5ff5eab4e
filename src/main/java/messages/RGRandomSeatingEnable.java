package messages;

import common.Message;

/**
 * Message that carries one flag saying whether the user may join random seating games.
 */
public  class RGRandomSeatingEnable extends Message {

	private static final String MESSAGE_NAME = "RGRandomSeatingEnable";

	/**
	 * If enableRandomSeating is true, user is able to join random seating
	 * games.
	 */
	private boolean enableRandomSeating;

	/**
	 * Constructor.
	 */
	public RGRandomSeatingEnable() {

	}

	/**
	 * Constructor.
	 * 
	 * 
	 * @param msgNumber
	 *            : Message number
	 * @param enableRandomSeating
	 *            : random seating flag enabled
	 */
	public RGRandomSeatingEnable(int msgNumber, boolean enableRandomSeating) {
		super(msgNumber);
		this.enableRandomSeating = enableRandomSeating;
	}

	/**
	 * Constructor.
	 * 
	 * 
	 * @param enableRandomSeating
	 *            : random seating flag enabled
	 */
	public RGRandomSeatingEnable(boolean enableRandomSeating) {
		// No msgNumber is passed here, so the no-argument superclass constructor decides it. The
		// other message classes do the same.
		this.enableRandomSeating = enableRandomSeating;
	}

	/**
	 * Get flag.
	 * 
	 * @return true: if random seating flag is enabled false: disabled
	 */
	public boolean getEnableRandomSeating() {
		return enableRandomSeating;
	}

	/**
	 * sets the random seating flag
	 * 
	 * @param value
	 *            : true if enabled. false otherwise.
	 */
	public void setEnableRandomSeating(boolean value) {
		this.enableRandomSeating = value;
	}

	
	/**
	 * Writes "|key-value" pairs after the name and number, for example
	 * "|MN-RGRandomSeatingEnable|mN-5|eRS-true".
	 */
	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|eRS-").append(enableRandomSeating);

		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
