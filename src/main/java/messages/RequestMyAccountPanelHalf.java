package messages;

import common.Message;

/**
 * A payload-free request whose toString output holds only the fixed name and the message number
 * kept by Message.
 */
public class RequestMyAccountPanelHalf extends Message {

	private final static String MESSAGE_NAME = "RequestMyAccountPanelHalf";

	public RequestMyAccountPanelHalf() {}

	/**
	 * The message number is forwarded to Message only by this constructor.
	 */
	public RequestMyAccountPanelHalf( final int msgNumber ) {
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
