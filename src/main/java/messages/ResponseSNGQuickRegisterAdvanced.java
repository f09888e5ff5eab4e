/*
 * Stores seven reply values on top of Message's number: a request id, a snapshot id, an error
 * text, an mtct id, a byte response code, a tracker id list and a participant number. Compared
 * with ResponseSNGQuickRegister, it has no card id and no conversation id. The constructors or the
 * setters fill the fields without validation, and the getters return them as stored. toString
 * covers logging, and _getMessageName covers naming.
 */
package messages;

import common.Message;
import common.StringEx;

public class ResponseSNGQuickRegisterAdvanced extends Message {
	private static final  String MESSAGE_NAME = "ResponseSNGQuickRegisterAdvanced";


	private int requestId;	
	private long fxSnapShotId;	
	/**
	 * Null until set; toString then prints "null".
	 */
	private common.StringEx errorMessage;	
	private int mtctId;	
	private byte responseId;	
	/**
	 * Raw List stored by reference, so its elements come out as Object.
	 */
	private java.util.List trackerIdList;	
	private int participantNo;	

    public ResponseSNGQuickRegisterAdvanced(){
    }

    /**
     * Gives the number to Message; all other arguments are assigned unchanged.
     */
    public ResponseSNGQuickRegisterAdvanced(
        int _msgNumber,
		int _requestId,
		long _fxSnapShotId,
		StringEx _errorMessage,
		int _mtctId,
		byte _responseId,
		java.util.List _trackerIdList,
		int _participantNo
    ){
        super(_msgNumber);
		this.requestId = _requestId;
		this.fxSnapShotId = _fxSnapShotId;
		this.errorMessage = _errorMessage;
		this.mtctId = _mtctId;
		this.responseId = _responseId;
		this.trackerIdList = _trackerIdList;
		this.participantNo = _participantNo;
    }

	/**
	 * Sets no message number, leaving msgNumber to Message's no-arg constructor.
	 */
	public ResponseSNGQuickRegisterAdvanced(
		int _requestId,
		long _fxSnapShotId,
		StringEx _errorMessage,
		int _mtctId,
		byte _responseId,
		java.util.List _trackerIdList,
		int _participantNo
	){
		this.requestId = _requestId;
		this.fxSnapShotId = _fxSnapShotId;
		this.errorMessage = _errorMessage;
		this.mtctId = _mtctId;
		this.responseId = _responseId;
		this.trackerIdList = _trackerIdList;
		this.participantNo = _participantNo;
	}
	public int getRequestId() {
		return this.requestId;
	}
	public void setRequestId(int requestId) {
		this.requestId = requestId;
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
	public int getParticipantNo() {
		return this.participantNo;
	}
	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	/**
	 * As in ResponseSNGQuickRegister, "|rI-" serves both requestId and responseId; requestId 4 and
	 * responseId 0 show as "|rI-4" and later as "|rI-0".
	 */
	public String toString() {
		StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append((MESSAGE_NAME));
		sb.append("|mN-").append(this.msgNumber);
		sb.append("|rI-").append(this.requestId);
		sb.append("|fSSI-").append(this.fxSnapShotId);
		sb.append("|eM-").append(this.errorMessage);
		sb.append("|mI-").append(this.mtctId);
		// The second "|rI-" tag, holding the responseId byte.
		sb.append("|rI-").append(this.responseId);
		sb.append("|tIL-").append(this.trackerIdList);
		sb.append("|pN-").append(this.participantNo);
		return sb.toString();
	}

	public final String _getMessageName(){
		return (MESSAGE_NAME);
	}
}
