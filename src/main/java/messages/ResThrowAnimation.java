/*
 * Response message holding one boolean status next to the inherited message number; the status
 * stays false after the no-arg constructor until setStatus changes it.
 */
package messages;

import common.Message;

public class ResThrowAnimation extends Message {
	
	private static final String MESSAGE_NAME = "ResThrowAnimation";
	private boolean status;

	public ResThrowAnimation() {
		super();
	}

	public ResThrowAnimation(int msgNumber, boolean status) {
		super(msgNumber);
		this.status = status;
	}

	/**
	 * Sets only the status and leaves the message number to Message's implicit no-arg constructor.
	 */
	public ResThrowAnimation(boolean status) {
		this.status = status;
	}

	public boolean getStatus() {
		return status;
	}

	public void setStatus(boolean status) {
		this.status = status;
	}

	public String toString() {
		StringBuffer msgBuff = new StringBuffer();
		msgBuff.append("|MN-").append(MESSAGE_NAME);
		msgBuff.append("|mN-").append(msgNumber);
		// Status true with number 5 gives |MN-ResThrowAnimation|mN-5|s-true.
		msgBuff.append("|s-").append(status);
		return msgBuff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
