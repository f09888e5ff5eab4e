/*
 * Pairs a level id with two lists, one named for real tables and one for play tables, as a single
 * response message. Both are raw List, so the compiler checks no element type. The lists are held
 * and returned by reference, never copied.
 */
package messages;

import common.Message;

import java.util.List;

public class TableStakesInfoResponse extends Message {

	
	private static final String MESSAGE_NAME = "TableStakesInfoResponse";
	private int levelId;
	/**
	 * The constructors and setters store the caller's own list object and the getters hand that
	 * same object back, so a later change made through either reference shows in this message.
	 */
	private List realTableStakesInfo;
	private List playTableStakesInfo;
	
	public TableStakesInfoResponse() {
		super();
	}

	public TableStakesInfoResponse(int msgNumber,int levelId,List realTableStakesInfo,
			List playTableStakesInfo) {
		super(msgNumber);
		this.levelId=levelId;
		this.realTableStakesInfo=realTableStakesInfo;
		this.playTableStakesInfo=playTableStakesInfo;
	}

	public TableStakesInfoResponse(int levelId,List realTableStakesInfo,
			List playTableStakesInfo) {	
		this.levelId=levelId;
		this.realTableStakesInfo=realTableStakesInfo;
		this.playTableStakesInfo=playTableStakesInfo;
	}

	public int getLevelId() {
		return levelId;
	}

	public void setLevelId(int levelId) {
		this.levelId = levelId;
	}

	public List getRealTableStakesInfo() {
		return realTableStakesInfo;
	}

	public void setRealTableStakesInfo(List realTableStakesInfo) {
		this.realTableStakesInfo = realTableStakesInfo;
	}

	public List getPlayTableStakesInfo() {
		return playTableStakesInfo;
	}

	public void setPlayTableStakesInfo(List playTableStakesInfo) {
		this.playTableStakesInfo = playTableStakesInfo;
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(msgNumber);
		buffer.append("|lI-").append(levelId);
		// Each list is appended through String.valueOf, so a list unset by the no-argument
		// constructor prints as null.
		buffer.append("|rTSI-").append(realTableStakesInfo);
		buffer.append("|pTSI-").append(playTableStakesInfo);

		return buffer.toString();
	}


}
