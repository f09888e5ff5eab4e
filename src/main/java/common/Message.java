package common;

/**
 * Base of every message exchanged with the server. msgNumber is the sender's running number of the
 * message (privileged messages are acknowledged and resent by it); reqServerPeerId is the server
 * peer the message came from or goes to. The concrete factories read and write both of them.
 */
public abstract class Message {

	protected int msgNumber;
	protected int reqServerPeerId;

	public Message() {
	}

	public Message(int msgNumber) {
		this.msgNumber = msgNumber;
	}

	public int getMsgNumber() {
		return msgNumber;
	}

	public void setMsgNumber(int msgNumber) {
		this.msgNumber = msgNumber;
	}

	public int getReqServerPeerId() {
		return reqServerPeerId;
	}

	public void setReqServerPeerId(int reqServerPeerId) {
		this.reqServerPeerId = reqServerPeerId;
	}

	/**
	 * Name of the message for the logs; subclasses return their MESSAGE_NAME.
	 */
	public String _getMessageName() {
		return getClass().getSimpleName();
	}

	/**
	 * Privileged messages are kept and resent until the server answers with the same msgNumber.
	 */
	public boolean isPrivileged() {
		return false;
	}
}
