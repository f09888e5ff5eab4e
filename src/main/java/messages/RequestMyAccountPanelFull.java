package messages;

import common.Message;

/**
 * A request with no payload; toString writes only the fixed message name and the inherited message
 * number.
 */
public class RequestMyAccountPanelFull extends Message {

	private final static String MESSAGE_NAME = "RequestMyAccountPanelFull";

	public RequestMyAccountPanelFull() {}

	/**
	 * Only this constructor sets the message number through Message.
	 */
	public RequestMyAccountPanelFull( final int msgNumber ) {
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
