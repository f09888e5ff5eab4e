/*
 * Pairs a player id with a raw list of found tables as a Message, set through a constructor or the
 * setters and read back unchanged. toString renders both values after the message name and number.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerSearchResult extends Message {

	private static final String MESSAGE_NAME = "PlayerSearchResult";

	private String playerId;

    private List foundTables;

	public PlayerSearchResult() {
	}

    

    

    

	public PlayerSearchResult(final int messageID ,final String playerId, final List foundTables) {
		super(messageID);
		this.playerId = playerId;
		this.foundTables = foundTables;
	}
    

	/**
	 * Without messageID, the Message no-arg constructor runs implicitly.
	 */
	public PlayerSearchResult(final String playerId, final List foundTables) {
		this.playerId = playerId;
		this.foundTables = foundTables;
	}

	public String getPlayerId() {

		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}
    
	public List getFoundTables() {

		return foundTables;
	}

	public void setFoundTables(List foundTables) {
		this.foundTables = foundTables;
	}
    

	/**
	 * With playerId "p1" and an empty list, the output ends with "|pI-p1|fT-[]".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|pI-").append(playerId);
		sb.append("|fT-").append(foundTables);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerSearchResult";
	}
}
