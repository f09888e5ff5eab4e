package messages;

import common.Message;

/**
 * A request with no fields of its own; toString prints only its fixed name and the message number
 * inherited from Message.
 */
public class RequestMtctRebuyDialogCancel extends Message {

	private final static String MESSAGE_NAME = "RequestMtctRebuyDialogCancel";

	public RequestMtctRebuyDialogCancel() {}

	/**
	 * The message number reaches Message only through this constructor.
	 */
	public RequestMtctRebuyDialogCancel( final int msgNumber ) {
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
