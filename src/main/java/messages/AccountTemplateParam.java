/*
 * Passes a raw Hashtable of parameters inside a Message, with no typing of its keys or values.
 */
package messages;

import common.Message;

import java.util.Hashtable;

public class AccountTemplateParam extends Message {
	private static final String MESSAGE_NAME = "AccountTemplateParam";
	private Hashtable params;

	public AccountTemplateParam() {
	}

	public AccountTemplateParam(int msgNumber, Hashtable params) {
		super(msgNumber);
		this.params = params;
	}

	public AccountTemplateParam(Hashtable params) {
		this.params = params;
	}

	/**
	 * Returns the stored table itself, so a caller that modifies it also changes what this message
	 * holds and prints.
	 */
	public Hashtable getParams() {
		return params;
	}

	public void setParams(Hashtable params) {
		this.params = params;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		// Hashtable's toString renders the entries as {key=value, ...}.
		buffer.append("|p-").append(this.params);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
