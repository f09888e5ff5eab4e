/*
 * Bundles a snapshot time in nanoseconds with two raw Lists, one of pool infos and one of deleted
 * pool infos, as a single Message. Both lists are kept by reference through the constructors and
 * setters, and toString prints the time and both lists for logs.
 */
package messages;

import common.Message;

import java.util.List;

public class LSPoolInfoDetailsDeltaUpdate extends Message {

	private static final String MESSAGE_NAME = "LSPoolInfoDetailsDeltaUpdate";

	private long snapShotTimeInNanos;
	private List poolInfos;
	/**
	 * Kept separate from poolInfos; nothing here checks that an entry does not appear in both
	 * lists.
	 */
	private List deletedPoolInfos;

	public LSPoolInfoDetailsDeltaUpdate() {
	}

	public LSPoolInfoDetailsDeltaUpdate(int msgNumber,
			long snapShotTimeInNanos, List poolInfos, List deletedPoolInfos) {
		super(msgNumber);
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.poolInfos = poolInfos;
		this.deletedPoolInfos = deletedPoolInfos;
	}

	public LSPoolInfoDetailsDeltaUpdate(long snapShotTimeInNanos,
			List poolInfos, List deletedPoolInfos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
		this.poolInfos = poolInfos;
		this.deletedPoolInfos = deletedPoolInfos;
	}

	public long getSnapShotTimeInNanos() {
		return snapShotTimeInNanos;
	}

	public void setSnapShotTimeInNanos(long snapShotTimeInNanos) {
		this.snapShotTimeInNanos = snapShotTimeInNanos;
	}

	public List getPoolInfos() {
		return this.poolInfos;
	}

	public void setPoolInfos(List poolInfos) {
		this.poolInfos = poolInfos;
	}

	/**
	 * Returns the stored reference, which is null if neither a constructor nor setDeletedPoolInfos
	 * supplied one.
	 */
	public List getDeletedPoolInfos() {
		return this.deletedPoolInfos;
	}

	public void setDeletedPoolInfos(List deletedPoolInfos) {
		this.deletedPoolInfos = deletedPoolInfos;
	}

	public String toString() {
		StringBuffer sbToString = new StringBuffer();
		sbToString.append("|MN-").append(MESSAGE_NAME);
		sbToString.append("|mN-").append(this.msgNumber);
		sbToString.append("|sSTIN-").append(this.snapShotTimeInNanos);
		sbToString.append("|pI-").append(this.poolInfos);
		sbToString.append("|dPI-").append(this.deletedPoolInfos);

		return sbToString.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
