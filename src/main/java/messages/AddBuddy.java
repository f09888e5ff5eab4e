/*
 * Carries one Buddy reference as a Message. It is set by a constructor or setBuddy, and toString
 * prints it under the |b- tag.
 */
package messages;

import common.Message;

public class AddBuddy extends Message {
	private static final String MESSAGE_NAME = "AddBuddy";
	private Buddy buddy;

	public AddBuddy() {
	}

	public AddBuddy(int msgNumber, Buddy buddy) {
		super(msgNumber);
		this.buddy = buddy;
	}

	public AddBuddy(Buddy buddy) {
		this.buddy = buddy;
	}

	public Buddy getBuddy() {
		return buddy;
	}

	public void setBuddy(Buddy buddy) {
		this.buddy = buddy;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		// The Buddy is appended through its own toString; a null buddy is written as null.
		buffer.append("|b-").append(this.buddy);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
