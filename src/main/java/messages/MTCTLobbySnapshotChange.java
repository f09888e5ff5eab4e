/*
 * Carries a snapshot id together with a raw list of tab ids, both stored exactly as given with no
 * checks. The longer constructor also passes a message number to Message. toString prints the
 * name, that number and both fields as pipe-separated pairs, and _getMessageName returns the fixed
 * name.
 */
package messages;

import common.Message;

public class MTCTLobbySnapshotChange extends Message {

	// Constants
	private static final String MESSAGE_NAME = "MTCTLobbySnapshotChange";

	// Class properties
	private int snapshotId;
	private java.util.List tabIds;

	// Constructors
	public MTCTLobbySnapshotChange() {
		super();
	}

	public MTCTLobbySnapshotChange(int msgNumber, int snapshotId, java.util.List tabIds) {
		super(msgNumber);
		this.snapshotId = snapshotId;
		this.tabIds = tabIds;
	}

	/**
	 * Java inserts an implicit super() here, so msgNumber is whatever Message's no-argument
	 * constructor leaves.
	 */
	public MTCTLobbySnapshotChange(int snapshotId, java.util.List tabIds) {
		this.snapshotId = snapshotId;
		this.tabIds = tabIds;
	}

	// Accessors
	public int getSnapshotId() {
		return this.snapshotId;
	}

	public void setSnapshotId(int snapshotId) {
		this.snapshotId = snapshotId;
	}

	public java.util.List getTabIds() {
		return this.tabIds;
	}

	public void setTabIds(java.util.List tabIds) {
		this.tabIds = tabIds;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|sI-").append(snapshotId);
		buffer.append("|tI-").append(tabIds);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
