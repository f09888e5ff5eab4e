/*
 * Defines a named Message with no fields of its own that prints only its name and msgNumber, and
 * that also answers true from isPrivileged.
 */
package messages;

import common.Message;

public class RequestListOfPVTTableTypes extends Message {
    private static final String MESSAGE_NAME = "RequestListOfPVTTableTypes";

    public RequestListOfPVTTableTypes() {
    }

    public RequestListOfPVTTableTypes(int msgNumber) {
        super(msgNumber);
    }


    public final String _getMessageName() {
        return MESSAGE_NAME;
    }


    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);

        return sb.toString();
    }
	/**
	 * Returns a constant, so every instance answers true no matter how it was built.
	 */
	public boolean isPrivileged() { return true; }
}
