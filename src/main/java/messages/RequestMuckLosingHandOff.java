/*
 * A request with no data of its own beyond the inherited message number, which toString renders
 * after the fixed name.
 */
package messages;

import common.Message;

public class RequestMuckLosingHandOff extends Message {

	private final static String MESSAGE_NAME = "RequestMuckLosingHandOff";

	public RequestMuckLosingHandOff() {}

	/**
	 * Only this constructor hands msgNumber to Message.
	 */
	public RequestMuckLosingHandOff( final int msgNumber ) {
		super( msgNumber );
	}

	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append( "|MN-" ).append( MESSAGE_NAME );
		buffer.append( "|mN-" ).append( msgNumber );
		return buffer.toString();
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
