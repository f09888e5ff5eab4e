/*
 * Server reply to a join-table request, carrying a response code, the table status, a displayable
 * message and a currency conversion factor. Per the field comments, responseId 0 means the request
 * was processed and 1 means it was not, with tableStatus null when the table does not exist. The
 * class stores these values without enforcing that pairing, so a caller should test responseId
 * before using tableStatus.
 */
package messages;

import common.Message;
import common.StringEx;
import common.messages.FXConversionFactor;

public class JoinTableResponse extends Message {
	private static final String MESSAGE_NAME = "JoinTableResponse";

	// 1 If the JoinTableRequest is not processed properly.
	// 0 When the JoinTableRequest is processed properly.
	private int responseId;

	// Contains the Table status, if the table exists else null.
	private GameTableStatus tableStatus;
	// if the responseId contains not zero. Good for debug;
	private StringEx messageToShow;
	// Currency conversion factor so that the clients may convert amounts.
	private FXConversionFactor fXConversionFactor;

	public JoinTableResponse() {
		super();
	}

	/**
	 * Arguments are stored unchanged; a null tableStatus paired with responseId 0 is not rejected
	 * here.
	 */
	public JoinTableResponse(int msgNumber, int responseId, GameTableStatus tableStatus, StringEx messageToShow, FXConversionFactor fXConversionFactor) {
		super(msgNumber);
		this.responseId = responseId;
		this.tableStatus = tableStatus;
		this.messageToShow = messageToShow;
		this.fXConversionFactor = fXConversionFactor;
	}

	public JoinTableResponse(int responseId, GameTableStatus tableStatus, StringEx messageToShow, FXConversionFactor fXConversionFactor) {
		super();
		this.responseId = responseId;
		this.tableStatus = tableStatus;
		this.messageToShow = messageToShow;
		this.fXConversionFactor = fXConversionFactor;
	}

	/**
	 * Any int is accepted; only 0 and 1 have a documented meaning.
	 */
	public int getResponseId() {
		return responseId;
	}

	public void setResponseId(int responseId) {
		this.responseId = responseId;
	}

	public GameTableStatus getTableStatus() {
		return tableStatus;
	}

	public void setTableStatus(GameTableStatus tableStatus) {
		this.tableStatus = tableStatus;
	}

	public StringEx getMessageToShow() {
		return messageToShow;
	}

	public void setMessageToShow(StringEx messageToShow) {
		this.messageToShow = messageToShow;
	}

	public FXConversionFactor getFXConversionFactor() {
		return fXConversionFactor;
	}

	public void setFXConversionFactor(FXConversionFactor fXConversionFactor) {
		this.fXConversionFactor = fXConversionFactor;
	}

	/**
	 * Object fields print through their own toString, so a missing table status shows as
	 * "|tS-null".
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append("|MN-" + MESSAGE_NAME);
		buff.append("|mN-" + msgNumber);
		buff.append("|rI-" + responseId);
		buff.append("|tS-" + tableStatus);
		buff.append("|mTS-" + messageToShow);
		buff.append("|fXCF-" + fXConversionFactor);
		return buff.toString();
	}

	public final String _getMessageName() {
		return MESSAGE_NAME;
	}
}
