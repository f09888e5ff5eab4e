/*
 * Bundles the outcome of accepting a challenge: the challenge id, an int error code and two object
 * references for table status and challenge details. Values arrive through either constructor or
 * the setters, and toString joins them in a fixed tagged order.
 */
package messages;

import common.Message;

public class AcceptChallengeResponse extends Message {
	private static final String MESSAGE_NAME = "AcceptChallengeResponse";
	private int challengeId;
	private int errorCode;
	/**
	 * Both object fields are kept by reference, so later changes to the passed objects show
	 * through the getters and toString.
	 */
	private GameTableStatus gameTableStatus;
	private ChallengeDetails challengeDetails;

	public AcceptChallengeResponse() {
	}

	public AcceptChallengeResponse(int msgNumber, int challengeId, int errorCode, GameTableStatus gameTableStatus, ChallengeDetails challengeDetails) {
		super(msgNumber);
		this.challengeId = challengeId;
		this.errorCode = errorCode;
		this.gameTableStatus = gameTableStatus;
		this.challengeDetails = challengeDetails;
	}

	/**
	 * Leaves msgNumber to Message's no-argument constructor; the other four arguments follow the
	 * same order as in the full constructor.
	 */
	public AcceptChallengeResponse(int challengeId, int errorCode, GameTableStatus gameTableStatus, ChallengeDetails challengeDetails) {
		this.challengeId = challengeId;
		this.errorCode = errorCode;
		this.gameTableStatus = gameTableStatus;
		this.challengeDetails = challengeDetails;
	}

	public int getChallengeId() {
		return challengeId;
	}

	public void setChallengeId(int challengeId) {
		this.challengeId = challengeId;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public GameTableStatus getGameTableStatus() {
		return gameTableStatus;
	}

	public void setGameTableStatus(GameTableStatus gameTableStatus) {
		this.gameTableStatus = gameTableStatus;
	}

	public ChallengeDetails getChallengeDetails() {
		return challengeDetails;
	}

	public void setChallengeDetails(ChallengeDetails challengeDetails) {
		this.challengeDetails = challengeDetails;
	}

	/**
	 * gameTableStatus and challengeDetails are appended through their own toString, and a null
	 * reference is written as the text null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|cI-").append(this.challengeId);
		buffer.append("|eC-").append(this.errorCode);
		buffer.append("|gTS-").append(this.gameTableStatus);
		buffer.append("|cD-").append(this.challengeDetails);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
