/*
 * Carries no data beyond its inherited msgNumber; it reports a fixed name, renders that name and
 * number in toString, and overrides isPrivileged to return true for every instance.
 */
package messages;

import common.Message;

public class RequestSendValidationCode extends Message {

	private static final String MESSAGE_NAME = "RequestSendValidationCode"; 

    @Override
    public String toString(){

        // With msgNumber 5 the result is "|MN-RequestSendValidationCode|mN-5".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSendValidationCode() {
		super();
	}

	public RequestSendValidationCode(int msgNumber) {
		super(msgNumber);
	}

    @Override
    public boolean isPrivileged() {
    	return true;
    }
}
