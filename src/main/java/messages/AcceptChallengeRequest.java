/*
 * Wraps one int challenge id in a Message. Callers set it through a constructor or setChallengeId
 * and read it back with getChallengeId.
 */
package messages;

import common.Message;

public class AcceptChallengeRequest extends Message {
	private static final String MESSAGE_NAME = "AcceptChallengeRequest";
	private int challengeId;

	public AcceptChallengeRequest() {
	}

	public AcceptChallengeRequest(int msgNumber, int challengeId) {
		super(msgNumber);
		this.challengeId = challengeId;
	}

	/**
	 * Here msgNumber comes from Message's no-argument constructor.
	 */
	public AcceptChallengeRequest(int challengeId) {
		this.challengeId = challengeId;
	}

	public int getChallengeId() {
		return challengeId;
	}

	public void setChallengeId(int challengeId) {
		this.challengeId = challengeId;
	}

	/**
	 * For msgNumber 7 and challenge 12 the output is |MN-AcceptChallengeRequest|mN-7|cI-12.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|cI-").append(this.challengeId);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
