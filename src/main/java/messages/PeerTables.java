package messages;

import common.Message;

/**
 * Message naming one peer and the table ids tied to it. The list is raw, so the type of its
 * elements is not checked here.
 */
public class PeerTables extends Message {

	private static final String MESSAGE_NAME = "PeerTables";

	private int peerId;
	private java.util.List tableIdList;

	/** Empty Constructor */
	public PeerTables () {
	}

	/** Constructor with super class and all object properties */
	public PeerTables (final int msgNumber,
						final int peerId,
						final java.util.List tableIdList) {
		super( msgNumber);
		this.peerId = peerId;
		// This keeps the caller's list itself, not a copy, so later changes to that list show
		// through this message.
		this.tableIdList = tableIdList;
	}

	/** Constructor with all object properties (no super class) */
	public PeerTables (final int peerId,
						final java.util.List tableIdList) {
		// msgNumber is left to whatever the Message no-arg constructor sets.
		this.peerId = peerId;
		this.tableIdList = tableIdList;
	}

	/**
	* Gets peerId
	*
	* @return int - peerId
	*/
	
	public int getPeerId() {
		return peerId;
	}
	/**
	* Sets peerId
	*
	* @param peerId - peerId
	*/
	
	public void setPeerId( final int peerId) {
		this.peerId = peerId;
	}
	
	/**
	* Gets tableIdList
	*
	* @return java.util.List - tableIdList
	*/
	
	public java.util.List getTableIdList() {
		return tableIdList;
	}
	/**
	* Sets tableIdList
	*
	* @param tableIdList - tableIdList
	*/
	
	public void setTableIdList( final java.util.List tableIdList) {
		this.tableIdList = tableIdList;
	}
	
	/** Gets String representation of  object
	*
	* @return String - String representation
	*/
	public String toString() {
		final StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-")
			.append("PeerTables");		
		buffer.append("|mN-")
					.append( msgNumber);
		buffer.append("|pI-")
					.append( peerId);
		// A null list prints as "null"; otherwise the list's own toString is used.
		buffer.append("|tIL-")
					.append( tableIdList);
		return buffer.toString();
	}
		/**
		 * This is final, so subclasses always report MESSAGE_NAME. The literal in toString must be
		 * changed with it.
		 */
		public final String _getMessageName() {
			return MESSAGE_NAME;
		}

}
