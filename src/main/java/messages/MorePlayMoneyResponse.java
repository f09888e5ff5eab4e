package messages;

import common.Message;

/**
 * Same fields and layout as MorePlayMoneyGeneralResponse; only MESSAGE_NAME distinguishes the two
 * messages.
 */
public class MorePlayMoneyResponse extends Message {

	private static final String MESSAGE_NAME="MorePlayMoneyResponse";
	
	private int responseId;
	/**
	 * A long, so the amount can exceed the int range.
	 */
	private long updatedPlayMoney;
	
	public MorePlayMoneyResponse() {
		super();
	}
	
	public MorePlayMoneyResponse(int msgNum, int responseId, long updatedPlayMoney) {
		super(msgNum);
		this.responseId=responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	/**
	 * Without msgNum the message number is left to Message's no-arg constructor.
	 */
	public MorePlayMoneyResponse(int responseId, long updatedPlayMoney) {
		super();
		this.responseId=responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	/**
	 * Returns the value of responseId.
	 * @return int Returns the responseId.
	 */
	public int getResponseId() {
		return this.responseId;
	}

	/**
	 * Sets the value of responseId.
	 * @param responseId The responseId to set
	 */
	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	/**
	 * Returns the value of updatedPlayMoney.
	 * @return long Returns the updatedPlayMoney.
	 */
	public long getUpdatedPlayMoney() {
		return this.updatedPlayMoney;
	}

	/**
	 * Sets the value of updatedPlayMoney.
	 * @param updatedPlayMoney The updatedPlayMoney to set
	 */
	public void setUpdatedPlayMoney(long updatedPlayMoney) {
		this.updatedPlayMoney = updatedPlayMoney;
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
		tmp.append("|rI-").append(responseId);
		tmp.append("|uPM-").append(updatedPlayMoney);
		return tmp.toString();
	}

}
