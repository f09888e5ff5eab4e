/*
 * Carries a table of actions as a Message, settable through a constructor or setter and rendered
 * by toString as a pipe-delimited line that starts with the name and number tags.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class ArjelGameAllPlayersAction extends Message {
	private static final String MESSAGE_NAME = "ArjelGameAllPlayersAction";
	/**
	 * Raw Hashtable, so the compiler fixes no key or value types and sender and receiver must
	 * agree on them; the reference is stored and returned as given, not copied.
	 */
	private Hashtable actions;

	public ArjelGameAllPlayersAction() {
	}

	public ArjelGameAllPlayersAction(int messageNumber, Hashtable actions) {
		super(messageNumber);
		this.actions = actions;
	}

	public ArjelGameAllPlayersAction(Hashtable actions) {
		this.actions = actions;
	}

	public Hashtable getActions() {
		return actions;
	}

	public void setActions(Hashtable actions) {
		this.actions = actions;
	}

	public String toString() {
		StringBuffer result = new StringBuffer();
		result.append("|MN-").append(MESSAGE_NAME);
		result.append("|mN-").append(msgNumber);
		// A Hashtable prints in its {key=value, ...} form, and an unset table prints as null.
		result.append("|a-").append(actions);
		return result.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
