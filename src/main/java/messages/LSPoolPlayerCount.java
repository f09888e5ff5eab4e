/*
 * Reports a player count for one pool id as a Message; the same type is also wrapped by
 * LSPoolPlayerCountDeltaUpdate.
 */
package messages;

import common.Message;

public class LSPoolPlayerCount extends Message {

	private static final String MESSAGE_NAME = "LSPoolPlayerCount";

	private int poolId;
	private int playerCount;

	public LSPoolPlayerCount() {
	}

	public LSPoolPlayerCount(int msgNumber, int poolId, int playerCount) {
		super(msgNumber);
		this.poolId = poolId;
		this.playerCount = playerCount;
	}

	/**
	 * Leaves msgNumber to the no-argument Message constructor, unlike the three-argument form.
	 */
	public LSPoolPlayerCount(int poolId, int playerCount) {
		this.poolId = poolId;
		this.playerCount = playerCount;
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	/**
	 * For pool 4 with 9 players this gives |MN-LSPoolPlayerCount|mN-<msgNumber>|pI-4|pC-9.
	 */
	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|pI-").append(this.poolId);
		sbToString.append("|pC-").append(this.playerCount);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
