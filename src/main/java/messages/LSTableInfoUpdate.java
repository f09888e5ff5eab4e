/*
 * Carries only a table info identifier with its current player and table counts as a message.
 * Fields are set by constructor or setter and read back unchanged, and toString prints them as
 * pipe-separated tags headed by the fixed name.
 */
package messages;

import common.Message;

public class LSTableInfoUpdate extends Message {
	private static final String MESSAGE_NAME = "LSTableInfoUpdate";
	private int tableInfoId;
	private int playerCount;
	private int tableCount;

	public LSTableInfoUpdate() {
		super();
	}

	public LSTableInfoUpdate(int msgNumber, int tableInfoId, int playerCount, int tableCount) {
		super(msgNumber);
		this.tableInfoId = tableInfoId;
		this.playerCount = playerCount;
		this.tableCount = tableCount;
	}

	public LSTableInfoUpdate(int tableInfoId, int playerCount, int tableCount) {
		this.tableInfoId = tableInfoId;
		this.playerCount = playerCount;
		this.tableCount = tableCount;
	}

	public int getTableInfoId() {
		return tableInfoId;
	}

	public void setTableInfoId(int tableInfoId) {
		this.tableInfoId = tableInfoId;
	}

	public int getPlayerCount() {
		return playerCount;
	}

	public void setPlayerCount(int playerCount) {
		this.playerCount = playerCount;
	}

	public int getTableCount() {
		return tableCount;
	}

	public void setTableCount(int tableCount) {
		this.tableCount = tableCount;
	}

	/**
	 * With message number 7, tableInfoId 42, 9 players and 3 tables this yields
	 * |MN-LSTableInfoUpdate|mN-7|tII-42|pC-9|tC-3.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|tII-").append(tableInfoId);
		buffer.append("|pC-").append(playerCount);
		buffer.append("|tC-").append(tableCount);
		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
