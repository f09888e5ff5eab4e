package messages;

import common.Message;

/**
 * Message that reports a user's points, the player category and whether points are on.
 */
public  class RTPointsUpdate extends Message {

	private static final String MESSAGE_NAME = "RTPointsUpdate";

	private boolean isPointsEnabled;
	private String playerCategory;
	/**
	 * This is a plain int, so it holds at most 2,147,483,647 and a larger count cannot be carried.
	 */
	private int points;

	/**
	 * Constructor
	 */
	public RTPointsUpdate() {}

	/**
	 * Constructor
	 * 
	 * @param msgNumber
	 *            : Message number
	 * @param isPointsEnabled
	 *            : Indicates whether the points is enabled or not.
	 * @param playerCategory
	 *            : Player category
	 * @param points
	 *            : user's points
	 */
	public RTPointsUpdate(int msgNumber, boolean isPointsEnabled,
			String playerCategory, int points) {
		super(msgNumber);
		this.isPointsEnabled = isPointsEnabled;
		this.playerCategory = playerCategory;
		this.points = points;
	}

	/**
	 * Constructor
	 * 
	 * @param isPointsEnabled
	 *            : Indicates whether the points is enabled or not.
	 * @param playerCategory
	 *            : Player category
	 * @param points
	 *            : user's points
	 */
	public RTPointsUpdate(boolean isPointsEnabled, String playerCategory,
			int points) {
		// This constructor takes no msgNumber, so the message number comes from the no-argument
		// superclass constructor.
		this.isPointsEnabled = isPointsEnabled;
		this.playerCategory = playerCategory;
		this.points = points;
	}

	/**
	 * Get Points enabled flag.
	 * 
	 * @return boolean value indicating whether points is enabled or not.
	 */
	public boolean getIsPointsEnabled() {
		return isPointsEnabled;
	}

	/**
	 * Set is Points enabled flag.
	 * 
	 * @param isPointsEnabled
	 *            Is points enabled flag
	 */
	public void setIsPointsEnabled(boolean isPointsEnabled) {
		this.isPointsEnabled = isPointsEnabled;
	}

	/**
	 * Get player category.
	 * 
	 * @return Player category.
	 */
	public String getPlayerCategory() {
		return playerCategory;
	}

	/**
	 * Set the player category.
	 * 
	 * @param playerCategory
	 *            Player category.
	 */
	public void setPlayerCategory(String playerCategory) {
		this.playerCategory = playerCategory;
	}

	/**
	 * Get the points.
	 * 
	 * @return points.
	 */
	public int getPoints() {
		return points;
	}

	/**
	 * Set the points.
	 * 
	 * @param points
	 *            User points
	 */
	public void setPoints(int points) {
		this.points = points;
	}

	
	/**
	 * A null player category is written as the text "null", for example "|pC-null|p-0".
	 */
	public String toString() {

		StringBuffer stringBuffer = new StringBuffer();
		stringBuffer.append("|MN-").append(MESSAGE_NAME);
		stringBuffer.append("|mN-").append(msgNumber);
		stringBuffer.append("|iPE-").append(isPointsEnabled);
		stringBuffer.append("|pC-").append(playerCategory);
		stringBuffer.append("|p-").append(points);

		return stringBuffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
