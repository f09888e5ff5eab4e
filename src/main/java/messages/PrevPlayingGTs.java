/*
 * Message carrying a raw list of entries plus an isFullList flag. Either constructor builds it
 * whole, or the setters fill it, and toString logs both values as pipe-delimited tags.
 */
package messages;

import common.Message;

import java.util.List;

public class PrevPlayingGTs extends Message {

	private static final String MESSAGE_NAME = "PrevPlayingGTs";

	private List gtList;
	
    /**
     * Defaults to false under the no-argument constructor. Its getter is named getIsFullList
     * rather than isFullList.
     */
    private boolean isFullList;

	public PrevPlayingGTs() {
	}

	public PrevPlayingGTs(int pMessageNo, List gtList, boolean isFullList) {
		super(pMessageNo);
		this.gtList = gtList;
		this.isFullList = isFullList;
	}
	
	public PrevPlayingGTs(List gtList, boolean isFullList) {
		this.gtList = gtList;
		this.isFullList = isFullList;
	}
	
	public List getGtList() {
		return gtList;
	}

	public void setGtList(List gtList) {
		this.gtList = gtList;
	}
	
	public boolean getIsFullList() {
		return isFullList;
	}

	public void setIsFullList(boolean isFullList) {
		this.isFullList = isFullList;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("|MN-")
				.append(MESSAGE_NAME);
		sb.append("|mN-").append(msgNumber);
		sb.append("|gL-").append(gtList);
		sb.append("|iFL-").append(isFullList);
		return sb.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
