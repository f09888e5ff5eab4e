/*
 * A field-less request that toString prints as its fixed name plus the message number inherited
 * from Message.
 */
package messages;

import common.Message;

public class RequestMuckLosingHandOn extends Message {

	private final static String MESSAGE_NAME = "RequestMuckLosingHandOn";

	public RequestMuckLosingHandOn() {}

	/**
	 * Only this constructor passes msgNumber up to Message.
	 */
	public RequestMuckLosingHandOn( final int msgNumber ) {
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
