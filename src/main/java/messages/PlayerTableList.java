/*
 * Carries two raw lists, tableIds and ffEntryIds, plus one failed table id as a Message. Values
 * are set by constructor or setter and returned unchanged. The two lists are never compared for
 * size or order.
 */
package messages;

import common.Message;

import java.util.List;

public class PlayerTableList extends Message {

	private static final String MESSAGE_NAME = "PlayerTableList";

    private List tableIds;

    private List ffEntryIds;

	/**
	 * After the no-arg constructor this is 0, and nothing in this class gives 0 a special meaning.
	 */
	private int failedTableId;

	public PlayerTableList() {
	}

    

    

	public PlayerTableList(final int messageID ,final List tableIds, final List ffEntryIds, final int failedTableId) {
		super(messageID);
		this.tableIds = tableIds;
		this.ffEntryIds = ffEntryIds;
		this.failedTableId = failedTableId;
	}
    

	public PlayerTableList(final List tableIds, final List ffEntryIds, final int failedTableId) {
		this.tableIds = tableIds;
		this.ffEntryIds = ffEntryIds;
		this.failedTableId = failedTableId;
	}

	public List getTableIds() {

		return tableIds;
	}

	public void setTableIds(List tableIds) {
		this.tableIds = tableIds;
	}
    
	public List getFfEntryIds() {

		return ffEntryIds;
	}

	public void setFfEntryIds(List ffEntryIds) {
		this.ffEntryIds = ffEntryIds;
	}
    
	public int getFailedTableId() {

		return failedTableId;
	}

	public void setFailedTableId(int failedTableId) {
		this.failedTableId = failedTableId;
	}
    

	/**
	 * For example, tableIds [4, 9], an empty ffEntryIds and a failedTableId of 0 make the output
	 * end with "|tI-[4, 9]|fEI-[]|fTI-0".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-").append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|tI-").append(tableIds);
		sb.append("|fEI-").append(ffEntryIds);
		sb.append("|fTI-").append(failedTableId);
		return sb.toString();
	}

	public final String _getMessageName() {
		return "PlayerTableList";
	}
}
