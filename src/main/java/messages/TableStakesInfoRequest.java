/*
 * A request message with no payload beyond its message number, so toString prints only the name
 * and number, for example |MN-TableStakesInfoRequest|mN-4.
 */
package messages;

import common.Message;

public class TableStakesInfoRequest extends Message {

	private static final String MESSAGE_NAME = "TableStakesInfoRequest";

	public TableStakesInfoRequest() {
		super();
	}

	public TableStakesInfoRequest(int msgNumber) {
		super(msgNumber);
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);

		return buffer.toString();
	}



}
