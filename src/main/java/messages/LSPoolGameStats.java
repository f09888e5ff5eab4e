/*
 * Carries per-pool game statistics (hands per hour, average stack, an average flops-per-seen
 * figure and average pot) keyed by a pool id, as a plain Message with getters, setters and a
 * logging toString. It only holds values handed to it and computes none of the averages itself.
 */
package messages;

import common.Message;

public class LSPoolGameStats extends Message {

	private static final String MESSAGE_NAME = "LSPoolGameStats";

	private int poolId;
	/**
	 * A short field holds at most 32767, so a larger count has to be narrowed by the caller before
	 * it reaches here.
	 */
	private short handsPerHour;
	private long avgStack;
	private short avgFlopsPerSeen;
	private long avgPot;

	public LSPoolGameStats() {
	}

	/**
	 * The two short parameters need explicit casts at call sites when int values are passed, e.g.
	 * (short) 60.
	 */
	public LSPoolGameStats(int msgNumber, int poolId, short handsPerHour,
			long avgStack, short avgFlopsPerSeen, long avgPot) {
		super(msgNumber);
		this.poolId = poolId;
		this.handsPerHour = handsPerHour;
		this.avgStack = avgStack;
		this.avgFlopsPerSeen = avgFlopsPerSeen;
		this.avgPot = avgPot;
	}

	public LSPoolGameStats(int poolId, short handsPerHour, long avgStack,
			short avgFlopsPerSeen, long avgPot) {
		this.poolId = poolId;
		this.handsPerHour = handsPerHour;
		this.avgStack = avgStack;
		this.avgFlopsPerSeen = avgFlopsPerSeen;
		this.avgPot = avgPot;
	}

	public int getPoolId() {
		return poolId;
	}

	public void setPoolId(int poolId) {
		this.poolId = poolId;
	}

	public short getHandsPerHour() {
		return handsPerHour;
	}

	public void setHandsPerHour(short handsPerHour) {
		this.handsPerHour = handsPerHour;
	}

	public long getAvgStack() {
		return avgStack;
	}

	public void setAvgStack(long avgStack) {
		this.avgStack = avgStack;
	}

	public short getAvgFlopsPerSeen() {
		return avgFlopsPerSeen;
	}

	public void setAvgFlopsPerSeen(short avgFlopsPerSeen) {
		this.avgFlopsPerSeen = avgFlopsPerSeen;
	}

	public long getAvgPot() {
		return avgPot;
	}

	public void setAvgPot(long avgPot) {
		this.avgPot = avgPot;
	}

	/**
	 * Shorts are appended as decimal numbers, e.g. |hPH-60|aFPS-35.
	 */
	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|pI-").append(this.poolId);
		sbToString.append("|hPH-").append(this.handsPerHour);
		sbToString.append("|aS-").append(this.avgStack);
		sbToString.append("|aFPS-").append(this.avgFlopsPerSeen);
		sbToString.append("|aP-").append(this.avgPot);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
