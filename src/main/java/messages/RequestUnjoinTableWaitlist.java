/*
 * Carries no fields of its own; both constructors defer to Message, and the private name constant
 * feeds toString and the final _getMessageName.
 */
package messages;

import common.Message;

public class RequestUnjoinTableWaitlist extends Message {

	private static final String MESSAGE_NAME = "RequestUnjoinTableWaitlist"; 

    @Override
    public String toString(){

        // msgNumber 10 prints "|MN-RequestUnjoinTableWaitlist|mN-10".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestUnjoinTableWaitlist() {
		super();
	}

	public RequestUnjoinTableWaitlist(int msgNumber) {
		super(msgNumber);
	}

}
