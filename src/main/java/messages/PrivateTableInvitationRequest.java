/*
 * Invitation message holding a challenge id, a text message and a game table status. The two full
 * constructors set all three together, and the setters replace them one at a time. toString logs
 * all three after the message name and number.
 */
package messages;

import common.Message;
import common.StringEx;

/**
 * Notification sent to recipients of an invite.
 */
public class PrivateTableInvitationRequest extends Message {

	private static final String MESSAGE_NAME = "PrivateTableInvitationRequest";

	private int challengeId;
	private StringEx msg;
	private GameTableStatus gameTableStatus;

	public PrivateTableInvitationRequest() {
	}

	public PrivateTableInvitationRequest(int pMessageNo, int challengeId,
			StringEx msg, GameTableStatus gameTableStatus) {
		super(pMessageNo);
		this.challengeId = challengeId;
		this.msg = msg;
		this.gameTableStatus = gameTableStatus;
	}

	public PrivateTableInvitationRequest(int challengeId, StringEx msg,
			GameTableStatus gameTableStatus) {
		// Calls Message's no-argument constructor explicitly, so no message number reaches Message
		// from this path.
		super();
		this.challengeId = challengeId;
		this.msg = msg;
		this.gameTableStatus = gameTableStatus;
	}

	public int getChallengeId() {
		return challengeId;
	}

	public void setChallengeId(int challengeId) {
		this.challengeId = challengeId;
	}

	public StringEx getMsg() {
		return msg;
	}

	public void setMsg(StringEx msg) {
		this.msg = msg;
	}

	public GameTableStatus getGameTableStatus() {
		return gameTableStatus;
	}

	public void setGameTableStatus(GameTableStatus gameTableStatus) {
		this.gameTableStatus = gameTableStatus;
	}

	/**
	 * The StringEx and GameTableStatus values are appended through their own toString, so the log
	 * text for those parts depends on those classes. Null values print as null.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-")
				.append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|cI-").append(challengeId);
		sb.append("|m-").append(msg);
		sb.append("|gTS-").append(gameTableStatus);
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
