package messages;

import common.Message;

/**
 * Pairs an mtctId with a tableId; neither is validated, and the no-arg constructor leaves both at
 * 0.
 */
public class MTTournamentFinalTable extends Message {

	private static final String MESSAGE_NAME="MTTournamentFinalTable";
	
	private int mtctId;
	private int tableId;
	
	public MTTournamentFinalTable() {
		super();
	}
	
	/**
	 * Argument order is mtctId then tableId; both are int, so swapping them still compiles.
	 */
	public MTTournamentFinalTable(int msgNum, int mtctId, int tableId) {
		super(msgNum);
		this.mtctId=mtctId;
		this.tableId=tableId;
	}

	public MTTournamentFinalTable(int mtctId, int tableId) {
		super();
		this.mtctId=mtctId;
		this.tableId=tableId;
	}

	/**
	 * Returns the value of mtctId.
	 * @return int Returns the mtctId.
	 */
	public int getMtctId() {
		return this.mtctId;
	}

	/**
	 * Sets the value of mtctId.
	 * @param mtctId The mtctId to set
	 */
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}

	/**
	 * Returns the value of tableId.
	 * @return int Returns the tableId.
	 */
	public int getTableId() {
		return this.tableId;
	}

	/**
	 * Sets the value of tableId.
	 * @param tableId The tableId to set
	 */
	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	@Override
	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	@Override
	public String toString() {
		StringBuffer tmp = new StringBuffer();
		tmp.append("|MN-").append(_getMessageName());
		tmp.append("|mN-").append(msgNumber);
		tmp.append("|mI-").append(mtctId);
		tmp.append("|tI-").append(tableId);
		return tmp.toString();
	}

}
