/*
 * Wraps one raw list, named for player statuses, in a Message. The element type is not enforced,
 * and the list is stored and returned by reference.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerStatuses extends Message {

	private static final String MESSAGE_NAME = "PlayerStatuses";

    private List playerStatuses;

	public PlayerStatuses() {
	}

    

	public PlayerStatuses(final int messageID ,final List playerStatuses) {
		super(messageID);
		this.playerStatuses = playerStatuses;
	}
    

	public PlayerStatuses(final List playerStatuses) {
		this.playerStatuses = playerStatuses;
	}

	public List getPlayerStatuses() {

		return playerStatuses;
	}

	public void setPlayerStatuses(List playerStatuses) {
		this.playerStatuses = playerStatuses;
	}
    

	/**
	 * Prints the list through its own toString after the name and number, for example "|pS-[]" for
	 * an empty list.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|pS-").append(playerStatuses);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerStatuses";
	}
}
