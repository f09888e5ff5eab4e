/*
 * A field-less request whose only content is its fixed name and the inherited message number,
 * which toString prints as |MN-…|mN-….
 */
package messages;

import common.Message;

public class RequestMigrationKeepOldCurrency extends Message {

	private final static String MESSAGE_NAME = "RequestMigrationKeepOldCurrency";

	public RequestMigrationKeepOldCurrency() {}

	/**
	 * Forwards msgNumber to Message; the no-argument constructor leaves it to Message.
	 */
	public RequestMigrationKeepOldCurrency( final int msgNumber ) {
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
