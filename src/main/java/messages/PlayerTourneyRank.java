/*
 * Holds one screen name with its rank and win amount as a Message. Both numbers are plain ints
 * stored as given, with no range check, so a rank of 0 or a negative win amount passes through
 * unchanged.
 */
package messages;

import common.Message;

public class PlayerTourneyRank extends Message {

	private static final String MESSAGE_NAME = "PlayerTourneyRank";

    private String screenName;

	private int rank;

	private int winAmount;

	public PlayerTourneyRank() {
	}

    

    

    

	public PlayerTourneyRank(final int messageID ,final String screenName, final int rank, final int winAmount) {
		super(messageID);
		this.screenName = screenName;
		this.rank = rank;
		this.winAmount = winAmount;
	}
    

	/**
	 * Without messageID, the Message no-arg constructor runs instead.
	 */
	public PlayerTourneyRank(final String screenName, final int rank, final int winAmount) {
		this.screenName = screenName;
		this.rank = rank;
		this.winAmount = winAmount;
	}

	public String getScreenName() {

		return screenName;
	}

	public void setScreenName(String screenName) {
		this.screenName = screenName;
	}
    
	public int getRank() {

		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
    
	public int getWinAmount() {

		return winAmount;
	}

	public void setWinAmount(int winAmount) {
		this.winAmount = winAmount;
	}
    

	/**
	 * With screen name "ace", rank 2 and win amount 500, the output ends with "|sN-ace|r-2|wA-500"
	 * after the name and number.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|sN-").append(screenName);
		sb.append("|r-").append(rank);
		sb.append("|wA-").append(winAmount);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerTourneyRank";
	}
}
