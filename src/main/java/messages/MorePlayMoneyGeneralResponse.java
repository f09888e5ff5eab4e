package messages;

import common.Message;

/**
 * Same fields and layout as MorePlayMoneyResponse; only MESSAGE_NAME tells the two apart, in
 * toString and _getMessageName.
 */
public class MorePlayMoneyGeneralResponse extends Message {

	private static final String MESSAGE_NAME="MorePlayMoneyGeneralResponse";
	
	private int responseId;
	/**
	 * A long, so the amount can exceed the int range.
	 */
	private long updatedPlayMoney;
	
	public MorePlayMoneyGeneralResponse() {
		super();
	}
	
	/**
	 * Only this constructor passes a message number up; the two-argument one leaves it to
	 * Message's no-arg constructor.
	 */
	public MorePlayMoneyGeneralResponse(int msgNum, int responseId, long updatedPlayMoney) {
		super(msgNum);
		this.responseId=responseId;
		this.updatedPlayMoney = updatedPlayMoney;
	}

	public MorePlayMoneyGeneralResponse(int responseId, long updatedPlayMoney) {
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
