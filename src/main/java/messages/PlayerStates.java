/*
 * Wraps one raw Map of states in a Message. The map is kept by reference and returned as is, with
 * no check on its keys or values.
 */
package messages;

import common.Message;

import java.util.Map;

public class PlayerStates extends Message {

	private static final String MESSAGE_NAME = "PlayerStates";

    private Map states;

	public PlayerStates() {
	}

    

	public PlayerStates(final int messageID ,final Map states) {
		super(messageID);
		this.states = states;
	}
    

	public PlayerStates(final Map states) {
		this.states = states;
	}

	public Map getStates() {

		return states;
	}

	public void setStates(Map states) {
		this.states = states;
	}
    

	/**
	 * The map renders through its own toString, so the order of entries follows the map's
	 * iteration order.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|s-").append(states);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerStates";
	}
}
