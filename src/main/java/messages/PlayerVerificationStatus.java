/*
 * Carries a single verified flag as a Message. The flag defaults to false with the no-arg
 * constructor and changes only through the setter or another constructor.
 */
package messages;

import common.Message;

public class PlayerVerificationStatus extends Message {

	private static final String MESSAGE_NAME = "PlayerVerificationStatus";

    private boolean verified;

	public PlayerVerificationStatus() {
	}

    

	public PlayerVerificationStatus(final int messageID ,final boolean verified) {
		super(messageID);
		this.verified = verified;
	}
    

	public PlayerVerificationStatus(boolean verified) {
		this.verified = verified;
	}

	public boolean getVerified() {

		return verified;
	}

	public void setVerified(boolean verified) {
		this.verified = verified;
	}
    

	/**
	 * With msgNumber 7 and verified true, this returns "|MN-PlayerVerificationStatus|mN-7|v-true".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|v-").append(verified);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerVerificationStatus";
	}
}
