/*
 * Message carrying a single int, timeLeft, set by constructor or setter. toString appends it after
 * the name and msgNumber under the tag 'tL'.
 */
package messages;

import common.Message;

public class LoginSessionTimeoutIntimation extends Message
{
	private static final String MESSAGE_NAME = "LoginSessionTimeoutIntimation";

	private int timeLeft;

	public LoginSessionTimeoutIntimation() { }

	public LoginSessionTimeoutIntimation( int msgNumber, int timeLeft ) { 
		super(msgNumber);
		this.timeLeft = timeLeft;
	}

	/**
	 * Without msgNumber the implicit Message no-arg constructor runs, so msgNumber is whatever
	 * that leaves.
	 */
	public LoginSessionTimeoutIntimation( int timeLeft ) { 
		this.timeLeft = timeLeft;
	}

	public int getTimeLeft() { return (this.timeLeft); }
	public void setTimeLeft( int timeLeft) { this.timeLeft = timeLeft; }

	public String toString() 
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append (this.msgNumber);
		buffer.append("|tL-").append (this.timeLeft);
		return buffer.toString();
	}

	public final String _getMessageName() { return(MESSAGE_NAME); }
}
