/*
 * A message type with no payload; its identity is the constant name returned by _getMessageName
 * plus the msgNumber it inherits from Message.
 */
package messages;

import common.Message;

public class RequestSitoutNextHandOff extends Message {

	private static final String MESSAGE_NAME = "RequestSitoutNextHandOff"; 

    @Override
    public String toString(){

        // For msgNumber 9 the result is "|MN-RequestSitoutNextHandOff|mN-9".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestSitoutNextHandOff() {
		super();
	}

	public RequestSitoutNextHandOff(int msgNumber) {
		super(msgNumber);
	}

}
