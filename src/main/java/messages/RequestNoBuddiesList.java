package messages;

import common.Message;

/**
 * A field-less request that, unlike the other field-less requests here, overrides isPrivileged so
 * that it always reports true.
 */
public class RequestNoBuddiesList extends Message {

	private final static String MESSAGE_NAME = "RequestNoBuddiesList";

	public RequestNoBuddiesList() {}

	public RequestNoBuddiesList( final int msgNumber ) {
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

	/**
	 * Returns a constant true for every instance, whatever the message number.
	 */
	@Override
	public boolean isPrivileged() {
		return true;
	}

}
