/*
 * Defines a payload-free message whose two constructors only delegate to Message, with or without
 * a msgNumber.
 */
package messages;

import common.Message;

public class RequestSitoutNextHandOn extends Message {

	private static final String MESSAGE_NAME = "RequestSitoutNextHandOn"; 

    @Override
    public String toString(){

        // Builds the "|MN-name|mN-number" form; msgNumber 1 prints
        // "|MN-RequestSitoutNextHandOn|mN-1".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSitoutNextHandOn() {
		super();
	}

	public RequestSitoutNextHandOn(int msgNumber) {
		super(msgNumber);
	}

}
