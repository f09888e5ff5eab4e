/*
 * Client message to join a table, carrying only an optional password that the field comment ties
 * to private tables. The no-argument constructor leaves the password null, and toString then shows
 * "|p-null". isPrivileged returns true.
 */
package messages;

import common.Message;

public class JoinTable extends Message {
	private static final String MESSAGE_NAME = "JoinTable";

	/**
	 * only if the joining player want to play any private table.
	 */
	private String password;

	public JoinTable() {
		super();
	}

	public JoinTable(int msgNumber, String password) {
		super(msgNumber);
		this.password = password;
	}

	public JoinTable(String password) {
		super();
		this.password = password;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|p-" + password);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public boolean isPrivileged() {
		return true;
	}
}
