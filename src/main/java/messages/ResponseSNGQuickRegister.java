/*
 * Holds nine values for one registration reply, on top of Message's number: a request id, a card
 * id and an mtct id, a snapshot id, an error text, a byte response code, a tracker id list, a
 * conversation id and a participant number. The constructors or the setters fill them without
 * checks, and the getters return them as stored. toString flattens them for logs, and
 * _getMessageName gives the constant name.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseSNGQuickRegister extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGQuickRegister";


	private int requestId;	
	private int cardId;	
	private long fxSnapShotId;	
	/**
	 * Stays null unless a constructor or setter sets it; toString then prints "null".
	 */
	private common.StringEx errorMessage;	
	private int mtctId;	
	/**
	 * A byte, so it holds -128 to 127; nothing here maps these values to meanings.
	 */
	private byte responseId;	
	/**
	 * Raw List kept by reference; its elements come out as Object.
	 */
	private java.util.List trackerIdList;	
	private long conversationId;	
	private int participantNo;	

    public ResponseSNGQuickRegister(){
    }

    /**
     * Hands the number to Message and stores the rest as given, with the list uncopied.
     */
    public ResponseSNGQuickRegister(
        int _msgNumber,
		int _requestId,
		int _cardId,
		long _fxSnapShotId,
		StringEx _errorMessage,
		int _mtctId,
		byte _responseId,
		java.util.List _trackerIdList,
		long _conversationId,
		int _participantNo
    ){
        super(_msgNumber);
		this.requestId = _requestId;
		this.cardId = _cardId;
		this.fxSnapShotId = _fxSnapShotId;
		this.errorMessage = _errorMessage;
		this.mtctId = _mtctId;
		this.responseId = _responseId;
		this.trackerIdList = _trackerIdList;
		this.conversationId = _conversationId;
		this.participantNo = _participantNo;
    }

	/**
	 * Sets no message number; msgNumber is left to Message's no-arg constructor.
	 */
	public ResponseSNGQuickRegister(
		int _requestId,
		int _cardId,
		long _fxSnapShotId,
		StringEx _errorMessage,
		int _mtctId,
		byte _responseId,
		java.util.List _trackerIdList,
		long _conversationId,
		int _participantNo
	){
		this.requestId = _requestId;
		this.cardId = _cardId;
		this.fxSnapShotId = _fxSnapShotId;
		this.errorMessage = _errorMessage;
		this.mtctId = _mtctId;
		this.responseId = _responseId;
		this.trackerIdList = _trackerIdList;
		this.conversationId = _conversationId;
		this.participantNo = _participantNo;
	}
	public int getRequestId() {
		return this.requestId;
	}
	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}
	public int getCardId() {
		return this.cardId;
	}
	public void setCardId(int cardId) {
		this.cardId = cardId;
	}
	public long getFxSnapShotId() {
		return this.fxSnapShotId;
	}
	public void setFxSnapShotId(long fxSnapShotId) {
		this.fxSnapShotId = fxSnapShotId;
	}
	public common.StringEx getErrorMessage() {
		return this.errorMessage;
	}
	public void setErrorMessage(common.StringEx errorMessage) {
		this.errorMessage = errorMessage;
	}
	public int getMtctId() {
		return this.mtctId;
	}
	public void setMtctId(int mtctId) {
		this.mtctId = mtctId;
	}
	public byte getResponseId() {
		return this.responseId;
	}
	public void setResponseId(byte responseId) {
		this.responseId = responseId;
	}
	public java.util.List getTrackerIdList() {
		return this.trackerIdList;
	}
	public void setTrackerIdList(java.util.List trackerIdList) {
		this.trackerIdList = trackerIdList;
	}
	public long getConversationId() {
		return this.conversationId;
	}
	public void setConversationId(long conversationId) {
		this.conversationId = conversationId;
	}
	public int getParticipantNo() {
		return this.participantNo;
	}
	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	/**
	 * The tags "|rI-" and "|cI-" each appear twice, so only position tells the values apart; with
	 * requestId 10 and responseId 1, "|rI-10" comes first and "|rI-1" comes after the error and
	 * mtct parts.
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|rI-").append(this.requestId);
		sb.append("|cI-").append(this.cardId);
		sb.append("|fSSI-").append(this.fxSnapShotId);
		sb.append("|eM-").append(this.errorMessage);
		sb.append("|mI-").append(this.mtctId);
		// This second "|rI-" holds the responseId byte, not requestId.
		sb.append("|rI-").append(this.responseId);
		sb.append("|tIL-").append(this.trackerIdList);
		// This second "|cI-" holds conversationId, not cardId.
		sb.append("|cI-").append(this.conversationId);
		sb.append("|pN-").append(this.participantNo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
