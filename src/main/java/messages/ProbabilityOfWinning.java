/*
 * Message carrying one raw Map named for per-player win percentages. The code fixes neither the
 * key type nor the value type. The map is set by a constructor or setter and printed by toString.
 */
package messages;

import common.Message;

import java.util.Map;

/**
 * Message to player to notify that this is the likely probability of winning
 * a hand.
 */
public class ProbabilityOfWinning extends Message {

	private static final String MESSAGE_NAME = "ProbabilityOfWinning";

	/**
	 * The map is stored by reference, so entries the caller adds after construction also appear in
	 * this message and its log line.
	 */
	private Map playerWinPercent;

	public ProbabilityOfWinning() {
	}

	public ProbabilityOfWinning(int pMessageNo, Map playerWinPercent) {
		super(pMessageNo);
		this.playerWinPercent = playerWinPercent;
	}

	public ProbabilityOfWinning(Map playerWinPercent) {
		super();
		this.playerWinPercent = playerWinPercent;
	}

	public Map getPlayerWinPercent() {
		return playerWinPercent;
	}

	public void setPlayerWinPercent(Map playerWinPercent) {
		this.playerWinPercent = playerWinPercent;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-")
				.append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|pWP-").append(playerWinPercent);
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
