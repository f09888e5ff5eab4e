/*
 * Records one registration outcome as five ints: jackpot ID, instance ID, table ID, participant
 * number and status. The values arrive through either constructor or the setters and are stored
 * unchanged. Nothing here links them or checks them against each other. toString lays them out in
 * that order.
 */
package messages;

import common.Message;

public class SNGJPRegistrationInfo extends Message {

    private static final String MESSAGE_NAME = "SNGJPRegistrationInfo";

	private int sngJackpotID;
	private int sngJPInstanceID;
	private int tableId;
	private int participantNo;
	private int status;
    

	/**
	 * Leaves all five ints at zero, so an unfilled instance looks the same as one explicitly set
	 * to zeros.
	 */
	public SNGJPRegistrationInfo() {
		super();
	}

	/**
	 * All five parameters are int, so the compiler cannot catch a swap such as a table ID passed
	 * for an instance ID. Keep this argument order.
	 */
	public SNGJPRegistrationInfo(int sngJackpotID, int sngJPInstanceID, int tableId, int participantNo, int status) {
		super();
		this.sngJackpotID = sngJackpotID;
		this.sngJPInstanceID = sngJPInstanceID;
		this.tableId = tableId;
		this.participantNo = participantNo;
		this.status = status;
	}

	public SNGJPRegistrationInfo(int _mN, int sngJackpotID, int sngJPInstanceID, int tableId, int participantNo, int status) {
		super(_mN);
		this.sngJackpotID = sngJackpotID;
		this.sngJPInstanceID = sngJPInstanceID;
		this.tableId = tableId;
		this.participantNo = participantNo;
		this.status = status;
	}

	public int getSngJackpotID() {
		return this.sngJackpotID;
	}

	public void setSngJackpotID(int sngJackpotID) {
		this.sngJackpotID = sngJackpotID;
	}

	public int getSngJPInstanceID() {
		return this.sngJPInstanceID;
	}

	public void setSngJPInstanceID(int sngJPInstanceID) {
		this.sngJPInstanceID = sngJPInstanceID;
	}

	public int getTableId() {
		return this.tableId;
	}

	public void setTableId(int tableId) {
		this.tableId = tableId;
	}

	public int getParticipantNo() {
		return this.participantNo;
	}

	public void setParticipantNo(int participantNo) {
		this.participantNo = participantNo;
	}

	public int getStatus() {
		return this.status;
	}

	public void setStatus(int status) {
		this.status = status;
	}


    /**
     * For jackpot 1, instance 2, table 3, participant 4 and status 0, the output ends
     * "|sJID-1|sJPIID-2|tI-3|pN-4|s-0".
     */
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("|MN-").append(MESSAGE_NAME);
        sb.append("|mN-").append(msgNumber);
        sb.append("|sJID-").append(this.sngJackpotID);
		sb.append("|sJPIID-").append(this.sngJPInstanceID);
		sb.append("|tI-").append(this.tableId);
		sb.append("|pN-").append(this.participantNo);
		sb.append("|s-").append(this.status);
        return sb.toString();
    }
    /**
     * @see common.Message#_getMessageName()
     */
    public final String _getMessageName() {
        return MESSAGE_NAME;
    }

    
}
