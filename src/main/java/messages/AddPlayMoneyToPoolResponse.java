/*
 * Reports the result of adding play money: the updated long amount, a StringEx text for the
 * client, an int status and a long entry id of the same name and type as in
 * AddPlayMoneyToPoolRequest. Fields are set by constructors or setters, and toString lists them in
 * declaration order.
 */
package messages;

import common.Message;
import common.StringEx;

public class AddPlayMoneyToPoolResponse extends Message {
	private static final String MESSAGE_NAME = "AddPlayMoneyToPoolResponse";
	private long updatedPlayMoney;
	private StringEx messageToClient;
	private int addPlayMoneyStatus;
	private long entryId;

	public AddPlayMoneyToPoolResponse() {
	}

	public AddPlayMoneyToPoolResponse(int msgNumber, long updatedPlayMoney, StringEx messageToClient, int addPlayMoneyStatus, long entryId) {
		super(msgNumber);
		this.updatedPlayMoney = updatedPlayMoney;
		this.messageToClient = messageToClient;
		this.addPlayMoneyStatus = addPlayMoneyStatus;
		this.entryId = entryId;
	}

	/**
	 * The four arguments keep the full constructor's order without msgNumber, which is left to
	 * Message's no-argument constructor.
	 */
	public AddPlayMoneyToPoolResponse(long updatedPlayMoney, StringEx messageToClient, int addPlayMoneyStatus, long entryId) {
		this.updatedPlayMoney = updatedPlayMoney;
		this.messageToClient = messageToClient;
		this.addPlayMoneyStatus = addPlayMoneyStatus;
		this.entryId = entryId;
	}

	public long getUpdatedPlayMoney() {
		return updatedPlayMoney;
	}

	public void setUpdatedPlayMoney(long updatedPlayMoney) {
		this.updatedPlayMoney = updatedPlayMoney;
	}

	public StringEx getMessageToClient() {
		return messageToClient;
	}

	public void setMessageToClient(StringEx messageToClient) {
		this.messageToClient = messageToClient;
	}

	public int getAddPlayMoneyStatus() {
		return addPlayMoneyStatus;
	}

	public void setAddPlayMoneyStatus(int addPlayMoneyStatus) {
		this.addPlayMoneyStatus = addPlayMoneyStatus;
	}

	public long getEntryId() {
		return entryId;
	}

	public void setEntryId(long entryId) {
		this.entryId = entryId;
	}

	/**
	 * For msgNumber 9, amount 2500, status 1 and entry 42 the output is
	 * |MN-AddPlayMoneyToPoolResponse|mN-9|uPM-2500|mTC-...|aPMS-1|eI-42. The mTC part shows
	 * messageToClient's own toString, or null.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();

		buffer.append("|MN-").append(MESSAGE_NAME);
		buffer.append("|mN-").append(this.msgNumber);
		buffer.append("|uPM-").append(this.updatedPlayMoney);
		buffer.append("|mTC-").append(this.messageToClient);
		buffer.append("|aPMS-").append(this.addPlayMoneyStatus);
		buffer.append("|eI-").append(this.entryId);

		return buffer.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}

}
