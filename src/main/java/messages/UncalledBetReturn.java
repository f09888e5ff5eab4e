/*
 * Describes an uncalled bet being returned: the player's String id, the amount as a long and the
 * pot number it belongs to. All three are held as given, and toString prints them under the keys
 * pI, uBA and pN.
 */
package messages;

import common.Message;

@SuppressWarnings("unchecked")
public class UncalledBetReturn extends Message {
	private static final String MESSAGE_NAME = "UncalledBetReturn";
	private String playerId;
	/**
	 * Held as a long, so amounts past the int range survive; for example, 5000000000 prints as
	 * |uBA-5000000000.
	 */
	private long uncalledBetAmount;
	/**
	 * Defaults to 0 when unset, and nothing here checks the value against any list of pots.
	 */
	private int potNo;

	public UncalledBetReturn() {
	}

	public UncalledBetReturn(int msgNumber, String playerId, long uncalledBetAmount, int potNo) {
		super(msgNumber);
		this.playerId = playerId;
		this.uncalledBetAmount = uncalledBetAmount;
		this.potNo = potNo;
	}

	public UncalledBetReturn(String playerId, long uncalledBetAmount, int potNo) {
		this.playerId = playerId;
		this.uncalledBetAmount = uncalledBetAmount;
		this.potNo = potNo;
	}

	public String getPlayerId() {
		return playerId;
	}

	public void setPlayerId(String playerId) {
		this.playerId = playerId;
	}

	public long getUncalledBetAmount() {
		return uncalledBetAmount;
	}

	public void setUncalledBetAmount(long uncalledBetAmount) {
		this.uncalledBetAmount = uncalledBetAmount;
	}

	public int getPotNo() {
		return potNo;
	}

	public void setPotNo(int potNo) {
		this.potNo = potNo;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append("UncalledBetReturn");
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|pI-").append(playerId);
		buffer.append("|uBA-").append(uncalledBetAmount);
		buffer.append("|pN-").append(potNo);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
