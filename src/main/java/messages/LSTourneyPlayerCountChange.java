package messages;

import common.Message;

/**
 * Carries one player count. No range is enforced, so zero or negative values pass through
 * unchanged.
 */
public class LSTourneyPlayerCountChange extends Message {
			
	/**
	 * Message Name
	 */
	private static final String MESSAGE_NAME = "LSTourneyPlayerCountChange";

	// player count
	private int playerCount;
	
	/**
	 * Default Constructor
	 */
	public LSTourneyPlayerCountChange() {
	}
	
	/**
	 * Overloaded Constructor
	 * 
	 * @param msgNumber
	 * @param playerCount
	 */
	public LSTourneyPlayerCountChange(int msgNumber, int playerCount) {
		super(msgNumber);
		this.playerCount = playerCount;
	}
	
	/**
	 * No msgNumber parameter: the message number comes from Message's no-argument constructor.
	 */
	public LSTourneyPlayerCountChange(int playerCount) {
		this.playerCount = playerCount;
	}

	/**
	 * Getter for playerCount
	 * 
	 * @return playerCount
	 */	
	public int getPlayerCount() {
		return playerCount;
	}

	/**
	 * Setter for playerCount
	 * 
	 * @param playerCount
	 */
	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	/**
	 * Builds a string representation of the message
	 *
	 * @return String
	 */
	@Override
	public String toString() {
		StringBuffer xmlStr = new StringBuffer();
		xmlStr.append("|MN-").append(MESSAGE_NAME);
		xmlStr.append("|mN-").append(msgNumber);
		xmlStr.append("|pC-").append(playerCount);
		
		return xmlStr.toString();
	}
	
	/**
	 * Returns MESSAGE_NAME
	 * 
	 * @return String
	 */
	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
