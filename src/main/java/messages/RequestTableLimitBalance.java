/*
 * Defines a message with no fields of its own; it is known only by its private constant name and
 * the msgNumber that Message holds.
 */
package messages;

import common.Message;

public class RequestTableLimitBalance extends Message {

	private static final String MESSAGE_NAME = "RequestTableLimitBalance"; 

    @Override
    public String toString(){

        // msgNumber 11 prints "|MN-RequestTableLimitBalance|mN-11".
        StringBuffer buffer = new StringBuffer();
        buffer.append("|MN-").append( MESSAGE_NAME  );
        buffer.append("|mN-").append(msgNumber);

        return buffer.toString();
    }

    @Override
    public final String _getMessageName() {
        return (MESSAGE_NAME );
    }

    public RequestTableLimitBalance() {
		super();
	}

	public RequestTableLimitBalance(int msgNumber) {
		super(msgNumber);
	}

}
