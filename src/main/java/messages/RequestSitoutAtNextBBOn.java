/*
 * Holds no fields of its own: a fixed private name, two constructors that only delegate to
 * Message, and a toString limited to that name and the inherited msgNumber.
 */
package messages;

import common.Message;

public class RequestSitoutAtNextBBOn extends Message {

	private static final String MESSAGE_NAME = "RequestSitoutAtNextBBOn"; 

    @Override
    public String toString(){

        // msgNumber 4 gives "|MN-RequestSitoutAtNextBBOn|mN-4".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSitoutAtNextBBOn() {
		super();
	}

	public RequestSitoutAtNextBBOn(int msgNumber) {
		super(msgNumber);
	}

}
